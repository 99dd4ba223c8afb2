/*
 * Reads Android Settings values listed in the "settings" array of the "deviceSettings" config and
 * returns them as JSON. Each entry gives a setting name, a scope (global, system or secure) and a
 * type. Entries that validate and pass matchesDevice are read through the ContentResolver, with
 * the entry's "def" as fallback, and written through PropertyWriter.putValue.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsCollector {

    private static final String SETTINGS_CONFIG_KEY = "deviceSettings";

    private static final String SETTINGS_ARRAY_KEY = "settings";

    private static final String SETTING_NAME_KEY = "name";

    private static final String SETTING_TYPE_KEY = "type";

    private static final String SETTING_DEFAULT_KEY = "def";

    private static final String SETTING_SCOPE_KEY = "scope";

    private static final String SETTING_SCOPE_GLOBAL = "global";

    private static final String SETTING_SCOPE_SYSTEM = "system";

    private static final String SETTING_SCOPE_SECURE = "secure";

    private static final String SETTING_TYPE_STRING = "str";

    private static final String SETTING_TYPE_INTEGER = "int";

    private static final String SETTING_TYPE_FLOAT = "float";

    private static final String SETTING_TYPE_LONG = "long";

    /**
     * Returns null only when the config group is missing; an empty array, a null resolver or a
     * throw returns an empty or partial object.
     */
    @Nullable
    public static JSONObject getSettingsInfo(@NonNull Context context) {
        JSONObject result = new JSONObject();

        try {
            ConfigItem[] configEntries = RtConfigs.getConfigItems(SETTINGS_CONFIG_KEY);
            if (configEntries == null) {
                return null;
            } else {
                JSONArray settings = ConfigUtils.getConfigArray(configEntries, SETTINGS_ARRAY_KEY);
                if (CommonUtils.isEmpty(settings)) {
                    return result;
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        collectSettings(contentResolver, settings, result);
                    }

                    return result;
                }
            }
        } catch (Throwable ignored) {
            return result;
        }
    }

    /**
     * Entries with an empty name, an unknown scope or type, or failing matchesDevice are skipped
     * silently. Two entries writing the same output key leave the later value.
     */
    private static void collectSettings(@NonNull ContentResolver contentResolver, @NonNull JSONArray settings, @NonNull JSONObject result) {
        for (int i = 0; i < settings.length(); ++i) {
            JSONObject settingConfig = settings.optJSONObject(i);
            if (settingConfig != null) {
                String name = settingConfig.optString(SETTING_NAME_KEY);
                String scope = settingConfig.optString(SETTING_SCOPE_KEY);
                String type = settingConfig.optString(SETTING_TYPE_KEY);
                if (!TextUtils.isEmpty(name) && (SETTING_SCOPE_GLOBAL.equals(scope) || SETTING_SCOPE_SYSTEM.equals(scope) || SETTING_SCOPE_SECURE.equals(scope)) && (SETTING_TYPE_STRING.equals(type) || SETTING_TYPE_INTEGER.equals(type) || SETTING_TYPE_FLOAT.equals(type) || SETTING_TYPE_LONG.equals(type)) && PropertyWriter.matchesDevice(settingConfig)) {
                    // The default is read with the same type tag; if it is absent or can't be
                    // converted it is null, and the narrowing helpers turn it into -1 or null.
                    Object def = PropertyWriter.getTypedValue(settingConfig, SETTING_DEFAULT_KEY, type);
                    Object value = readSettingValue(contentResolver, scope, name, type, def);
                    PropertyWriter.putValue(name, value, type, settingConfig, result);
                }
            }
        }

    }

    /**
     * Maps scope to 0–2 and type to 0–3, then calls the matching Settings getter. Numeric getters
     * fall back to the default, so an absent int setting with no "def" returns -1 and is still
     * stored. An absent string falls back to the default string or null, and null means nothing is
     * stored.
     */
    @Nullable
    private static Object readSettingValue(@NonNull ContentResolver contentResolver, @NonNull String scope, @NonNull String key, @NonNull String valueType, @Nullable Object defaultValue) {
        try {
            byte scopeValue;
            if (SETTING_SCOPE_GLOBAL.equals(scope)) {
                scopeValue = 0;
            } else if (SETTING_SCOPE_SYSTEM.equals(scope)) {
                scopeValue = 1;
            } else {
                if (!SETTING_SCOPE_SECURE.equals(scope)) {
                    return null;
                }

                scopeValue = 2;
            }

            byte typeValue;
            switch (valueType) {
                case SETTING_TYPE_STRING:
                    typeValue = 0;
                    break;
                case SETTING_TYPE_INTEGER:
                    typeValue = 1;
                    break;
                case SETTING_TYPE_FLOAT:
                    typeValue = 2;
                    break;
                case SETTING_TYPE_LONG:
                    typeValue = 3;
                    break;
                default:
                    typeValue = -1;
            }

            // Scope 0 is global, 1 system, 2 secure; each block handles the four type codes in the
            // same order.
            if (scopeValue == 0) {
                if (typeValue == 0) {
                    String value = Settings.Global.getString(contentResolver, key);
                    return value != null ? value : PropertyWriter.asString(defaultValue);
                }

                if (typeValue == 1) {
                    return Settings.Global.getInt(contentResolver, key, PropertyWriter.asInt(defaultValue));
                }

                if (typeValue == 2) {
                    return Settings.Global.getFloat(contentResolver, key, PropertyWriter.asFloat(defaultValue));
                }

                if (typeValue == 3) {
                    return Settings.Global.getLong(contentResolver, key, PropertyWriter.asLong(defaultValue));
                }
            } else if (scopeValue == 1) {
                if (typeValue == 0) {
                    String value = Settings.System.getString(contentResolver, key);
                    return value != null ? value : PropertyWriter.asString(defaultValue);
                }

                if (typeValue == 1) {
                    return Settings.System.getInt(contentResolver, key, PropertyWriter.asInt(defaultValue));
                }

                if (typeValue == 2) {
                    return Settings.System.getFloat(contentResolver, key, PropertyWriter.asFloat(defaultValue));
                }

                if (typeValue == 3) {
                    return Settings.System.getLong(contentResolver, key, PropertyWriter.asLong(defaultValue));
                }
            } else if (scopeValue == 2) {
                if (typeValue == 0) {
                    String value = Settings.Secure.getString(contentResolver, key);
                    return value != null ? value : PropertyWriter.asString(defaultValue);
                }

                if (typeValue == 1) {
                    return Settings.Secure.getInt(contentResolver, key, PropertyWriter.asInt(defaultValue));
                }

                if (typeValue == 2) {
                    return Settings.Secure.getFloat(contentResolver, key, PropertyWriter.asFloat(defaultValue));
                }

                if (typeValue == 3) {
                    return Settings.Secure.getLong(contentResolver, key, PropertyWriter.asLong(defaultValue));
                }
            }

            // Reached only with type code -1, which collectSettings' validation keeps from
            // happening.
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
