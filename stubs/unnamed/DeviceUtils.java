// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Package, service and identifier look-ups of the collectors. */
public final class DeviceUtils {
    private static final String INSTALLATION_ID_KEY = "installationId";

    private DeviceUtils() {}

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyJson(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /** SHA-256 of the identifier, as hex. */
    public static String hashDefault(String value) {
        return CommonUtils.hashString(value, "SHA-256");
    }

    public static String hashWithAlgorithm(String value, String hashType) {
        return CommonUtils.hashString(value, hashType);
    }

    /** A random id made on first use and kept in the SDK's preferences; "FAILURE" when they cannot be used. */
    public static String readInstallationId(Context context) {
        try {
            SharedPreferences prefs = DeviceInfoCollector.getSdkPrefs(context);
            String id = prefs.getString(INSTALLATION_ID_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(INSTALLATION_ID_KEY, id).apply();
            }
            return id;
        } catch (Throwable e) {
            return "FAILURE";
        }
    }

    /** The installed packages with the given PackageManager flags; empty when the list cannot be read. */
    public static List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
        try {
            List<PackageInfo> packages = packageManager.getInstalledPackages(flags);
            return packages != null ? packages : new ArrayList<PackageInfo>();
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }

    /** The packages by package name. */
    public static Map<String, PackageInfo> toPackageMap(List<PackageInfo> packages) {
        Map<String, PackageInfo> map = new HashMap<>();
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (info != null && info.packageName != null) {
                    map.put(info.packageName, info);
                }
            }
        }
        return map;
    }

    /** Class names of the running services this process may see. */
    @SuppressWarnings("deprecation")
    public static HashSet<String> getRunningServiceNames(Context context) {
        HashSet<String> names = new HashSet<>();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
                if (services != null) {
                    for (ActivityManager.RunningServiceInfo info : services) {
                        if (info != null && info.service != null) {
                            names.add(info.service.getClassName());
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return names;
    }

    /** Package names of the active device administrators. */
    public static HashSet<String> getDeviceAdmins(Context context) {
        HashSet<String> names = new HashSet<>();
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (dpm != null) {
                List<ComponentName> admins = dpm.getActiveAdmins();
                if (admins != null) {
                    for (ComponentName admin : admins) {
                        names.add(admin.getPackageName());
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return names;
    }

    /** Package names of the enabled accessibility services. */
    public static HashSet<String> getAccessibilityServices(Context context) {
        HashSet<String> names = new HashSet<>();
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                List<AccessibilityServiceInfo> services = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
                if (services != null) {
                    for (AccessibilityServiceInfo info : services) {
                        if (info != null && info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null) {
                            names.add(info.getResolveInfo().serviceInfo.packageName);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return names;
    }
}
