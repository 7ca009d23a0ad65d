package ads.state;

import org.json.JSONObject;

/**
 * Read-only facts about an ad as shown (title, url, placement, source, type, creative, category,
 * package, description, extra, count, loaded/visible flags, config and params), plus its position
 * and tag.
 */
public interface AdsStateInfo {
    String getTitle();

    /**
     * Position and tag are the only members that write; every other member only reads.
     */
    void setPosition(int position);

    void setTag(String tag);

    String getUrl();

    String getPlacement();

    String getSource();

    String getType();

    String getCreative();

    String getCategory();

    String getPackageName();

    String getDescription();

    Object getExtra();

    int getCount();

    boolean isLoaded();

    boolean isVisible();

    /**
     * Config and params come back as org.json objects.
     */
    JSONObject getConfig();

    JSONObject getParams();
}
