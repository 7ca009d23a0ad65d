// Stand-in for the Pangle download library's device rule checks (not available from a registry).
package download.base.app;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceRequirements {
    public static boolean isRuleEnabled(JSONObject rule) {
        return rule.optInt("enable", 1) == 1;
    }

    /** No requirement list means any device qualifies. */
    public static boolean meetsDeviceRequirements(JSONArray requirements) {
        return requirements == null || requirements.length() == 0;
    }

    public static boolean isRuleAvailable(JSONObject rule) {
        return true;
    }
}
