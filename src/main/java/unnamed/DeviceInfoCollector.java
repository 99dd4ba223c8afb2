/*
 * Collects device, OS, hardware, storage, display, account and environment attributes, each
 * through its own static method that returns a string, number or JSON value. Methods catch their
 * own failures and return sentinels instead of throwing: "FAILURE" or "UNKNOWN" strings, -2 for
 * sizes, 1 for the core count, null, or a JSON container holding whatever was filled before the
 * error. The CPU-info and environment collectors are driven by runtime config items fetched by
 * name, and return null when that config is absent. Hook-framework detection runs class-loading
 * probes, a stack-trace scan and a /proc/self/maps scan in that order. Permission checks gate
 * account listing and reading camera calibration data.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.display.DisplayManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.UserHandle;
import android.os.UserManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.system.Os;
import android.system.StructUtsname;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.webkit.WebSettings;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.api.ForterClientProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoCollector {

    /**
     * Checks the permission for this process's own pid and uid. The result is PackageManager's
     * granted (0) or denied (-1) code, which is why callers compare it with 0.
     */
    public static int hasPermission(@NonNull Context context, @NonNull String str) {
        return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Free bytes are block size times available block count; for example 4096-byte blocks with
     * 1,000 available give 4,096,000. An invalid path makes StatFs throw, which yields -2.
     */
    public static long getAvailableStorageBytes(@NonNull String str) {
        try {
            StatFs statFs = new StatFs(str);
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } catch (Exception unused) {
            return -2L;
        }
    }

    @NonNull
    private static String queryRingtoneTitle(@NonNull ContentResolver contentResolver, @NonNull Uri uri) {
        String str = null;
        try {
            Cursor query = contentResolver.query(uri, new String[]{"title"}, null, null, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    str = query.getString(0);
                }
                query.close();
            }
        } catch (Exception unused) {
        }
        return str != null ? str : "FAILURE";
    }

    @Nullable
    public static String getUserAgent(@NonNull Context context) {
        try {
            // Any Throwable from the WebView settings lookup yields "UNKNOWN" in place of the
            // agent string.
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable unused) {
            return "UNKNOWN";
        }
    }

    @NonNull
    public static String formatResolution(@Nullable DisplayMetrics displayMetrics) {
        // Width comes first, then height, comma-separated; for example a 1080 by 2340 screen gives
        // "1080,2340".
        if (displayMetrics != null) {
            return displayMetrics.widthPixels + "," + displayMetrics.heightPixels;
        }
        return "FAILURE";
    }

    @NonNull
    public static JSONObject getBuildInfo() {
        // Fills a JSON object with Build fields under fixed upper-case keys, plus a few values
        // read from system properties.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ID", Build.ID);
            // This nested try keeps a failure reading these three VERSION fields from aborting the
            // rest. The Throwable is reported and collection continues with the codename.
            try {
                jSONObject.put("VERSION_BASE_OS", Build.VERSION.BASE_OS);
                jSONObject.put("VERSION_PREVIEW_SDK_INT", Build.VERSION.PREVIEW_SDK_INT);
                jSONObject.put("VERSION_SECURITY_PATCH", Build.VERSION.SECURITY_PATCH);
            } catch (Throwable th) {
                ForterClientProxy.getInstance().sendError("OSUtils => Failed collecting API>22 params: " + th);
            }
            jSONObject.put("VERSION_CODENAME", Build.VERSION.CODENAME);
            jSONObject.put("VERSION_INCREMENTAL", Build.VERSION.INCREMENTAL);
            jSONObject.put("VERSION_RELEASE", Build.VERSION.RELEASE);
            jSONObject.put("VERSION_SDK_INT", Build.VERSION.SDK_INT);
            // Reads the first API level the device shipped with from a system property; 0 when the
            // property is missing.
            jSONObject.put("FIRST_SDK_INT", SystemPropertyReader.getInt("ro.product.first_api_level", 0));
            jSONObject.put("BOARD", Build.BOARD);
            jSONObject.put("BRAND", Build.BRAND);
            jSONObject.put("BOOTLOADER", Build.BOOTLOADER);
            jSONObject.put("DEVICE", Build.DEVICE);
            jSONObject.put("DISPLAY", Build.DISPLAY);
            jSONObject.put("FINGERPRINT", Build.FINGERPRINT);
            jSONObject.put("HARDWARE", Build.HARDWARE);
            String str = Build.MANUFACTURER;
            jSONObject.put("MANUFACTURER", str);
            jSONObject.put("MODEL", Build.MODEL);
            jSONObject.put("PRODUCT", Build.PRODUCT);
            jSONObject.put("SERIAL", DeviceIdentifiers.getSerial());
            jSONObject.put("TAGS", Build.TAGS);
            jSONObject.put("TYPE", Build.TYPE);
            jSONObject.put("TIME", Build.TIME);
            jSONObject.put("USER", Build.USER);
            jSONObject.put("HOST", Build.HOST);
            jSONObject.put("RADIO", Build.getRadioVersion());
            String[] strArr = Build.SUPPORTED_ABIS;
            // Only the first supported ABI is recorded, or an empty string when the list is empty.
            jSONObject.put("CPU_ABI", strArr.length > 0 ? strArr[0] : "");
            // The sales code is added only when the manufacturer equals "samsung" exactly,
            // case-sensitive. It tries one property, then a second, then falls back to "unknown".
            if ("samsung".equals(str)) {
                jSONObject.put("SALES_CODE", SystemPropertyReader.getString("ril.sales_code", SystemPropertyReader.getString("ro.csc.sales_code", "unknown")));
            }
        } catch (JSONException unused) {
        }
        // A JSONException stops filling at the failing key, so the returned object keeps every
        // field put before it.
        return jSONObject;
    }

    private static void reportAssertionError(AssertionError assertionError, String str) {
        // Resets the SDK log, then sends the caller's description together with the assertion's
        // message.
        SdkLog.reset();
        ForterClient.getInstance().sendError(str, assertionError.getMessage());
    }

    public static void runOnMainThread(@NonNull Runnable runnable) {
        // Runs the task at once when the caller is already on the main looper's thread. Otherwise
        // it posts the task and returns before it runs, so callers off the main thread cannot rely
        // on it having finished.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(mainLooper).post(runnable);
        }
    }

    private static void putArchitectureAndVersion(@NonNull JSONObject jSONObject, String str, String str2) {
        // Both values pass through SdkUtils.sanitize before storing; a JSON error leaves the
        // object partly filled.
        try {
            jSONObject.put("architecture", SdkUtils.sanitize(str));
            jSONObject.put("version", SdkUtils.sanitize(str2));
        } catch (JSONException unused) {
        }
    }

    public static long getTotalStorageBytes(@NonNull String str) {
        try {
            StatFs statFs = new StatFs(str);
            // Total bytes are block size times total block count, for example 4096 times 2,000,000
            // = 8,192,000,000. -2 signals that StatFs failed.
            return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        } catch (Exception unused) {
            return -2L;
        }
    }

    @Nullable
    public static String getHttpAgent() {
        try {
            // Returns null when the property is simply unset. "UNKNOWN" appears only when reading
            // the property throws.
            return System.getProperty("http.agent");
        } catch (Exception unused) {
            return "UNKNOWN";
        }
    }

    @NonNull
    public static String getInputLanguages(@NonNull Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager == null) {
            return "FAILURE";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (InputMethodInfo inputMethodInfo : inputMethodManager.getEnabledInputMethodList()) {
                // Passing true also includes subtypes the system selected implicitly, not just
                // ones the user enabled explicitly.
                List<InputMethodSubtype> enabledInputMethodSubtypeList = inputMethodManager.getEnabledInputMethodSubtypeList(inputMethodInfo, true);
                for (int i = 0; i < enabledInputMethodSubtypeList.size(); i++) {
                    InputMethodSubtype inputMethodSubtype = enabledInputMethodSubtypeList.get(i);
                    if (inputMethodSubtype.getMode().equals("keyboard")) {
                        String languageTag = inputMethodSubtype.getLanguageTag();
                        if (TextUtils.isEmpty(languageTag)) {
                            languageTag = inputMethodSubtype.getLocale();
                        }
                        // A separator is added before every entry except the first one appended.
                        if (sb.length() > 0) {
                            sb.append(";");
                        }
                        sb.append(languageTag);
                    }
                }
            }
            return sb.toString();
        } catch (Exception unused) {
            return "FAILURE";
        }
    }

    private static boolean isXposedInstalled(@Nullable ClassLoader classLoader) {
        // Three probes run in order, and the first hit returns true: a specific jar on the class
        // path, the bridge class through the given loader, then the helpers class through
        // Class.forName.
        try {
            // If the class-path property is null, the tokenizer constructor throws, which is
            // caught so the method moves on to the loader probes.
            StringTokenizer stringTokenizer = new StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator);
            while (stringTokenizer.hasMoreTokens()) {
                if ("/system/framework/XposedBridge.jar".equals(stringTokenizer.nextToken())) {
                    return true;
                }
            }
        } catch (Throwable unused) {
        }
        if (classLoader != null) {
            try {
                classLoader.loadClass("de.robv.android.xposed.XposedBridge");
                return true;
            } catch (ClassNotFoundException unused2) {
            }
        }
        try {
            Class.forName("de.robv.android.xposed.XposedHelpers");
            return true;
        } catch (Throwable unused3) {
            return false;
        }
    }

    private static boolean isSubstrateInstalled(@Nullable ClassLoader classLoader) {
        // Tries the loader class through the given class loader, then a second class through
        // Class.forName. Any Throwable from the last probe means not found.
        if (classLoader != null) {
            try {
                classLoader.loadClass("com.saurik.substrate.SubstrateClassLoader");
                return true;
            } catch (ClassNotFoundException unused) {
            }
        }
        try {
            Class.forName("com.saurik.substrate.MS");
            return true;
        } catch (Throwable unused2) {
            return false;
        }
    }

    public static int getCpuCoreCount() {
        try {
            // matches() requires the whole entry name to fit, so cpu0 through cpu7 count as 8,
            // while entries such as "cpufreq" or "cpuidle" are excluded.
            final Pattern compile = Pattern.compile("cpu[0-9]+");
            File[] listFiles = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file != null && compile.matcher(file.getName()).matches();
                }
            });
            // When the directory cannot be listed, or anything throws, the count falls back to 1.
            if (listFiles != null) {
                return listFiles.length;
            }
            return 1;
        } catch (Throwable unused) {
            return 1;
        }
    }

    @NonNull
    public static String getCurrencyCode(@NonNull Context context) {
        // Maps the SIM country code to its currency; for example "us" becomes "US" and then "USD".
        // A null telephony manager returns "FAILURE" straight away, without trying the locale
        // fallback.
        try {
            TelephonyManager manager = DeviceIdentifiers.getTelephonyManager(context);
            if (manager == null) {
                return "FAILURE";
            }
            String simCountryIso = manager.getSimCountryIso();
            // An empty or null country code makes this throw, which falls through to the default
            // locale's currency below.
            return Currency.getInstance(new Locale("", simCountryIso.toUpperCase(Locale.ROOT))).getCurrencyCode();
        } catch (Exception unused) {
            try {
                Locale locale = Locale.getDefault();
                // A locale with no country is answered with "FAILURE" up front, rather than passed
                // to Currency.getInstance.
                return TextUtils.isEmpty(locale.getCountry()) ? "FAILURE" : Currency.getInstance(locale).getCurrencyCode();
            } catch (Exception unused2) {
                return "FAILURE";
            }
        }
    }

    private static boolean isNullOrUnknown(String str) {
        // Treats null, empty, or "unknown" in any letter case as unusable.
        return str == null || str.length() <= 0 || "unknown".equalsIgnoreCase(str);
    }

    @Nullable
    public static String getExternalStoragePath(@NonNull Context context) {
        try {
            File[] obbDirs = context.getObbDirs();
            if (obbDirs != null) {
                for (File file : obbDirs) {
                    if (file != null && !Environment.isExternalStorageEmulated(file)) {
                        return file.getPath();
                    }
                }
            }
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory == null) {
                return null;
            }
            if (Environment.isExternalStorageEmulated()) {
                return null;
            }
            return externalStorageDirectory.getPath();
        } catch (Exception unused) {
            return null;
        }
    }

    @NonNull
    public static JSONArray getUserCertificates() {
        JSONArray jSONArray = new JSONArray();
        try {
            KeyStore instance = KeyStore.getInstance("AndroidCAStore");
            if (instance != null) {
                // The key store must be loaded before aliases can be enumerated; it is loaded here
                // with no stream and no password.
                instance.load(null, null);
                Enumeration<String> aliases = instance.aliases();
                if (aliases != null) {
                    while (aliases.hasMoreElements()) {
                        String nextElement = aliases.nextElement();
                        if (nextElement != null) {
                            boolean isCertificateEntry;
                            try {
                                isCertificateEntry = instance.isCertificateEntry(nextElement);
                            } catch (KeyStoreException unused) {
                                // Aliases whose entry type cannot be read are skipped, and
                                // enumeration continues.
                                continue;
                            }
                            // Only certificates installed by the user
                            if (isCertificateEntry && nextElement.startsWith("user:")) {
                                Certificate certificate = instance.getCertificate(nextElement);
                                JSONObject jSONObject = new JSONObject();
                                // A certificate that is not X.509 still gets an object, holding
                                // only creationDate when one is known.
                                if (certificate instanceof X509Certificate) {
                                    Principal issuerDN = ((X509Certificate) certificate).getIssuerDN();
                                    String str = "n/a";
                                    if (issuerDN != null) {
                                        String name = issuerDN.getName();
                                        if (name != null) {
                                            str = name;
                                        }
                                    }
                                    jSONObject.put("issuer", str);
                                    JSONArray jSONArray2 = new JSONArray();
                                    // getKeyUsage returns null when the extension is absent. The
                                    // usages list is then left empty.
                                    boolean[] keyUsage = ((X509Certificate) certificate).getKeyUsage();
                                    // Array positions follow the X.509 key-usage bit order. For
                                    // example, [true, false, true] yields ["digitalSignature",
                                    // "keyEncipherment"].
                                    for (int i = 0; keyUsage != null && i < keyUsage.length; i++) {
                                        if (keyUsage[i]) {
                                            String str2 = null;
                                            switch (i) {
                                                case 0:
                                                    str2 = "digitalSignature";
                                                    break;
                                                case 1:
                                                    str2 = "nonRepudiation";
                                                    break;
                                                case 2:
                                                    str2 = "keyEncipherment";
                                                    break;
                                                case 3:
                                                    str2 = "dataEncipherment";
                                                    break;
                                                case 4:
                                                    str2 = "keyAgreement";
                                                    break;
                                                case 5:
                                                    str2 = "keyCertSign";
                                                    break;
                                                case 6:
                                                    str2 = "cRLSign";
                                                    break;
                                                case 7:
                                                    str2 = "encipherOnly";
                                                    break;
                                                case 8:
                                                    str2 = "decipherOnly";
                                                    break;
                                            }
                                            jSONArray2.put(str2);
                                        }
                                    }
                                    jSONObject.put("usages", jSONArray2);
                                }
                                // The creation date is stored as milliseconds since the epoch and
                                // omitted when the store has none.
                                Date creationDate = instance.getCreationDate(nextElement);
                                if (creationDate != null) {
                                    jSONObject.put("creationDate", creationDate.getTime());
                                }
                                jSONArray.put(jSONObject);
                            }
                        }
                    }
                }
            }
        } catch (Throwable unused2) {
        }
        // Any Throwable ends the enumeration, and the certificates already added are still
        // returned.
        return jSONArray;
    }

    public static long getTotalMemory(Context context) {
        // Prefers ActivityManager's total memory in bytes. It reads /proc/meminfo only when no
        // ActivityManager is available.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                return memoryInfo.totalMem;
            }
            // First line of /proc/meminfo is "MemTotal: <n> kB"
            RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
            String[] split;
            try {
                // For a first line such as "MemTotal:        3844560 kB", cutting at " kB" and
                // splitting on spaces leaves "3844560" as the last token. The return line then
                // gives 3,844,560 × 1024 = 3,936,829,440 bytes.
                split = randomAccessFile.readLine().split(" kB")[0].split(" ");
            } finally {
                randomAccessFile.close();
            }
            // A parse error, a missing file or a null first line all fall through to -2.
            return Integer.parseInt(split[split.length - 1]) * 1024L;
        } catch (Exception unused) {
            return -2L;
        }
    }

    @Nullable
    public static JSONObject getCpuInfo() {
        JSONObject jSONObject = new JSONObject();
        try {
            ConfigItem[] configItems = RtConfigs.getConfigItems("cpuInfo");
            // Null means no cpuInfo config exists. An empty struct, or no wanted keys and no
            // getAllKeys, returns an empty object without reading the file.
            if (configItems == null) {
                return null;
            }
            JSONObject structConfig = ConfigUtils.getJsonObject(configItems, "struct");
            if (SdkUtils.isEmptyJsonObject(structConfig)) {
                return jSONObject;
            }
            JSONArray optJSONArray = structConfig.optJSONArray("keys");
            HashSet wantedKeys = null;
            if (!SdkUtils.isEmptyJsonArray(optJSONArray)) {
                HashSet keySet = new HashSet();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    String optString = optJSONArray.optString(i);
                    if (!TextUtils.isEmpty(optString)) {
                        keySet.add(optString);
                    }
                }
                wantedKeys = keySet;
            }
            boolean optBoolean = structConfig.optBoolean("getAllKeys");
            HashSet seenKeys = optBoolean ? new HashSet() : null;
            if (SdkUtils.isEmptyCollection(wantedKeys) && !optBoolean) {
                return jSONObject;
            }
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));
                // Splits on optional tabs, the colon and any following whitespace, with a limit of
                // 2 so colons inside the value survive. For example, "model name\t: CPU rev 4"
                // gives the key "model name" and the value "CPU rev 4".
                Pattern compile = Pattern.compile("\\t*:\\s*");
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    } else if (readLine.contains(":")) {
                        String[] split = compile.split(readLine, 2);
                        if (split.length > 0) {
                            String str = SdkUtils.normalizeKey(split[0]);
                            if (!TextUtils.isEmpty(str)) {
                                if (seenKeys != null) {
                                    seenKeys.add(str);
                                }
                                if (wantedKeys != null && wantedKeys.contains(str)) {
                                    String str2 = "N/A";
                                    if (split.length > 1) {
                                        str2 = split[1];
                                    }
                                    try {
                                        jSONObject.put(str, str2);
                                        // Removing the key after its first store means the first
                                        // occurrence wins, so later per-core lines with the same
                                        // key do not overwrite it.
                                        wantedKeys.remove(str);
                                        // Stops reading early once every wanted key is found,
                                        // unless getAllKeys needs the whole file scanned.
                                        if (!optBoolean && wantedKeys.size() <= 0) {
                                            break;
                                        }
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                        }
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused2) {
                    }
                }
            } catch (Throwable unused3) {
                // A read error still closes the reader, and the keys stored so far are kept.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused4) {
                    }
                }
            }
            if (seenKeys != null && seenKeys.size() > 0) {
                // Seen key names are joined with commas under "keys". They come from a HashSet, so
                // their order is not defined.
                jSONObject.put("keys", TextUtils.join(",", seenKeys));
            }
        } catch (Throwable unused5) {
        }
        return jSONObject;
    }

    @Nullable
    public static DisplayMetrics getDisplayMetrics(@NonNull Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static JSONObject getOsInfo() {
        // Prefers uname's machine and release. It falls back to the os.arch and os.version system
        // properties when uname is null or either field is empty; a property that cannot be read
        // is stored through sanitize as null.
        JSONObject jSONObject = new JSONObject();
        try {
            StructUtsname uname = Os.uname();
            if (uname != null) {
                String str = uname.machine;
                String str2 = uname.release;
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                    putArchitectureAndVersion(jSONObject, str, str2);
                    return jSONObject;
                }
            }
            String version = null;
            String arch = null;
            try {
                arch = System.getProperty("os.arch");
            } catch (SecurityException unused) {
            }
            try {
                version = System.getProperty("os.version");
            } catch (SecurityException unused2) {
            }
            putArchitectureAndVersion(jSONObject, arch, version);
        } catch (Throwable unused3) {
        }
        return jSONObject;
    }

    @Nullable
    @RequiresApi(api = 17)
    public static DisplayMetrics getRealDisplayMetrics(@NonNull Context context) {
        // Real metrics give the full physical display size, and the application context's window
        // manager is used here.
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                return displayMetrics;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static JSONArray getRootIndicators() {
        // Returns "xposed" and/or "cydia" labels for detected hooking frameworks. Each later stage
        // runs only while at least one framework is still undetected, and the loops break as soon
        // as both are found.
        JSONArray jSONArray = new JSONArray();
        ClassLoader classLoader = null;
        try {
            classLoader = ClassLoader.getSystemClassLoader();
        } catch (Throwable unused) {
        }
        boolean hasXposed = false;
        boolean hasSubstrate = false;
        BufferedReader bufferedReader = null;
        try {
            hasXposed = isXposedInstalled(classLoader);
            hasSubstrate = isSubstrateInstalled(classLoader);
            if (!hasXposed || !hasSubstrate) {
                // Hooking frameworks show up in the current call stack
                int zygoteCount = 0;
                for (StackTraceElement stackTraceElement : new Exception("ftr").getStackTrace()) {
                    String className = stackTraceElement.getClassName();
                    if ("de.robv.android.xposed.XposedBridge".equals(className)) {
                        hasXposed = true;
                        if (hasSubstrate) {
                            break;
                        }
                    } else if ((className != null && className.startsWith("com.saurik.substrate")) || ("com.android.internal.os.ZygoteInit".equals(className) && (zygoteCount = zygoteCount + 1) == 2)) {
                        hasSubstrate = true;
                        if (hasXposed) {
                            break;
                        }
                    }
                }
            }
            if (!hasXposed || !hasSubstrate) {
                // Look for the frameworks' libraries among the mapped files
                bufferedReader = new BufferedReader(new FileReader("/proc/self/maps"));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        if (readLine.endsWith("app_process32_xposed") || readLine.endsWith("app_process64_xposed") || readLine.endsWith("libxposed_art.so") || readLine.endsWith("libxposed_dalvik.so") || readLine.endsWith("XposedBridge.jar")) {
                            hasXposed = true;
                            if (hasSubstrate) {
                                break;
                            }
                        } else if (readLine.endsWith("libsubstrate.so") || readLine.endsWith("libsubstrate-dvm.so") || readLine.endsWith("libDalvikLoader.cy.so") || readLine.endsWith("libAndroidLoader.so") || readLine.endsWith("libAndroidCydia.cy.so") || readLine.endsWith("libAndroidBootstrap0.so")) {
                            hasSubstrate = true;
                            if (hasXposed) {
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }
                try {
                    bufferedReader.close();
                } catch (IOException unused2) {
                }
            }
        } catch (Throwable unused3) {
            // A failure in any stage keeps the flags set before it; only the reader is closed
            // here.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused4) {
                }
            }
        }
        if (hasXposed) {
            jSONArray.put("xposed");
        }
        if (hasSubstrate) {
            jSONArray.put("cydia");
        }
        return jSONArray;
    }

    @NonNull
    public static JSONArray getAccountTypes(@NonNull Context context) {
        JSONArray jSONArray = new JSONArray();
        try {
            if (hasPermission(context, "android.permission.GET_ACCOUNTS") == 0) {
                for (Account account : AccountManager.get(context).getAccounts()) {
                    jSONArray.put(account.type);
                }
            }
        } catch (Exception unused) {
        }
        return jSONArray;
    }

    public static JSONObject getEnvironmentVariables() {
        // Looks up the config keys under "sysEnviron" and returns null when no such config exists.
        // Each key's value is sanitized and stored, and a key whose lookup fails is skipped.
        String str;
        JSONObject jSONObject = new JSONObject();
        ConfigItem[] configItems = RtConfigs.getConfigItems("sysEnviron");
        if (configItems == null) {
            return null;
        }
        JSONArray keys = ConfigUtils.getJsonArray(configItems, "keys");
        if (SdkUtils.isEmptyJsonArray(keys)) {
            return jSONObject;
        }
        Map<String, String> map = null;
        try {
            map = System.getenv();
        } catch (SecurityException unused) {
        }
        for (int i = 0; i < keys.length(); i++) {
            String optString = keys.optString(i, null);
            if (!SdkUtils.isEmptyText((CharSequence) optString)) {
                try {
                    // Uses the System.getenv map when it could be read and is non-empty; otherwise
                    // it asks Os.getenv key by key.
                    str = (map == null || map.size() <= 0) ? Os.getenv(optString) : map.get(optString);
                    jSONObject.put(optString, SdkUtils.sanitize(str));
                } catch (Throwable unused2) {
                }
            }
        }
        return jSONObject;
    }

    @NonNull
    public static JSONArray getSystemFeatures(Context context) {
        JSONArray jSONArray = new JSONArray();
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return jSONArray;
            }
            FeatureInfo[] systemAvailableFeatures = packageManager.getSystemAvailableFeatures();
            if (SdkUtils.isEmptyArray(systemAvailableFeatures)) {
                return jSONArray;
            }
            for (FeatureInfo featureInfo : systemAvailableFeatures) {
                String str = "null";
                if (featureInfo == null) {
                    jSONArray.put(str);
                } else if (featureInfo.name != null) {
                    if (!featureInfo.name.startsWith("android.hardware") && !featureInfo.name.startsWith("android.software")) {
                        jSONArray.put(featureInfo.name);
                    }
                } else {
                    // A feature without a name describes the OpenGL ES version
                    str = String.format(Locale.ENGLISH, "reqGlEsVersion=%s", new Object[]{Integer.toHexString(featureInfo.reqGlEsVersion)});
                    jSONArray.put(str);
                }
            }
        } catch (Exception unused) {
        }
        return jSONArray;
    }

    @NonNull
    public static String getVendorFeatureFlag(Context context) {
        try {
            String str = Build.MANUFACTURER;
            String str2 = Build.BRAND;
            // An unusable manufacturer leaves only the brand to compare. A brand equal to the
            // manufacturer is dropped, so each segment is compared against one name.
            if (isNullOrUnknown(str)) {
                if (isNullOrUnknown(str2)) {
                    return "FAILURE";
                }
                str = null;
            } else if (str.equalsIgnoreCase(str2)) {
                str2 = null;
            }
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "FAILURE";
            }
            FeatureInfo[] systemAvailableFeatures = packageManager.getSystemAvailableFeatures();
            if (SdkUtils.isEmptyArray(systemAvailableFeatures)) {
                return Boolean.FALSE.toString();
            }
            for (FeatureInfo featureInfo : systemAvailableFeatures) {
                if (featureInfo.name != null && !featureInfo.name.startsWith("android.hardware") && !featureInfo.name.startsWith("android.software")) {
                    for (String str3 : featureInfo.name.split("\\.")) {
                        if ((str != null && str.equalsIgnoreCase(str3)) || (str2 != null && str2.equalsIgnoreCase(str3))) {
                            return Boolean.TRUE.toString();
                        }
                    }
                }
            }
            return Boolean.FALSE.toString();
        } catch (Exception unused) {
            return "FAILURE";
        }
    }

    @NonNull
    public static JSONArray getCameraInfo(@NonNull Context context) {
        JSONArray jSONArray = new JSONArray();
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
            if (cameraManager == null) {
                return jSONArray;
            }
            String[] strArr = null;
            try {
                strArr = cameraManager.getCameraIdList();
            } catch (AssertionError e) {
                reportAssertionError(e, "Got AssertionErr while getting camera ID list");
            }
            if (strArr == null) {
                return jSONArray;
            }
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                String str = strArr[i];
                // A camera whose characteristics cannot be read is skipped, and the loop moves on
                // to the next id.
                try {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
                    Size size = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                    Integer num = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    float[] fArr = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
                    StringBuilder sb = new StringBuilder();
                    if (fArr != null && fArr.length > 0) {
                        for (int i2 = 0; i2 < fArr.length; i2++) {
                            sb.append(fArr[i2]);
                            if (i2 != fArr.length - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    float[] fArr2 = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    StringBuilder sb2 = new StringBuilder();
                    if (fArr2 != null && fArr2.length > 0) {
                        for (int i3 = 0; i3 < fArr2.length; i3++) {
                            sb2.append(fArr2[i3]);
                            if (i3 != fArr2.length - 1) {
                                sb2.append(",");
                            }
                        }
                    }
                    int[] iArr = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                    ColorSpaceTransform colorSpaceTransform = null;
                    // The calibration transform is read only when the CAMERA permission is
                    // granted; otherwise it is stored as "FAILURE".
                    if (hasPermission(context, "android.permission.CAMERA") == 0) {
                        colorSpaceTransform = cameraCharacteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1);
                    }
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("id", str);
                        jSONObject.put("caps", iArr != null ? iArr.length : 0);
                        jSONObject.put("lensFacing", num != null ? num.intValue() : -1);
                        jSONObject.put("resolution", size != null ? size.toString() : "FAILURE");
                        jSONObject.put("aperture", sb.length() > 0 ? sb.toString() : "FAILURE");
                        jSONObject.put("focal", sb2.length() > 0 ? sb2.toString() : "FAILURE");
                        jSONObject.put("transformation", colorSpaceTransform != null ? colorSpaceTransform.toString() : "FAILURE");
                        jSONArray.put(jSONObject);
                    } catch (JSONException unused) {
                    }
                } catch (Exception unused2) {
                }
            }
        } catch (Exception unused3) {
            // On an outer exception the SDK log is released, and the cameras gathered so far are
            // returned.
            SdkLog.release();
        } catch (AssertionError e2) {
            reportAssertionError(e2, "Got AssertionErr while generating camera info");
        }
        return jSONArray;
    }

    @NonNull
    public static JSONArray getSensorInfo(@NonNull Context context) {
        JSONArray jSONArray = new JSONArray();
        try {
            // A type of -1 requests sensors of every type. An exception, including a missing
            // sensor service, ends the list early with the entries collected so far.
            for (Sensor sensor : ((SensorManager) context.getSystemService("sensor")).getSensorList(-1)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("name", sensor.getName());
                jSONObject.put("vendor", sensor.getVendor());
                jSONObject.put("version", sensor.getVersion());
                jSONObject.put("type", sensor.getType());
                jSONObject.put("maxRange", sensor.getMaximumRange());
                jSONObject.put("resolution", sensor.getResolution());
                jSONObject.put("power", sensor.getPower());
                jSONObject.put("minDelay", sensor.getMinDelay());
                jSONArray.put(jSONObject);
            }
        } catch (Exception unused) {
            SdkLog.release();
        }
        return jSONArray;
    }

    @NonNull
    public static String checkContentResolver(@NonNull Context context) {
        try {
            // Returns "FAILURE" whether or not getContentResolver throws.
            context.getContentResolver();
        } catch (Exception unused) {
        }
        return "FAILURE";
    }

    @NonNull
    public static JSONObject getRingtoneUris(@NonNull Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            jSONObject.put("default", queryRingtoneTitle(contentResolver, RingtoneManager.getActualDefaultRingtoneUri(context, 1)));
            jSONObject.put("notification", queryRingtoneTitle(contentResolver, RingtoneManager.getActualDefaultRingtoneUri(context, 2)));
            jSONObject.put("alarm", queryRingtoneTitle(contentResolver, RingtoneManager.getActualDefaultRingtoneUri(context, 4)));
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    @NonNull
    public static JSONObject getWallpaperInfo(@NonNull Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            WallpaperManager instance = WallpaperManager.getInstance(context);
            // Flag 1 selects the system wallpaper and flag 2 the lock-screen wallpaper. isLive is
            // true when a live wallpaper component is set, and any Throwable leaves the object
            // partly filled.
            int wallpaperId = instance.getWallpaperId(1);
            int wallpaperId2 = instance.getWallpaperId(2);
            jSONObject.put("sysId", wallpaperId);
            jSONObject.put("lockId", wallpaperId2);
            jSONObject.put("isLive", instance.getWallpaperInfo() != null);
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    @NonNull
    public static JSONObject getUserInfo(@NonNull Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            UserManager userManager = (UserManager) context.getSystemService("user");
            // isAMonkey is stored as a boolean. The UserManager flags below are stored as strings,
            // and userCount is the number of profiles visible to this user.
            jSONObject.put("isAMonkey", ActivityManager.isUserAMonkey());
            if (userManager != null) {
                jSONObject.put("isDemoUser", String.valueOf(userManager.isDemoUser()));
                jSONObject.put("isSystemUser", String.valueOf(userManager.isSystemUser()));
                JSONArray jSONArray = new JSONArray();
                for (UserHandle userHandle : userManager.getUserProfiles()) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("creationTime", userManager.getUserCreationTime(userHandle));
                    jSONObject2.put("quiteMode", String.valueOf(userManager.isQuietModeEnabled(userHandle)));
                    jSONArray.put(jSONObject2);
                }
                jSONObject.put("profiles", jSONArray);
                jSONObject.put("userCount", userManager.getUserProfiles().size());
            }
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    public static Boolean isDeviceRooted(@NonNull Context context) {
        try {
            // Calls a third-party static isRooted method through reflection. Null means the class
            // or method is absent or the call failed, which lets callers tell "unknown" apart from
            // false.
            return (Boolean) Class.forName("io.fabric.sdk.android.services.common.CommonUtils").getMethod("isRooted", new Class[]{Context.class}).invoke(null, new Object[]{context});
        } catch (Throwable unused) {
            return null;
        }
    }

    @NonNull
    public static JSONObject getDisplayNames(@NonNull Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            Display[] displays = getDisplays(context);
            if (displays != null && displays.length > 0) {
                for (Display display : displays) {
                    if (!(display == null || display.getDisplayId() == 0)) {
                        jSONObject.put(String.valueOf(display.getDisplayId()), display.getName());
                    }
                }
            }
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    public static boolean isDeviceSecure(@NonNull Context context) {
        // Reports the keyguard's device-secure state. Returns false when there is no keyguard
        // service or the call throws.
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            if (keyguardManager != null) {
                return keyguardManager.isDeviceSecure();
            }
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public static JSONObject getBatteryInfo(@NonNull Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Registering a null receiver just returns the current sticky battery intent, without
            // subscribing to updates.
            Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (registerReceiver != null) {
                int intExtra = registerReceiver.getIntExtra("level", -1);
                int intExtra2 = registerReceiver.getIntExtra("scale", 0);
                int intExtra3 = registerReceiver.getIntExtra("health", -1);
                int intExtra4 = registerReceiver.getIntExtra("plugged", -1);
                if (!(intExtra == -1 || intExtra2 == 0)) {
                    // The level is truncated to a whole percent; for example, a level of 7 on a
                    // scale of 9 gives 77. It is omitted when the level is missing or the scale is
                    // 0, which also avoids dividing by zero.
                    jSONObject.put("level", (int) ((((double) intExtra) / ((double) intExtra2)) * 100.0d));
                }
                if (intExtra3 != -1) {
                    jSONObject.put("health", intExtra3);
                }
                if (intExtra4 != -1) {
                    boolean z = false;
                    // Any non-zero plugged value counts as charging, and the flag is omitted when
                    // the extra is missing.
                    if (intExtra4 != 0) {
                        z = true;
                    }
                    jSONObject.put("isCharging", z);
                }
            }
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    @NonNull
    public static SharedPreferences getSdkPrefs(@NonNull Context context) {
        // Mode 0 opens the preferences privately to this app.
        return context.getSharedPreferences("forter_sdk_prefs", 0);
    }

    @Nullable
    private static Display[] getDisplays(@NonNull Context context) {
        try {
            DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
            if (displayManager != null) {
                return displayManager.getDisplays();
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
