// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads typed values out of configuration items; null where the key is absent or its value is not of that type. */
public final class ConfigValues {
    private ConfigValues() {}

    private static String find(ConfigItem[] items, String key) {
        if (items == null || key == null) {
            return null;
        }
        for (ConfigItem item : items) {
            if (item != null && key.equals(item.key)) {
                return item.value;
            }
        }
        return null;
    }

    public static JSONArray getJsonArray(ConfigItem[] items, String key) {
        String value = find(items, key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(ConfigItem[] items, String key) {
        String value = find(items, key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** The value of key in the named entry, or null. */
    public static String getValue(RtConfiguration config, String name, String key) {
        if (config == null) {
            return null;
        }
        ConfigEntry entry = config.getEntry(name);
        return entry == null ? null : find(entry.items, key);
    }

    public static boolean isTrue(String value) {
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** A flag is on when it is true, a non-zero number, or the text "true" or "1". */
    public static boolean isEnabled(Object flag) {
        if (flag instanceof Boolean) {
            return (Boolean) flag;
        }
        if (flag instanceof Number) {
            return ((Number) flag).intValue() != 0;
        }
        return flag != null && isTrue(flag.toString());
    }
}
