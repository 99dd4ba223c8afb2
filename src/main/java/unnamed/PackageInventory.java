/*
 * Summarises installed packages into one JSON report shaped by remote config items.
 * buildPackageReport reads the config values and fetches the package list once, with only the
 * PackageManager flags the requested sections need. It then fills the sections in order: totals
 * and system counts, categories, named groups, requested-permission stats, service-permission
 * stats, intent resolution counts, device-admin and accessibility-service matches, and a version
 * hash. Each builder returns or writes its own JSON object and reports JSON failures through
 * ErrorReporter.reset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PackageInventory {


    /**
     * Rolling hash over versionCode in list order: start at 7 and multiply by 31 before adding
     * each code, with long overflow wrapping silently. For codes 3 then 5 it gives 31*7+3=220,
     * then 31*220+5=6825. Reordering the list changes the result.
     */
    private static long computeVersionHash(@NonNull List<PackageInfo> packageInfoList) {

        long versionHash = 7;

        for (int i = 0; i < packageInfoList.size(); i++) {
            versionHash = 31 * versionHash + packageInfoList.get(i).versionCode;
        }

        return versionHash;
    }

    /**
     * Each section is written only when its config value exists, except "total", "system" and
     * "versionHash". A Throwable stops the remaining steps, but keys already put stay in the
     * returned object, which is never null.
     */
    @NonNull
    public static JSONObject buildPackageReport(@NonNull Context context, @NonNull ConfigItem[] configs) {

        JSONObject packagesInfo = new JSONObject();
        try {

            JSONArray array = ConfigValues.getJsonArray(configs, "groups");
            JSONObject perms = ConfigValues.getJsonObject(configs, "perms");
            JSONObject servicePerms = ConfigValues.getJsonObject(configs, "servicePerms");
            JSONArray intents = ConfigValues.getJsonArray(configs, "intents");
            JSONArray categories = ConfigValues.getJsonArray(configs,"categories");
            JSONArray admins = ConfigValues.getJsonArray(configs,"admins");
            JSONArray accessibilityServices = ConfigValues.getJsonArray(configs,"accessibilityServices");

            int flags = 0;

            // GET_PERMISSIONS is needed for requestedPermissions, and GET_SERVICES for services,
            // to be filled in. Without these flags the permission stats would count zero.
            if (perms != null) {
                flags |= PackageManager.GET_PERMISSIONS;
            }

            if (servicePerms != null) {
                flags |= PackageManager.GET_SERVICES;
            }

            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packages = DeviceUtils.getInstalledPackages(packageManager,flags);

            packagesInfo.put(TOTAL,packages.size());

            // Called even when "categories" is absent, because it also writes the "system" count.
            putCategoryCounts(categories, packages, packagesInfo);

            if (array != null) {
                putGroups(array, DeviceUtils.toPackageMap(packages), packagesInfo);
            }
            if (perms != null) {
                String selfPackageName = context.getPackageName();
                try {
                    // An object without "names" is skipped without output. "installTime" defaults
                    // to false when missing.
                    if (perms.has("names")) {
                        packagesInfo.put("perms",
                                buildPermissionStats(packages, selfPackageName,
                                        perms.getJSONArray("names"),perms.optBoolean("installTime")));
                    }
                } catch (JSONException e) {
                    ErrorReporter.reset();
                }
            }
            if (servicePerms != null) {
                // Running service names are read once and shared by every permission name checked
                // below.
                final HashSet<String> runningServices = DeviceUtils.getRunningServiceNames(context);
                String selfPackageName = context.getPackageName();
                try {
                    if (servicePerms.has("names")) {
                        packagesInfo.put(
                                SERVICE_PERMISSIONS,
                                buildServicePermissionStats(packages, selfPackageName,
                                        servicePerms.getJSONArray("names"),runningServices,
                                        servicePerms.optBoolean(INSTALL_TIME)));
                    }
                } catch (JSONException e) {
                    ErrorReporter.reset();
                }
            }
            if (intents != null) {
                putIntentSummaries(intents, packageManager, packagesInfo);
            }

            if (admins != null) {
                putPackageCounts(admins, DeviceUtils.getDeviceAdmins(context),
                        ADMINS,packagesInfo);
            }

            if (accessibilityServices != null) {
                putPackageCounts(accessibilityServices, DeviceUtils.getAccessibilityServices(context),
                        ACCESSIBILITY_SERVICES,packagesInfo);
            }

            packagesInfo.put("versionHash",computeVersionHash(packages));
        }
        catch (Throwable t) {
            ErrorReporter.reset();
        }
        return packagesInfo;
    }

    /**
     * Counts every entry whose non-empty "name" is in packageNames, so a name listed twice counts
     * twice. An "id" is collected only when present, since -1 is the missing marker; a literal id
     * of -1 is therefore dropped. Example result: {"count":2,"data":[{"id":4}]}, with "data" left
     * out when no ids were collected.
     */
    private static JSONObject countMatchingPackages(@NonNull HashSet<String> packageNames,
                                                    @NonNull JSONArray array) {

        JSONObject result = new JSONObject();
        int count = 0;
        JSONArray data = new JSONArray();

        for (int i = 0; i < array.length(); i++) {

            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                int id = obj.optInt("id",-1);
                String packageName = obj.optString("name");
                if (!TextUtils.isEmpty(packageName) && packageNames.contains(packageName)) {
                    count++;
                    if (id != -1) {
                        try {
                            JSONObject idObj = new JSONObject();
                            idObj.put("id",id);
                            data.put(idObj);
                        } catch (JSONException ignored) {}
                    }
                }
            }
        }
        try {
            result.put(COUNT,count);
            if (data.length() > 0) {
                result.put(DATA,data);
            }
        } catch (JSONException ignored) {}
        return result;
    }

    /**
     * For each non-empty permission name, counts the other packages that have at least one service
     * guarded by it. The app's own package and packages without a name are skipped.
     */
    @NonNull
    private static JSONObject buildServicePermissionStats(@NonNull List<PackageInfo> packages,
                                                          @Nullable String selfPackageName,
                                                          @NonNull JSONArray perms,
                                                          @Nullable HashSet<String> runningServices,
                                                          boolean fillInstallTime) {

        JSONObject servicePermsInfo = new JSONObject();

        for (int i = 0; i < perms.length(); i++) {
            String targetPermName = perms.optString(i);
            if (!TextUtils.isEmpty(targetPermName)) {

                int count = 0;
                long latestInstallTime = 0;
                // Tri-state result: null means no matching service with a name could be checked
                // (or no running set was given), true means a matching service was running, and
                // false means matching services were seen but none was running. Once true, it
                // stays true.
                Boolean isRunning = null;

                loop:

                for (PackageInfo packageInfo : packages) {

                    if (packageInfo.packageName == null || packageInfo.packageName.equals(selfPackageName)) {
                        continue;
                    }

                    ServiceInfo[] services = packageInfo.services;
                    if (services != null && services.length > 0) {
                        for (ServiceInfo service : services) {
                            if (targetPermName.equals(service.permission)) {

                                count++;
                                if (fillInstallTime) {
                                    // latestInstallTime is the newest firstInstallTime among
                                    // matching packages, and stays 0 when none match.
                                    latestInstallTime =
                                            Math.max(latestInstallTime, packageInfo.firstInstallTime);
                                }

                                if (runningServices != null && service.name != null) {
                                    if (runningServices.contains(service.name)) {
                                        isRunning = true;
                                        // continue loop moves on to the next package, so each
                                        // package counts once and only its first matching service
                                        // is checked against the running set.
                                        continue loop;
                                    } else if (isRunning == null) {
                                        isRunning = false;
                                    }
                                }

                                continue loop;
                            }
                        }
                    }
                }

                try {
                    JSONObject permissionInfo = new JSONObject();
                    permissionInfo.put(COUNT, count);
                    if (isRunning != null) {
                        // "isRunning" is omitted entirely while the state is still null.
                        permissionInfo.put("isRunning", isRunning.booleanValue());
                    }
                    if (fillInstallTime) {
                        permissionInfo.put(LATEST_INSTALL_TIME, latestInstallTime);
                    }
                    servicePermsInfo.put(targetPermName, permissionInfo);
                } catch (JSONException ignored) {}
            }
        }

        return servicePermsInfo;
    }

    /**
     * Same scheme as the service variant, but matches requestedPermissions. If permission P is
     * requested by two other packages installed at times 1000 and 2000, with install time enabled,
     * P maps to {"count":2,"latestInstallTime":2000}. Empty names in the list are skipped.
     */
    @NonNull
    private static JSONObject buildPermissionStats(@NonNull List<PackageInfo> packages,
                                                   @Nullable String selfPackageName,
                                                   @NonNull JSONArray perms, boolean fillInstallTime) {

        JSONObject permissionsInfo = new JSONObject();

        for (int i = 0; i < perms.length(); i++) {
            String targetPermName = perms.optString(i);
            if (!TextUtils.isEmpty(targetPermName)) {

                int count = 0;
                long latestInstallTime = 0;

                loop:

                for (PackageInfo packageInfo : packages) {

                    if (packageInfo.packageName == null || packageInfo.packageName.equals(selfPackageName)) {
                        continue;
                    }
                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null && permissions.length > 0) {
                        for (String permission : permissions) {
                            if (targetPermName.equals(permission)) {
                                count++;
                                if (fillInstallTime) {
                                    latestInstallTime = Math.max(latestInstallTime, packageInfo.firstInstallTime);
                                }
                                continue loop;
                            }
                        }
                    }
                }

                try {
                    JSONObject permissionInfo = new JSONObject();
                    permissionInfo.put(COUNT, count);
                    if (fillInstallTime) {
                        permissionInfo.put(LATEST_INSTALL_TIME, latestInstallTime);
                    }
                    permissionsInfo.put(targetPermName,permissionInfo);
                } catch (JSONException ignored){}
            }
        }
        return permissionsInfo;
    }

    /**
     * Group entries may be objects with "name" and "id" or plain package-name strings. An entry
     * counts when the map contains that name, so duplicates in the list count again.
     */
    @NonNull
    private static JSONObject buildGroupStats(@NonNull Map<String, PackageInfo> packages,
                                              @NonNull JSONArray packageListInfo,
                                              boolean fillInstallTime) {

        JSONObject groupInfo = new JSONObject();
        JSONArray data = new JSONArray();
        int count = 0;
        long latestInstallTime = 0;
        JSONObject packageInfoJson;

        for (int i = 0; i < packageListInfo.length(); i++) {
            String targetPackageName;
            Integer packageId = null;
            packageInfoJson = packageListInfo.optJSONObject(i);
            if (packageInfoJson != null) {
                targetPackageName = packageInfoJson.optString("name");
                // optInt returns 0 for a missing id, so object entries always produce a data item
                // (id 0 by default), while plain strings never do.
                packageId = packageInfoJson.optInt("id");
            } else {
                targetPackageName = packageListInfo.optString(i);
            }
            if (packages.containsKey(targetPackageName)) {
                PackageInfo packageInfo = packages.get(targetPackageName);
                count++;
                // A name mapped to a null PackageInfo is still counted, but adds no install time.
                if (packageInfo != null && fillInstallTime) {
                    latestInstallTime = Math.max(latestInstallTime, packageInfo.firstInstallTime);
                }
                if (packageId != null) {
                    try {
                        JSONObject packageJson = new JSONObject();
                        packageJson.put("id", packageId);
                        if (packageInfo != null && fillInstallTime) {
                            packageJson.put(INSTALL_TIME, packageInfo.firstInstallTime);
                        }
                        data.put(packageJson);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        try {
            groupInfo.put(COUNT, count);
            if (data.length() > 0) {
                groupInfo.put(DATA,data);
            }
            if (fillInstallTime) {
                groupInfo.put(LATEST_INSTALL_TIME, latestInstallTime);
            }
        } catch (JSONException ignored) {}
        return groupInfo;
    }

    /**
     * Builds an implicit intent from whichever of action, data URI, MIME type and package are
     * non-empty; a MIME type is applied only together with data. It reports how many components
     * resolve. An unknown type or a query that throws leaves intents null, which yields an empty
     * object.
     */
    private static JSONObject queryIntentSummary(@NonNull PackageManager packageManager,
                                                 @NonNull String intentType,
                                                 @Nullable String action,
                                                 @Nullable String data,
                                                 @Nullable String mimeType,
                                                 @Nullable String packageName,
                                                 int flags,
                                                 boolean fillInstallTime) {

        JSONObject result = new JSONObject();
        List<ResolveInfo> intents = null;
        Intent intent = new Intent();

        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        if (!TextUtils.isEmpty(data)) {
            Uri dataUri = Uri.parse(data);
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(dataUri,mimeType);
            }
            else {
                intent.setData(dataUri);
            }
        }

        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        try {
            switch (intentType) {
                case "activity":
                    // flags come straight from the config entry and default to 0.
                    intents = packageManager.queryIntentActivities(intent, flags);
                    break;
                case "service":
                    intents = packageManager.queryIntentServices(intent, flags);
                    break;
                case "receiver":
                    intents = packageManager.queryBroadcastReceivers(intent, flags);
                    break;
                case "contentProviders":
                    intents = packageManager.queryIntentContentProviders(intent, flags);
                    break;
                default:
            }
        } catch (Throwable ignored) {}

        if (intents != null) {
            // The count is the number of ResolveInfo results, so one package exposing two matching
            // components counts twice.
            int count = intents.size();
            long latestInstallTime = 0;
            String targetPackageName;
            if (fillInstallTime) {
                for (ResolveInfo resolveInfo : intents) {
                    targetPackageName = null;
                    // The package name is taken from whichever of activity, service or provider
                    // info is set. An uninstalled or unknown package is skipped for the install
                    // time but stays in the count.
                    if (resolveInfo.activityInfo != null) {
                        targetPackageName = resolveInfo.activityInfo.packageName;
                    } else if (resolveInfo.serviceInfo != null) {
                        targetPackageName = resolveInfo.serviceInfo.packageName;
                    } else if (resolveInfo.providerInfo != null) {
                        targetPackageName  = resolveInfo.providerInfo.packageName;
                    }
                    if (!TextUtils.isEmpty(targetPackageName)) {
                        try {
                            PackageInfo packageInfo =
                                    packageManager.getPackageInfo(targetPackageName,0);
                            if (packageInfo != null) {
                                latestInstallTime =
                                        Math.max(latestInstallTime,packageInfo.firstInstallTime);
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {}
                    }
                }
            }
            try {
                result.put(COUNT,count);
                if (fillInstallTime) {
                    result.put(LATEST_INSTALL_TIME,latestInstallTime);
                }
            } catch (JSONException ignored) {}
        }
        return result;
    }

    /**
     * Always writes "system", the number of packages flagged FLAG_SYSTEM or
     * FLAG_UPDATED_SYSTEM_APP. Per-category counters are built only when categories were
     * requested, and CATEGORY_UNDEFINED is ignored. The first package of a category creates its
     * CategoryCounter from isSystem; later ones increment systemCount or dataCount.
     */
    private static void putCategoryCounts(@Nullable JSONArray categoriesToCollect,
                                          @NonNull List<PackageInfo> packages,
                                          @NonNull JSONObject outputJson) {
        try {
            int systemCount = 0;

            Map<Integer,CategoryCounter> counters = new HashMap<>();

            for (PackageInfo packageInfo : packages) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    boolean isSystem = (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0;
                    if (isSystem) {
                        systemCount++;
                    }

                    if (categoriesToCollect != null) {
                        int category = applicationInfo.category;
                        if (category != ApplicationInfo.CATEGORY_UNDEFINED) {
                            CategoryCounter counter = counters.get(category);
                            if (counter == null) {
                                counters.put(category, new CategoryCounter(isSystem));
                            } else if (isSystem) {
                                counter.systemCount++;
                            } else {
                                counter.dataCount++;
                            }
                        }
                    }
                }
            }

            outputJson.put(SYSTEM, systemCount);

            if (categoriesToCollect != null) {
                try {
                    JSONObject categories = new JSONObject();
                    for (int i = 0; i < categoriesToCollect.length(); i++) {
                        // Non-integer entries read as -1 and are skipped. A requested category
                        // with no installed packages gets no key.
                        int category = categoriesToCollect.optInt(i, -1);
                        if (category != -1) {
                            CategoryCounter counter = counters.get(category);
                            if (counter != null) {
                                String categoryStr = String.valueOf(category);
                                JSONObject counts = new JSONObject();
                                // Zero counts are left out, so a category with 2 system and 1
                                // other package gives {"system":2,"data":1}, under its number as a
                                // string key.
                                if (counter.systemCount > 0) {
                                    counts.put(SYSTEM, counter.systemCount);
                                }
                                if (counter.dataCount > 0) {
                                    counts.put("data", counter.dataCount);
                                }
                                categories.put(categoryStr, counts);
                            }
                        }
                    }
                    // Written even when empty, so requesting categories always produces this key
                    // unless writing fails.
                    outputJson.put("categories",categories);
                } catch (Throwable ignored){
                    ErrorReporter.reset();
                }
            }
        } catch (JSONException ignored) {
            ErrorReporter.reset();
        }
    }

    /**
     * Writes the count object for targets matched against the given set of package names under
     * field, e.g. "admins".
     */
    private static void putPackageCounts(@NonNull JSONArray targets, @NonNull HashSet<String> packageNames,
                                         @NonNull String field, @NonNull JSONObject outputJson) {
        try {
            outputJson.put(field,countMatchingPackages(packageNames, targets));
        } catch (JSONException ignored) {
            String.format("Error filling %s packages result",field);
            ErrorReporter.reset();
        }
    }

    /**
     * Groups without a "name" are keyed by their index as a string, and groups without "packages"
     * are skipped. A non-object entry throws JSONException, which abandons the whole "groups" key.
     */
    private static void putGroups(@NonNull JSONArray groupsData, @NonNull Map<String, PackageInfo> packages,
                                  @NonNull JSONObject outputJson) {
        try {
            JSONObject packageInfoList = new JSONObject();
            for (int i = 0; i < groupsData.length(); i++) {
                JSONObject group = groupsData.getJSONObject(i);
                String groupName = group.optString(NAME, String.valueOf(i));
                if (group.has(PACKAGES)) {
                    packageInfoList.put(groupName, buildGroupStats(packages, group.getJSONArray(PACKAGES),
                            group.optBoolean(INSTALL_TIME)));
                }
            }
            outputJson.put(GROUPS,packageInfoList);
        } catch (JSONException ignored) {
            ErrorReporter.reset();
        }
    }

    private static void putIntentSummaries(@NonNull JSONArray intents, @NonNull PackageManager packageManager,
                                           @NonNull JSONObject output) {
        try {
            JSONObject data = new JSONObject();
            for (int i = 0; i < intents.length(); i++) {
                JSONObject intent = intents.getJSONObject(i);
                // An entry needs an "id" and at least one of action, data or package, and its type
                // must be one of the four Intents values. Results are keyed by the id as a string,
                // so a repeated id overwrites the earlier one.
                if (intent.has(ID) && (intent.has(ACTION) || intent.has(DATA) || intent.has(PACKAGE_NAME))) {
                    String intentType = intent.optString(TYPE);
                    if (Intents.ACTIVITY.equals(intentType) || Intents.SERVICE.equals(intentType) ||
                            Intents.RECEIVERS.equals(intentType) || Intents.CONTENT_PROVIDERS.equals(intentType)) {
                        JSONObject intentInfo = queryIntentSummary(packageManager, intentType,
                                intent.optString(ACTION), intent.optString(DATA),
                                intent.optString(MIME_TYPE),
                                intent.optString(PACKAGE_NAME), intent.optInt(FLAGS),intent.optBoolean(INSTALL_TIME));
                        data.put(String.valueOf(intent.optInt(ID)),intentInfo);
                    }
                }
            }
            output.put("intents",data);
        } catch (JSONException ignored) {
            ErrorReporter.reset();
        }
    }

    /**
     * These keys are shared by the config input and the JSON output, so renaming one changes both
     * formats.
     */
    private static final String PACKAGES = "packages";
    private static final String TOTAL = "total";
    private static final String INSTALL_TIME = "installTime";
    private static final String GROUPS = "groups";
    private static final String COUNT = "count";
    private static final String LATEST_INSTALL_TIME = "latestInstallTime";
    private static final String NAME = "name";
    private static final String ID = "id";

    private static final String ACTION = "action";
    private static final String DATA = "data";
    private static final String MIME_TYPE = "mimeType";
    private static final String PACKAGE_NAME = "package";
    private static final String FLAGS = "flags";
    private static final String TYPE = "type";

    private static final String ADMINS = "admins";

    private static final String SERVICE_PERMISSIONS = "servicePerms";

    private static final String SYSTEM = "system";

    private static final String ACCESSIBILITY_SERVICES = "accessibilityServices";

    /**
     * Accepted values of an intent entry's "type". They must match the string labels in
     * queryIntentSummary's switch exactly.
     */
    public interface Intents {

        String ACTIVITY = "activity";
        String SERVICE = "service";
        String RECEIVERS = "receiver";
        String CONTENT_PROVIDERS = "contentProviders";
    }
}
