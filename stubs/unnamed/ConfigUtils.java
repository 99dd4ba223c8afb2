// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** The collectors' names for the ConfigValues readers. */
public final class ConfigUtils {
    private ConfigUtils() {}

    public static JSONObject getJsonObject(ConfigItem[] items, String key) {
        return ConfigValues.getJsonObject(items, key);
    }

    public static JSONArray getJsonArray(ConfigItem[] items, String key) {
        return ConfigValues.getJsonArray(items, key);
    }

    public static JSONObject getConfigObject(ConfigItem[] items, String key) {
        return ConfigValues.getJsonObject(items, key);
    }

    public static JSONArray getConfigArray(ConfigItem[] items, String key) {
        return ConfigValues.getJsonArray(items, key);
    }
}
