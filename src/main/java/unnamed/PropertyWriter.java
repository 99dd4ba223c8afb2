/*
 * Shared helpers that the DRM, settings and system-property collectors use to interpret per-item
 * JSON rules. They read typed values from a rule, check SDK and manufacturer bounds, and write a
 * value into the result after "equals"/"notEquals" filtering and optional hashing. A value is
 * stored under the rule's "key" when present, else under the source name, and optionally nested
 * under a second key such as a security level.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyWriter {

    private static final String PROPERTY_KEY_KEY = "key";

    private static final String PROPERTY_HASH_TYPE_KEY = "hashType";

    private static final String PROPERTY_STRING = "str";

    private static final String PROPERTY_INTEGER = "int";

    private static final String PROPERTY_FLOAT = "float";

    private static final String PROPERTY_LONG = "long";

    private static final String PROPERTY_BOOLEAN = "bool";

    private static final String PROPERTY_LONGS = "lArr";

    private static final String PROPERTY_BYTES = "bArr";

    private static final String PROPERTY_MIN_SDK_KEY = "minSdk";

    private static final String PROPERTY_MAX_SDK_KEY = "maxSdk";

    private static final String PROPERTY_MANUFACTURER_KEY = "manufacturer";

    private static final String PROPERTY_EQUALS_KEY = "equals";

    private static final String PROPERTY_NOT_EQUALS_KEY = "notEquals";

    /**
     * Maps a type tag to the matching JSONObject getter. A missing key, a value that can't be
     * converted, an unknown tag or a null type (the switch throws) all give null. "bArr" is read
     * as a string because byte values travel as Base64 strings.
     */
    @Nullable
    static Object getTypedValue(@NonNull JSONObject rule, @Nullable String key, @NonNull String type) {
        try {
            switch (type) {
                case PROPERTY_STRING:
                    return rule.getString(key);
                case PROPERTY_INTEGER:
                    return rule.getInt(key);
                case PROPERTY_FLOAT:
                    return (float) rule.getDouble(key);
                case PROPERTY_LONG:
                    return rule.getLong(key);
                case PROPERTY_BOOLEAN:
                    return rule.getBoolean(key);
                case PROPERTY_LONGS:
                    return rule.getJSONArray(key);
                case PROPERTY_BYTES:
                    return rule.getString(key);
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * These narrowing helpers return -1 (or null for strings) when the value is absent or another
     * boxed type, and the settings and property readers use that as their default.
     */
    static int asInt(@Nullable Object value) {
        return value instanceof Integer ? (Integer) value : -1;
    }

    static float asFloat(@Nullable Object value) {
        return value instanceof Float ? (Float) value : -1.0F;
    }

    static long asLong(@Nullable Object value) {
        return value instanceof Long ? (Long) value : -1L;
    }

    @Nullable
    static String asString(@Nullable Object value) {
        return value instanceof String ? (String) value : null;
    }

    // Skips values rejected by the rule's "equals"/"notEquals" filters; strings may be stored hashed
    static void putFilteredValue(@NonNull String sourceKey, @Nullable Object value, @Nullable String valueType, @Nullable String nestedKey, @Nullable JSONObject rule, @NonNull JSONObject result) {
        if (value != null) {
            // Each filter applies only when the rule value has the value's class, so an absent or
            // differently typed "equals" or "notEquals" is ignored.
            Object equalsValue = getTypedValue(rule, PROPERTY_EQUALS_KEY, valueType);
            Object notEqualsValue = getTypedValue(rule, PROPERTY_NOT_EQUALS_KEY, valueType);
            // Example: value "abc" is kept if "equals" is "abc", dropped if it is "xyz", and
            // dropped if "notEquals" is "abc".
            if ((!value.getClass().isInstance(equalsValue) || value.equals(equalsValue)) && (!value.getClass().isInstance(notEqualsValue) || !value.equals(notEqualsValue))) {
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Empty strings are never stored, whether hashed or not.
                    if (TextUtils.isEmpty(stringValue)) {
                        return;
                    }

                    String hashType = rule.optString(PROPERTY_HASH_TYPE_KEY);
                    if (!TextUtils.isEmpty(hashType)) {
                        String hashedValue = CommonUtils.hashString(stringValue, hashType);
                        // If hashString returns null, "" is stored under the key instead.
                        putNestedValue(rule.optString(PROPERTY_KEY_KEY, sourceKey), hashedValue != null ? hashedValue : "", nestedKey, result);
                        return;
                    }
                }

                putNestedValue(rule.optString(PROPERTY_KEY_KEY, sourceKey), value, nestedKey, result);
            }
        }

    }

    /**
     * With a nested key, the value is merged into the object already stored at key, so repeated
     * calls with different nested keys accumulate; a non-object stored there is replaced.
     */
    private static void putNestedValue(@NonNull String key, @Nullable Object value, @Nullable String nestedKey, @NonNull JSONObject result) {
        try {
            if (nestedKey != null) {
                JSONObject nestedObject = result.optJSONObject(key);
                if (nestedObject == null) {
                    nestedObject = new JSONObject();
                }

                nestedObject.put(nestedKey, value);
                result.put(key, nestedObject);
            } else {
                result.put(key, value);
            }
        } catch (JSONException ignored) {
        }

    }

    static void putValue(@NonNull String sourceKey, @Nullable Object value, @Nullable String valueType, @Nullable JSONObject rule, @NonNull JSONObject result) {
        putFilteredValue(sourceKey, value, valueType, null, rule, result);
    }

    /**
     * A bound of 0 or less means no bound, and both bounds are inclusive; the manufacturer must
     * match exactly, including case. Example: minSdk 23 and maxSdk 28 on SDK 30 gives false.
     */
    static boolean matchesDevice(@Nullable JSONObject config) {
        int minSdk = config.optInt(PROPERTY_MIN_SDK_KEY, 0);
        int maxSdk = config.optInt(PROPERTY_MAX_SDK_KEY, 0);
        String manufacturer = config.optString(PROPERTY_MANUFACTURER_KEY);
        return (minSdk <= 0 || Build.VERSION.SDK_INT >= minSdk) && (maxSdk <= 0 || Build.VERSION.SDK_INT <= maxSdk) && (TextUtils.isEmpty(manufacturer) || manufacturer.equals(Build.MANUFACTURER));
    }
}
