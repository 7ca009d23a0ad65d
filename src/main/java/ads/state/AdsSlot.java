/*
 * Read-only view of one ad slot's configuration: identity and names, a start and end time window,
 * size, targeting keywords and tags, format flags, load type, network and creative IDs, and raw
 * JSON config and payload. No setter is declared; withSlotId is the only member that takes a new
 * value.
 */
package ads.state;

import ads.model.AdsDetail;
import ads.model.AdsLoadType;
import ads.template.AdsTemplate;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AdsSlot {
    AdsTemplate getTemplate();
    AdsDetail getDetail();


    int getWeight();
    boolean isHidden();
    long getStartTime();
    long getEndTime();
    String getAppId();
    String getUnitId();
    String getTitle();
    String getSource();

    List<String> getKeywords();

    int getWidth();
    int getHeight();


    Map<String,String> getHeaders();

    String getSlotName();

    List<String> getTags();
    String getSlotType();

    String getRegion();
    String getLanguage();

    String getGroup();
    boolean isValid();


    boolean isInterstitial();
    boolean isRewarded();
    boolean isBanner();

    long getTimeout();

    String getNetworkName();
    String getCreativeId();

    int getSortOrder();


    AdsLoadType getLoadType();

    boolean isTest();

    String getSlotId();

    /**
     * Returns an AdsSlot carrying the given slot ID; whether that is a new object or this one is
     * up to the implementation.
     */
    AdsSlot withSlotId(String slotId);

    String getCampaignId();

    boolean isCacheEnabled();

    JSONObject getJsonConfig();
    JSONObject getJsonPayload();
}
