/*
 * A Runnable that posts a prepared JSON body to the show-reporting URL through NetworkUtil. It
 * then reads the SDK singleton's channel id and package name and formats the stored date. All
 * inputs are set once by the constructor into final fields.
 */
package app.tracking;

import com.library.sdklibrary.core.TogetherAd;
import com.library.sdklibrary.core.net.NetConstant;
import com.library.sdklibrary.core.net.NetworkUtil;
import com.library.sdklibrary.core.utils.CollectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class ShowReporter implements Runnable {

    public final JSONObject json;
    public final String traceId;
    public final String adId;
    public final String slotId;
    public final SimpleDateFormat dateFormat;
    public final Date date;

    public ShowReporter(JSONObject json, String traceId, String adId, String slotId, SimpleDateFormat dateFormat, Date date) {
        this.json = json;
        this.traceId = traceId;
        this.adId = adId;
        this.slotId = slotId;
        this.dateFormat = dateFormat;
        this.date = date;
    }

    @Override
    public void run() {
        ThreadPoolExecutor threadPoolExecutor = CollectUtils.threadPoolExecutor;
        // The post is the first step, so an exception from it ends run before the reads that
        // follow.
        NetworkUtil.doPost(NetConstant.SHOW_URL, json);

        // the returned values are not used
        TogetherAd ad = TogetherAd.INSTANCE;
        ad.getChannelId();
        ad.getPackageName();
        // SimpleDateFormat is unsynchronized, so concurrent use of a shared instance needs
        // external locking.
        dateFormat.format(date);
    }
}
