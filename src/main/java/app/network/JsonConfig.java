package app.network;

import org.json.JSONObject;

/**
 * The remote config as last fetched, kept as the raw JSON object; null until a fetch succeeds.
 */
public class JsonConfig {
    /**
     * Replaced whole by WelcomeActivity.saveConfig once fetched text parses as JSON.
     */
    public static JSONObject config;
}
