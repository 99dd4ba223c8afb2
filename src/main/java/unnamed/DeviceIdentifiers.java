/*
 * Builds a JSON object of device identifiers driven by the remote "deviceUIDs" configuration. Each
 * configured entry names one of four sources: the IMEI, DrmInfoCollector.getDeviceUniqueId, the
 * secure Android ID, or the installation id. The value is stored under the entry's key, either
 * hashed or raw, or replaced by the entry's default when it is empty. The source getters catch
 * failures and return null, so the collector only ever sees a value or null. getTelephonyManager
 * and getSerial stand apart and are not called by the collector.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdentifiers {

    /**
     * Returns null only when getConfigItems yields no items for "deviceUIDs", and an empty object
     * when the "identifiers" array is empty or missing. Otherwise each array entry adds at most
     * one key. A Throwable anywhere ends the loop early but still returns whatever keys were
     * already written.
     */
    @Nullable
    public static JSONObject collectDeviceIdentifiers(@NonNull Context context) {

        JSONObject data = new JSONObject();

        try {
            ConfigItem[] identifiers = RtConfigs.getConfigItems("deviceUIDs");

            if (identifiers == null) {
                return null;
            }

            JSONArray uids = ConfigValues.getJsonArray(identifiers, "identifiers");

            if (DeviceUtils.isEmptyJson(uids)) {
                return data;
            }

            for (int i = 0; i < uids.length(); i++) {

                // identifier starts as null for every entry, so a source that is not reached
                // cannot carry over the previous entry's value.
                String identifierName, identifier = null;
                JSONObject identifierConfig = uids.optJSONObject(i);

                if (identifierConfig != null) {
                    identifierName = identifierConfig.optString("name");

                    boolean knownIdentifier = "telephony".equals(identifierName) ||
                            "widevine".equals(identifierName) ||
                            "android".equals(identifierName) ||
                            "installation".equals(identifierName);

                    // Names outside the four known ones are skipped. A known name is also skipped
                    // unless PropertyWriter.matchesDevice accepts this entry.
                    if (knownIdentifier && PropertyWriter.matchesDevice(identifierConfig)) {

                        // optString returns "" rather than null for a missing name, so the String
                        // switch cannot throw here; knownIdentifier has already limited it to the
                        // four cases.
                        switch (identifierName) {
                            case "telephony":
                                identifier = getImei(context);
                                break;

                            case "widevine":
                                identifier = DrmInfoCollector.getDeviceUniqueId();
                                break;

                            case "android":
                                identifier = getAndroidId(context);
                                break;

                            case "installation":
                                identifier = getInstallationId(context);
                                break;

                        }

                        // The output key falls back to the name itself, e.g. {"name":"android"} is
                        // written under "android".
                        String identifierKey = identifierConfig.optString("key", identifierName);

                        try {
                            if (TextUtils.isEmpty(identifier)) {
                                // A null or empty source value writes the entry's "def" string, or
                                // "" if none is given, so a configured identifier always appears
                                // in the output.
                                data.put(identifierKey, identifierConfig.optString("def", ""));
                            } else {
                                // Hashing is on unless the entry sets "hash":false. An empty or
                                // missing "hashType" selects DeviceUtils.hashDefault; otherwise
                                // the named algorithm is passed to hashWithAlgorithm.
                                boolean isHash = identifierConfig.optBoolean("hash", true);
                                if (isHash) {
                                    String hashType = identifierConfig.optString("hashType");
                                    String hash = "";
                                    if (!TextUtils.isEmpty(hashType)) {
                                        hash = DeviceUtils.hashWithAlgorithm(identifier, hashType);
                                    } else {
                                        hash = DeviceUtils.hashDefault(identifier);
                                    }
                                    // A null hash is stored as "" so the key is still present,
                                    // just as it is for a missing value.
                                    if (hash == null) {
                                        hash = "";
                                    }
                                    data.put(identifierKey, hash);
                                } else {
                                    data.put(identifierKey, identifier);
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }
        catch (Throwable ignored) {}

        return data;
    }

    /**
     * Returns null when the telephony service is missing or getImei throws, for instance without
     * the phone-state permission. Such a failure leads the collector to write the entry's default.
     */
    public static String getImei(@NonNull Context context) {
        try {
            TelephonyManager telephonyManager = ((TelephonyManager)context.
                    getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyManager != null) {
                return telephonyManager.getImei();
            }
        } catch (Throwable e) {}

        return null;
    }

    @Nullable
    public static String getAndroidId(@NonNull Context context) {
        try {
            // Settings.Secure.getString returns null when the setting is absent; any exception
            // also maps to null.
            return Settings.Secure.getString(context.getContentResolver(),  Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return null;
        }

    }

    @Nullable
    public static String getInstallationId(@NonNull Context context) {
        String installationId = DeviceUtils.readInstallationId(context);
        // The "FAILURE" string from readInstallationId is turned into null, so the collector
        // writes the configured default rather than that marker.
        if ("FAILURE".equals(installationId)) {
            return null;
        }
        else {
            return installationId;
        }
    }

    /**
     * Returns null when the service is unavailable or the lookup throws.
     */
    @Nullable
    public static TelephonyManager getTelephonyManager(@NonNull Context context) {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns "unknown" when the serial cannot be read, e.g. without the phone-state permission.
     */
    @NonNull
    public static String getSerial() {
        try {
            String serial = android.os.Build.getSerial();
            return TextUtils.isEmpty(serial) ? "unknown" : serial;
        } catch (Throwable e) {
            return "unknown";
        }
    }
}
