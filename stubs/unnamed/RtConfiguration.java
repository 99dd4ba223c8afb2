// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The real-time configuration: a JSON object of named entries, each {"enabled": flag, "items": {key: value}}.
 * The empty configuration (no text, or text that is no such object) holds no entry, so every collector is off.
 */
public final class RtConfiguration {
    private final HashMap<String, ConfigEntry> entries = new HashMap<>();

    public RtConfiguration() {
    }

    public RtConfiguration(String data) {
        try {
            JSONObject root = new JSONObject(data);
            Iterator<String> names = root.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject entry = root.optJSONObject(name);
                if (entry == null) {
                    continue;
                }
                List<ConfigItem> items = new ArrayList<>();
                JSONObject itemsJson = entry.optJSONObject("items");
                if (itemsJson != null) {
                    Iterator<String> keys = itemsJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = itemsJson.opt(key);
                        items.add(new ConfigItem(key, value == null || value == JSONObject.NULL ? null : value.toString()));
                    }
                }
                entries.put(name, new ConfigEntry(name, entry.opt("enabled"), items.toArray(new ConfigItem[0])));
            }
        } catch (Exception e) {
            entries.clear();
        }
    }

    public ConfigEntry getEntry(String name) {
        return entries.get(name);
    }
}
