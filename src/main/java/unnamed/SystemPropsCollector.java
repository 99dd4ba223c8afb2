/*
 * Reads system properties named in the "props" array of the "systemProps" config and returns them
 * as JSON. Each entry gives a name and one of the types str, bool, int or long. Entries that
 * validate and pass matchesDevice get their value from PropertyBuilder.build, called with the name
 * and the entry's typed "def", and are written through PropertyWriter.putValue. Like
 * SettingsCollector, it returns null only when the config group is missing.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SystemPropsCollector {

    private static final String SYSTEM_PROPS_CONFIG_KEY = "systemProps";

    private static final String PROPS_ARRAY_KEY = "props";

    private static final String PROP_NAME_KEY = "name";

    private static final String PROP_TYPE_KEY = "type";

    private static final String PROP_DEFAULT_KEY = "def";

    private static final String PROP_TYPE_STRING = "str";

    private static final String PROP_TYPE_BOOLEAN = "bool";

    private static final String PROP_TYPE_INTEGER = "int";

    private static final String PROP_TYPE_LONG = "long";

    @Nullable
    public static JSONObject getSystemProps() {
        JSONObject result = new JSONObject();

        try {
            ConfigItem[] configEntries = RtConfigs.getConfigItems(SYSTEM_PROPS_CONFIG_KEY);
            if (configEntries == null) {
                return null;
            } else {
                JSONArray props = ConfigUtils.getConfigArray(configEntries, PROPS_ARRAY_KEY);
                if (CommonUtils.isEmpty(props)) {
                    return result;
                } else {
                    collectProps(props, result);
                    return result;
                }
            }
        } catch (Throwable ignored) {
            return result;
        }
    }

    /**
     * Entries with an empty name, an unsupported type or a failed matchesDevice check are skipped;
     * for the rest a null value means nothing is stored.
     */
    private static void collectProps(@NonNull JSONArray props, @NonNull JSONObject result) {
        for (int i = 0; i < props.length(); ++i) {
            JSONObject propConfig = props.optJSONObject(i);
            if (propConfig != null) {
                String name = propConfig.optString(PROP_NAME_KEY);
                String type = propConfig.optString(PROP_TYPE_KEY);
                if (!TextUtils.isEmpty(name) && (PROP_TYPE_STRING.equals(type) || PROP_TYPE_BOOLEAN.equals(type) || PROP_TYPE_INTEGER.equals(type) || PROP_TYPE_LONG.equals(type))) {
                    if (PropertyWriter.matchesDevice(propConfig)) {
                        Object def = PropertyWriter.getTypedValue(propConfig, PROP_DEFAULT_KEY, type);
                        Object value = readPropValue(name, type, def);
                        PropertyWriter.putValue(name, value, type, propConfig, result);
                    }
                }
            }
        }

    }

    @Nullable
    private static Object readPropValue(@NonNull String name, @NonNull String type, @Nullable Object def) {
        try {
            byte typeValue;
            switch (type.hashCode()) {
                case 104431:
                    if (type.equals(PROP_TYPE_INTEGER)) {
                        typeValue = 2;
                        break;
                    }
                    typeValue = -1;
                    break;
                case 114225:
                    if (type.equals(PROP_TYPE_STRING)) {
                        typeValue = 0;
                        break;
                    }
                    typeValue = -1;
                    break;
                case 3029738:
                    if (type.equals(PROP_TYPE_BOOLEAN)) {
                        typeValue = 1;
                        break;
                    }
                    typeValue = -1;
                    break;
                case 3327612:
                    if (type.equals(PROP_TYPE_LONG)) {
                        typeValue = 3;
                        break;
                    }
                    typeValue = -1;
                    break;
                default:
                    typeValue = -1;
            }

            if (typeValue == 0) {
                // A missing or wrongly typed default becomes null for strings, false for booleans
                // and -1 for int and long, via the PropertyWriter helpers.
                return PropertyBuilder.build(name, PropertyWriter.asString(def));
            } else if (typeValue == 1) {
                return PropertyBuilder.build(name, def instanceof Boolean && (Boolean) def);
            } else if (typeValue == 2) {
                return PropertyBuilder.build(name, PropertyWriter.asInt(def));
            } else {
                // Code -1 gives null, so the entry is not stored.
                return typeValue == 3 ? PropertyBuilder.build(name, PropertyWriter.asLong(def)) : null;
            }
        } catch (Throwable ignored) {
            return null;
        }
    }
}
