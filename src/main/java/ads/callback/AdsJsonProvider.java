/*
 * Implemented by objects that can render themselves as an org.json JSONObject.
 */
package ads.callback;

import org.json.JSONObject;

public interface AdsJsonProvider {
    JSONObject toJson();
}
