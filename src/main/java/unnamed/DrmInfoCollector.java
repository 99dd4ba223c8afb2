/*
 * Gathers DRM data from the platform MediaDrm and DrmManagerClient APIs into JSON. getDrmInfo
 * reads the "dri" config entries and calls collectForScheme once for each of the three scheme
 * sub-configs that is present. collectForScheme opens a MediaDrm for the scheme, or one per
 * configured security level for WIDEVINE_UUID, and reads the listed properties and metrics through
 * collectDrmProperties and collectValues. Each value then goes to PropertyWriter for filtering and
 * storage. Every MediaDrm opened is released in a finally block, and failures are swallowed, so
 * callers get partial JSON or an "error" entry instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DrmInfoCollector {

    /**
     * Scheme identifiers passed to MediaDrm; the config key paired with each one in getDrmInfo
     * decides which config entry drives it.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    public static final UUID CLEARKEY_UUID = new UUID(-2129748144642739255L, 8654423357094679310L);

    private static final String DRI_CONFIG_KEY = "dri";

    /**
     * These three keys serve both as sub-config names inside the "dri" entries and as the output
     * keys of getDrmInfo's root object.
     */
    private static final String WIDEVINE_CONFIG_KEY = "wV";

    private static final String CLEARKEY_CONFIG_KEY = "cK";

    private static final String PLAYREADY_CONFIG_KEY = "pR";

    /**
     * Type tags read from each key config's "type": string and byte-array values come from
     * MediaDrm properties, long and long-array values from the metrics bundle, as isSupportedType
     * enforces.
     */
    private static final String PROPERTY_TYPE_STRING = "str";

    private static final String PROPERTY_TYPE_BYTES = "bArr";

    private static final String PROPERTY_TYPE_LONG = "long";

    private static final String PROPERTY_TYPE_LONGS = "lArr";

    private static final String PROPERTIES_KEY = "props";

    private static final String METRICS_KEY = "metrics";

    private static final String SECURITY_LEVELS_KEY = "securityLevels";

    /**
     * Boolean flag in a scheme config; when true, per-level results that agree are collapsed by
     * removeConflictingProps.
     */
    private static final String CLEAN_PROPS_KEY = "cleanProps";

    private static final String SECURITY_LEVEL_KEY = "securityLevel";

    /**
     * Reads "deviceUniqueId" as a Base64 string from a temporary MediaDrm for WIDEVINE_UUID.
     * Returns null when the scheme is unsupported, construction throws or the property can't be
     * read, and "" when the byte array is null. The finally releases the instance even after the
     * return.
     */
    @Nullable
    @RequiresApi(api = 18)
    public static String getDeviceUniqueId() {
        if (MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
            MediaDrm mediaDrm = null;
            try {
                mediaDrm = new MediaDrm(WIDEVINE_UUID);
                return getDrmProperty(mediaDrm, "deviceUniqueId", PROPERTY_TYPE_BYTES);
            } catch (Throwable ignored) {
                return null;
            } finally {
                releaseDrm(mediaDrm);
            }
        } else {
            return null;
        }
    }

    /**
     * Lists engine names from DrmManagerClient, skipping null or empty names. Never returns null:
     * any failure yields whatever was collected so far, possibly an empty array.
     */
    @NonNull
    public static JSONArray getAvailableDrmEngines(@NonNull Context context) {
        DrmManagerClient drmManagerClient = null;
        JSONArray jsonArray = new JSONArray();

        try {
            drmManagerClient = new DrmManagerClient(context);
            String[] engines = drmManagerClient.getAvailableDrmEngines();
            if (!CommonUtils.isEmpty((Object[]) engines)) {
                for (String engine : engines) {
                    if (!TextUtils.isEmpty(engine)) {
                        jsonArray.put(engine);
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        // Closing sits outside the try, so a client whose getAvailableDrmEngines call threw is
        // still closed.
        if (drmManagerClient != null) {
            drmManagerClient.close();
        }

        return jsonArray;
    }

    /**
     * Returns null only when no "dri" config exists; otherwise an object with a "wV", "cK" or "pR"
     * entry for each sub-config that is present. collectForScheme never returns null, so a present
     * sub-config always gives an entry, possibly holding only {"error": ...}. An unexpected throw
     * returns the root built so far.
     */
    @Nullable
    public static JSONObject getDrmInfo() {
        JSONObject root = new JSONObject();

        try {
            ConfigItem[] configEntries = RtConfigs.getConfigItems(DRI_CONFIG_KEY);
            if (configEntries == null) {
                return null;
            } else {
                JSONObject widevineConfig = ConfigUtils.getConfigObject(configEntries, WIDEVINE_CONFIG_KEY);
                JSONObject clearKeyConfig = ConfigUtils.getConfigObject(configEntries, CLEARKEY_CONFIG_KEY);
                JSONObject playReadyConfig = ConfigUtils.getConfigObject(configEntries, PLAYREADY_CONFIG_KEY);
                // The minimum API level is 18 for WIDEVINE_UUID and PLAYREADY_UUID and 21 for
                // CLEARKEY_UUID; below it the scheme reports "not supported".
                JSONObject widevineInfo = widevineConfig != null ? collectForScheme(widevineConfig, WIDEVINE_UUID, 18) : null;
                JSONObject clearKeyInfo = clearKeyConfig != null ? collectForScheme(clearKeyConfig, CLEARKEY_UUID, 21) : null;
                JSONObject playReadyInfo = playReadyConfig != null ? collectForScheme(playReadyConfig, PLAYREADY_UUID, 18) : null;

                try {
                    if (widevineInfo != null) {
                        root.put(WIDEVINE_CONFIG_KEY, widevineInfo);
                    }

                    if (clearKeyInfo != null) {
                        root.put(CLEARKEY_CONFIG_KEY, clearKeyInfo);
                    }

                    if (playReadyInfo != null) {
                        root.put(PLAYREADY_CONFIG_KEY, playReadyInfo);
                    }
                } catch (JSONException ignored) {
                }

                return root;
            }
        } catch (Throwable ignored) {
            return root;
        }
    }

    /**
     * Runs a per-level pass first (WIDEVINE_UUID with levels only), then, if that pass produced
     * nothing and hit no error, one pass at the instance's default level. Any throw is stored as
     * an "error" string beside whatever was collected.
     */
    @NonNull
    private static JSONObject collectForScheme(@NonNull JSONObject configItem, @NonNull UUID uuid, int minAndroidVersion) {
        JSONObject result = new JSONObject();

        try {
            String error = null;
            MediaDrm mediaDrm = null;
            if (Build.VERSION.SDK_INT >= minAndroidVersion && MediaDrm.isCryptoSchemeSupported(uuid)) {
                JSONArray propertyKeys = configItem.optJSONArray(PROPERTIES_KEY);
                JSONArray metricKeys = configItem.optJSONArray(METRICS_KEY);
                JSONArray securityLevels = configItem.optJSONArray(SECURITY_LEVELS_KEY);
                // With neither properties nor metrics configured the result stays {} and no error
                // is recorded.
                if (!CommonUtils.isEmpty(propertyKeys) || !CommonUtils.isEmpty(metricKeys)) {
                    // Widevine: collect the values once for every configured security level
                    if (WIDEVINE_UUID.equals(uuid) && !CommonUtils.isEmpty(securityLevels)) {
                        for (int i = 0; i < securityLevels.length(); ++i) {
                            try {
                                String securityLevel = securityLevels.optString(i);
                                if (!CommonUtils.isEmpty(securityLevel)) {
                                    // A fresh instance per level, because trySetSecurityLevel
                                    // changes the level on that instance and the finally releases
                                    // it after each pass.
                                    mediaDrm = new MediaDrm(uuid);
                                    // A level that can't be read or applied is skipped without an
                                    // error and adds nothing.
                                    if (trySetSecurityLevel(mediaDrm, securityLevel)) {
                                        collectDrmProperties(mediaDrm, propertyKeys, metricKeys, result, securityLevel);
                                    }
                                }
                            } catch (Throwable e) {
                                // The first throw ends the loop and also suppresses the
                                // default-level pass below.
                                error = e.toString();
                                break;
                            } finally {
                                releaseDrm(mediaDrm);
                            }
                        }

                        // If no level added anything, control falls through to the default-level
                        // pass, whose values are stored unnested.
                        if (!CommonUtils.isEmpty(result)) {
                            if (configItem.optBoolean(CLEAN_PROPS_KEY)) {
                                removeConflictingProps(result);
                            }

                            return result;
                        }
                    }

                    if (error == null) {
                        try {
                            mediaDrm = new MediaDrm(uuid);
                            collectDrmProperties(mediaDrm, propertyKeys, metricKeys, result, null);
                        } catch (Throwable e) {
                            error = e.toString();
                        } finally {
                            releaseDrm(mediaDrm);
                        }
                    }
                }
            } else {
                error = "not supported";
            }

            if (error != null) {
                try {
                    result.put("error", error);
                } catch (JSONException ignored) {
                }
            }
        } catch (Throwable ignored) {
        }

        return result;
    }

    /**
     * Properties go straight into result. Metrics need API 28 and go into a "metrics" object that
     * is reused if already present, so values from successive security levels accumulate in one
     * object; metric failures are ignored.
     */
    @RequiresApi(api = 18)
    private static void collectDrmProperties(@NonNull MediaDrm mediaDrm, @Nullable JSONArray propertyKeys, @Nullable JSONArray metricKeys, @NonNull JSONObject result, @Nullable String securityLevel) {
        if (!CommonUtils.isEmpty(propertyKeys)) {
            collectValues(mediaDrm, propertyKeys, result, securityLevel);
        }

        if (!CommonUtils.isEmpty(metricKeys) && Build.VERSION.SDK_INT >= 28) {
            try {
                PersistableBundle metrics = mediaDrm.getMetrics();
                if (metrics != null) {
                    JSONObject metricsJson = result.optJSONObject(METRICS_KEY);
                    if (metricsJson == null) {
                        metricsJson = new JSONObject();
                    }

                    collectValues(metrics, metricKeys, metricsJson, securityLevel);
                    result.put(METRICS_KEY, metricsJson);
                }
            } catch (Throwable ignored) {
            }
        }

    }

    /**
     * For each object in keys, reads "name" and "type", skips it if the name is empty, the type
     * doesn't fit the source or matchesDevice fails, and passes any non-null value to
     * PropertyWriter with securityLevel as the nested key. With levels "L1" and "L3", a property
     * "x" ends up as {"x":{"L1":..., "L3":...}}; with a null level it is stored as "x" directly.
     */
    @RequiresApi(api = 18)
    private static void collectValues(@NonNull Object source, @NonNull JSONArray keys, @NonNull JSONObject result, @Nullable String securityLevel) {
        for (int index = 0; index < keys.length(); ++index) {
            JSONObject keyConfig = keys.optJSONObject(index);
            if (keyConfig != null) {
                String sourceKey = keyConfig.optString("name");
                String valueType = keyConfig.optString("type");
                if (!TextUtils.isEmpty(sourceKey) && isSupportedType(source, valueType) && PropertyWriter.matchesDevice(keyConfig)) {
                    Object value = null;
                    if (source instanceof MediaDrm) {
                        value = getDrmProperty((MediaDrm) source, sourceKey, valueType);
                    } else if (Build.VERSION.SDK_INT >= 28 && source instanceof PersistableBundle) {
                        value = getBundleValue((PersistableBundle) source, sourceKey, valueType);
                    }

                    if (value != null) {
                        PropertyWriter.putFilteredValue(sourceKey, value, valueType, securityLevel, keyConfig, result);
                    }
                }
            }
        }

    }

    // Replaces a per-security-level object by its value when all levels report the same value
    private static void removeConflictingProps(@NonNull JSONObject result) {
        Iterator<String> iterator = result.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            // "metrics" is skipped because its inner keys are metric names, not security levels.
            if (!METRICS_KEY.equals(key)) {
                JSONObject perLevelValues = result.optJSONObject(key);
                Object alignedValue = null;
                if (perLevelValues != null) {
                    Iterator<String> innerIterator = perLevelValues.keys();

                    Object firstValue = null;
                    while (innerIterator.hasNext()) {
                        String innerKey = innerIterator.next();
                        Object value = perLevelValues.opt(innerKey);
                        // The first differing value aborts the scan, leaving the nested object as
                        // is. For example {"L1":"a","L3":"a"} becomes "a", while
                        // {"L1":"a","L3":"b"} stays unchanged. Non-object entries and empty
                        // objects are also left alone.
                        if (firstValue != null && !firstValue.equals(value)) {
                            firstValue = null;
                            break;
                        }
                        firstValue = value;
                    }

                    alignedValue = firstValue;
                }

                if (alignedValue != null) {
                    try {
                        result.put(key, alignedValue);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Unlike the MediaDrm readers, an absent key still yields output: -1 for "long" and an empty
     * array for "lArr". Any other type, or a throw, gives null.
     */
    @Nullable
    @RequiresApi(api = 28)
    private static Object getBundleValue(@NonNull PersistableBundle bundle, @NonNull String key, @NonNull String valueType) {
        try {
            if (PROPERTY_TYPE_LONG.equals(valueType)) {
                return bundle.getLong(key, -1L);
            }

            if (PROPERTY_TYPE_LONGS.equals(valueType)) {
                long[] values = bundle.getLongArray(key);
                if (values != null) {
                    return new JSONArray(values);
                }

                return new JSONArray();
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * Returns false when the current level can't be read or setting the new one throws, so the
     * caller skips that level.
     */
    @RequiresApi(api = 18)
    private static boolean trySetSecurityLevel(@NonNull MediaDrm mediaDrm, @NonNull String securityLevel) {
        String currentLevel = getSecurityLevel(mediaDrm);
        if (currentLevel == null) {
            return false;
        }

        if (securityLevel.equals(currentLevel)) {
            return true;                    // already at the requested level
        }

        try {
            mediaDrm.setPropertyString(SECURITY_LEVEL_KEY, securityLevel);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Pairs each source with its allowed tags; a bundle qualifies only on API 28 and above,
     * otherwise false.
     */
    @RequiresApi(api = 18)
    private static boolean isSupportedType(@Nullable Object source, @Nullable String valueType) {
        if (source instanceof MediaDrm) {
            return PROPERTY_TYPE_STRING.equals(valueType) || PROPERTY_TYPE_BYTES.equals(valueType);
        } else if (Build.VERSION.SDK_INT >= 28 && source instanceof PersistableBundle) {
            return PROPERTY_TYPE_LONG.equals(valueType) || PROPERTY_TYPE_LONGS.equals(valueType);
        } else {
            return false;
        }
    }

    /**
     * "str" returns the property text and "bArr" its bytes in Base64, with "" for a null array,
     * which putFilteredValue later drops as empty. An unknown tag or a throw gives null.
     */
    @Nullable
    @RequiresApi(api = 18)
    private static String getDrmProperty(@NonNull MediaDrm mediaDrm, @NonNull String property, @NonNull String valueType) {
        try {
            if (PROPERTY_TYPE_STRING.equals(valueType)) {
                return mediaDrm.getPropertyString(property);
            }

            if (PROPERTY_TYPE_BYTES.equals(valueType)) {
                byte[] bytes = mediaDrm.getPropertyByteArray(property);
                if (bytes != null) {
                    return Base64.encodeToString(bytes, 2);
                }

                return "";
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    @Nullable
    @RequiresApi(api = 18)
    private static String getSecurityLevel(@NonNull MediaDrm mediaDrm) {
        try {
            return mediaDrm.getPropertyString(SECURITY_LEVEL_KEY);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @RequiresApi(api = 18)
    private static void releaseDrm(@Nullable MediaDrm mediaDrm) {
        if (mediaDrm != null) {
            //noinspection deprecation
            mediaDrm.release();
        }

    }
}
