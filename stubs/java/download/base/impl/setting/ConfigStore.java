// Stand-in for the Pangle download library's settings store (not available from a registry).
package download.base.impl.setting;

import org.json.JSONObject;

public class ConfigStore {
    private final JSONObject settings = new JSONObject();

    public int optInt(String key, int fallback) {
        return settings.optInt(key, fallback);
    }
}
