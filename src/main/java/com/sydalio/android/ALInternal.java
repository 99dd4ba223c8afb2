/*
 * Runs the app-wide localization core as a lazily created singleton. init hands setup to a worker
 * thread and blocks until manifest metadata has been read and the device helper, database and
 * string resolver are built. Translation updates, screen-tag calls, screenshot uploads and issue
 * reports are sent as JSON over HttpURLConnection. Each is signed with an HMAC of timestamp, body
 * and timestamp, keyed by the project secret. Local resource strings found by reflection are
 * buffered in missingStrings and flushed by a ten-second timer through updateTranslations. A
 * persisted draft flag gates gesture tracking, the exit timer, the overlay menu and screenshot
 * capture.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.util.TextBuilder;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves the whole process through getInstance. The private constructor only prepares
 * logging and the main-thread handler, so nothing here can resolve or upload strings until init
 * has completed.
 */
@SuppressWarnings("CheckResult")
class ALInternal {

    static final Boolean TRUE_BOXED = Boolean.valueOf(true);
    /**
     * Static, so the initialized log line is written once per process. The first update whose
     * finally block runs without handing off to a follow-up request logs it and clears this flag.
     */
    private static boolean initLogPending = true;
    /**
     * Static one-shot switch. The first update answered with HTTP 200 clears it, whether or not
     * parsing then succeeded, and starts a single collect-and-tag pass over the local resources;
     * later responses skip that pass.
     */
    private static boolean needsCollection = true;
    /**
     * Upper bound, in UTF-8 bytes, for a key accepted by storeMissingEntry; a longer key is logged
     * as an error and not stored.
     */
    private static int maxIdLength = 997;
    /**
     * Byte length above which a key that equals its own value draws a warning; such a key is still
     * stored.
     */
    private static int maxRecommendedIdLength = 20;
    /**
     * Singleton slot, filled by getInstance under the class lock and read without a lock by
     * peekInstance, which never creates an instance.
     */
    private static ALInternal instance = null;
    private static final String[] keyPrefixes = new String[]{"applnga:", "aplnga:"};

    /**
     * Read from manifest metadata before the test-run check in initialize, and passed to
     * isTestRunActive there and in setLanguage. It stays false when the metadata key is absent or
     * the package lookup fails.
     */
    private boolean robolectricEnabled;
    /**
     * Created in initialize once the fallback settings are known. It stays null before init and
     * when initialize stops early for a test run, which is why several methods test it before use.
     */
    ALDeviceUtil deviceUtil;
    /**
     * Manifest defaults that updateStrings uses when a call supplies no groups or languages. Both
     * lists are created only when the database loaded, so otherwise they stay null and the group
     * defaults are simply skipped.
     */
    private List<String> updateGroups, updateLanguages;
    /**
     * Assigned in initialize. It stays null when construction throws LocalizationException, so
     * callers check for null and for isReady before reading from it.
     */
    public ProjectConfig database;

    /**
     * Base URL for every request made here. initialize resets it to this default and then applies
     * the manifest override, and getHost2 reads it at call time.
     */
    private String host = "https://sdkapicdn.sydalio.com";
    /**
     * When the manifest names a proxy, updateTranslations sends the update there first and retries
     * against host only if that attempt reports failure.
     */
    private String proxyHost = null;
    /**
     * Host suffixes matched by isTrustedHost. It is filled during initialize and is null before
     * that, and isTrustedHost then returns false.
     */
    private List<String> trustedHosts;
    /**
     * Package whose R$string, R$plurals and R$array classes are scanned by reflection. While it is
     * null, fillMissingStrings returns false without scanning anything.
     */
    public String appPackage = null;
    /**
     * Raw manifest value. isSystemFallback is true only for the text system in any letter case, so
     * any other value or null selects the built-in fallback.
     */
    private String languageFallback = null;
    /**
     * Parsed from the XML resource that manifest metadata points at, then passed to the device
     * helper constructor. It is null when the metadata or the resource is missing.
     */
    private LanguageItems customFallback;

    /**
     * Countdown that batches missing-string uploads. It is created in initialize, started by
     * queueMissingTranslations, and clears the queued state in its own onFinish.
     */
    private MissingStringsTimer missingStringsTimer;
    /**
     * Draft menu overlay. showDraftOverlay replaces it with a new object on each show, and
     * dismissing it leaves the old object in place rather than setting the field to null.
     */
    private OverlayManager overlay = null;

    /**
     * Built on first use by getDraftDialog and then kept for the life of the instance.
     */
    private DraftModeDialog draftDialog;

    /**
     * Weak references let updateResources notice a new Resources or LocaleList object by identity
     * without keeping an old configuration alive.
     */
    private WeakReference<Resources> lastResources = new WeakReference<Resources>(null);
    private WeakReference<Object> lastLocales = new WeakReference<Object>(null);

    /**
     * Show-ID mode changes what collectStringsInView records and how JSON string positions are
     * filtered. It also keeps the OCR flag off on screenshot upload.
     */
    private boolean showIdMode = false;
    /**
     * In-memory draft flag. It is restored from preferences during initialize, changed only
     * through setDraftMode, and written to disk separately by saveDraftMode.
     */
    private boolean draftMode = false;
    private boolean translateWebViews = false;
    private boolean persistentLanguage = true;
    private boolean overlayVisible = false;
    /**
     * Pending missing strings, mapped from language code to key to value. The worker thread, the
     * timer and callers all touch it, so each reader and writer locks this map itself rather than
     * the instance.
     */
    private final HashMap<String, HashMap<String, String>> missingStrings = new HashMap<String, HashMap<String, String>>();
    /**
     * True from the moment the timer is started until its onFinish runs. It keeps
     * queueMissingTranslations from restarting a countdown that is already running.
     */
    private boolean missingQueued = false;
    /**
     * Created lazily by postToWorker. One display-priority HandlerThread runs init, updates and
     * issue reports strictly in the order they were posted.
     */
    private HandlerThread workerThread = null;
    private Handler workerHandler = null;
    /**
     * Bound to the main looper for posting UI work. It is null in unit tests, where
     * useWorkerThread is also false and all work runs on the calling thread.
     */
    private final Handler mainHandler;
    private boolean listenOnLayoutChange = false;
    private boolean skipAllowStrings = false;
    private boolean logGetString = false;
    /**
     * Volatile because the worker thread sets these flags while init's caller re-reads them in its
     * wait loop. initFailed is what ends that loop when setup throws.
     */
    private volatile boolean initialized = false;
    private volatile boolean initFailed = false;
    /**
     * Cleared by the constructor in unit tests, so init, updates and issue reports run inline
     * instead of on the worker.
     */
    private boolean useWorkerThread = true;
    private boolean draftModeEnabled = true;
    private boolean convertPlaceholders = false;
    /**
     * Set when a collected view tree contains a view whose class name includes AndroidComposeView.
     * uploadScreen then requests OCR unless show-ID mode is on.
     */
    private boolean uploadFlag;
    /**
     * Holds the marker for the once-only placeholder conversion. It is null until initialize gets
     * past the test-run check; until then reads return false and writes do nothing.
     */
    private PreferencesBase localStore = null;
    /**
     * When true, storeMissingEntry throws on an empty key instead of skipping it. The manifest can
     * switch this off, and because it is static it applies to the whole process.
     */
    public static boolean crashOnEmptyString = true;
    /**
     * Runs initialize while holding its own monitor and calls notifyAll in finally. The thread
     * waiting in init therefore wakes after success and after failure alike. An exception is
     * logged and recorded in initFailed, which also ends that wait.
     */
    private final Runnable initRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (getInitRunnable(ALInternal.this)) {
                try {
                    initialize(contextProvider.getContext2());
                } catch (final Exception ex) {
                    Logger.error("Error 172 - Sydalio initialization went wrong: " + ex.getClass().getSimpleName() + " msg: " + ex.getMessage());
                    ex.printStackTrace();
                    initFailed = true;
                } finally {
                    // Inside the anonymous class, notifyAll targets the runnable itself, which is
                    // the same object init waits on, so the waiting caller is released.
                    notifyAll();
                }
            }
        }
    };
    /**
     * Static, so code outside the instance can consult it. initialize overwrites it only when the
     * manifest actually contains the matching key.
     */
    public static boolean initialUpdateEnabled = true;
    /**
     * Parallel lists: onTouchEvent runs the callback at the same index as the listener whose
     * gesture completed, so entries must always be added in matching pairs.
     */
    private List<GestureListener> gestureListeners = new ArrayList<GestureListener>();
    private List<ScreenshotCallback<Object>> gestureCallbacks = new ArrayList<ScreenshotCallback<Object>>();
    /**
     * Prefix for automatic tagging of local strings. handleLocalStringsAction uses it only when it
     * is non-blank and a debugger is attached, and builds the tag as this prefix followed by the
     * bundle version.
     */
    private String tagPrefix = null;

    /**
     * The initializer handed to the resource helper forwards to init, so a context that reaches
     * the helper can trigger full setup of this instance.
     */
    public final ContextProvider contextProvider = new ResourceHelper(new ContextInitializer() {
        @Override
        public void initialize(Context context) {
            init(context);
        }
    });
    /**
     * Placeholder resolver that knows only the context provider. initialize swaps in one bound to
     * the device helper, the database and the current modes.
     */
    public StringResolver stringCache = new StringResolver(contextProvider);

    /**
     * Initialises the Sydalio library.
     *
     * @param context
     *            Current Context of the application/activity
     */
    public void init(Context context) {
        Logger.verbose("Sydalio init");
        // A repeat call skips setup and only refreshes locale tracking through updateResources, so
        // calling it again with a newer context is cheap.
        if (initialized) {
            Logger.verbose("Sydalio already initialized");
            updateResources(context);
            return;
        }

        if (context == null) {
            Logger.error("Error 162 - context can not be null");
            return;
        }
        if (ALDeviceUtil.isUnitTest()) {
            Logger.initLogger(context, false);
        } else
            Logger.initLogger(context);
        contextProvider.initContext(context);
        // Reset before each attempt so that a failure left over from an earlier call does not end
        // the new wait at once.
        initFailed = false;
        // With the worker, the runnable executes on the HandlerThread and the wait below holds the
        // caller until it finishes. Without it, setup completes inline and the wait loop exits on
        // its first check.
        if (useWorkerThread) {
            postToWorker(initRunnable);
        } else {
            initRunnable.run();
        }
        // Blocks the caller until the init runnable marks the instance initialized; the wait
        // releases the monitor so the worker can enter it and call notifyAll. If the runnable
        // fails before setting the flag, this loop ends and the caller returns uninitialized.
        synchronized (initRunnable) {
            try {
                while (!isInitialized() && !initFailed) {
                    initRunnable.wait();
                }
            } catch (final InterruptedException interruptedException) {
                Logger.debug("Init interrupted: " + interruptedException.getMessage());
                // After an interrupt, setup is retried on the calling thread. initialize is
                // synchronized on the instance and returns at once when already initialized, so it
                // cannot run twice alongside the worker.
                if (!isInitialized()) {
                    try {
                        initialize(context);
                    } catch (final LocalizationException ex) {
                        Logger.error("Error 173a - Sydalio initialization went wrong: " + interruptedException.getClass().getSimpleName() + " msg: " + interruptedException.getMessage());
                    }
                }
            } catch (Exception ex) {
                Logger.error("Error 173 - Sydalio initialization went wrong: " + ex.getClass().getSimpleName() + " msg: " + ex.getMessage());
            }
        }

    }

    /**
     * Maps exactly one known name to its view id; any other name, including null, gives -1.
     */
    public int resolveRecyclerItemId(String name) {
        if ("SYDALIO_RECYCLERVIEWITEM_LOCALIZED".equals(name)) {
            return R.id.SYDALIO_RECYCLERVIEWITEM_LOCALIZED;
        }
        return -1;
    }

    /**
     * Prepares one translation request and runs it on the worker. It reports through the callback
     * unless a follow-up request for dropped languages takes over. The method holds the instance
     * lock only while it builds and posts the runnable; the network work happens later, outside
     * the lock, unless the worker is disabled.
     */
    private synchronized void updateStrings(final ProjectConfig config, final List<String> groups, final List<String> languages, final String host,
            final Boolean potentialDraftModeCandidate,
            final SydalioCallback callback) {
        // Before init, when the database did not load, or when no device helper exists, the
        // callback gets false and nothing is sent.
        if (config == null || !config.isReady() || deviceUtil == null) {
            Logger.debug("update called when database is not initiated!");
            if (callback != null) {
                callback.onLocalizeFinished(false);
            }
            return;
        }
        Logger.verbose("update called with parameters groups: %s and languages: %s", groups, languages);
        final ALInternal self = this;
        final Runnable updateRunnable = new Runnable() {
            public void run() {
                // Groups passed in win over the manifest defaults. main is appended in every case,
                // so a call with no groups still requests main, and a duplicate main only
                // overwrites the same map entry later.
                final List<String> mustGroups = new ArrayList<String>();
                if (groups != null && groups.size() > 0) {
                    mustGroups.addAll(groups);
                } else if (updateGroups != null) {
                    mustGroups.addAll(updateGroups);
                }
                mustGroups.add("main");
                Set<String> mustLanguages;
                // The helper expands the requested or default languages against the config. In
                // draft mode this very set is extended by the missing-strings loop below, so it
                // has to accept additions.
                if (languages != null && languages.size() > 0) {
                    mustLanguages = deviceUtil.buildLanguageSetFrom(config, languages);
                } else {
                    mustLanguages = deviceUtil.buildLanguageSetFrom(config, updateLanguages);
                }
                List<String> removedLanguages = new ArrayList<String>();

                // Outside draft mode, languages the project does not hold are dropped and
                // remembered. If the database holds them after this response, a second request
                // fetches them.
                if (!getDraftMode()) {
                    Set<String> filteredLanguages = new HashSet<String>();
                    for (final String lang : mustLanguages) {
                        if (config.hasLanguage(lang)) {
                            filteredLanguages.add(lang);
                        } else {
                            removedLanguages.add(lang);
                        }
                    }
                    mustLanguages = filteredLanguages;
                }

                Logger.info("update will execute with groups: %s and languages: %s", mustGroups, mustLanguages);

                HashMap<String, Object> postDataMap = new HashMap<String, Object>();

                boolean isPost = false;
                // Pending missing strings are copied into JSON under the map lock but not removed
                // here. Only the timer's callback removes what it sent, and only after a
                // successful update.
                synchronized (missingStrings) {
                    if (missingStrings.size() > 0) {
                        final JSONObject missingData = new JSONObject();
                        try {
                            for (final Map.Entry<String, HashMap<String, String>> entries : missingStrings.entrySet()) {
                                final HashMap<String, String> values = entries.getValue();
                                final JSONObject top = new JSONObject();
                                for (final Map.Entry<String, String> value : values.entrySet()) {
                                    top.put(value.getKey(), (value.getValue() != null) ? value.getValue() : "");
                                }
                                missingData.put(entries.getKey(), top);

                                // A language with pending missing strings is requested as well, so
                                // the response also carries that language.
                                if (!mustLanguages.contains(entries.getKey())) {
                                    mustLanguages.add(entries.getKey());
                                    Logger.info("Add missing string lang which was not requested = " + entries.getKey());
                                }

                            }
                        } catch (final JSONException e) {
                            Logger.error("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }
                        postDataMap.put("missingEntries", missingData);
                        Logger.info("missing json %s", missingData);
                        // Pending missing strings force a POST. A monthly report to an untrusted
                        // host and draft mode do the same, and without any of these the parameters
                        // travel in a GET query.
                        isPost = true;
                    }
                }
                // requestedData maps language to group to the version that getModuleVersion
                // reports, with 0 for every group in draft mode. Example: languages en and de with
                // groups main and shop give two inner maps of two entries each.
                final HashMap<String, HashMap<String, Integer>> requestedData = new HashMap<String, HashMap<String, Integer>>();
                for (final String language : mustLanguages) {
                    final HashMap<String, Integer> groupMap = new HashMap<String, Integer>();
                    for (final String group : mustGroups) {
                        Integer groupVersion = 0;
                        if (!getDraftMode()) {
                            groupVersion = config.getModuleVersion(group, language);
                        }
                        groupMap.put(group, groupVersion);
                    }
                    requestedData.put(language, groupMap);
                }
                postDataMap.put("requestedData", requestedData);
                // MAU data is only sent to hosts that are not trusted
                if (shouldSendMauOf(self) && !isTrustedHostOf(self, host)) {
                    isPost = true;
                }
                // Draft mode asks for draft content, and this flag can only travel in a POST body.
                if (getDraftMode()) {
                    postDataMap.put("returnDraft", true);
                    isPost = true;
                }

                // Device fields go into the POST body; the GET branch sends the same values as
                // request headers instead.
                if (isPost) {
                    postDataMap.put("deviceModel", ALDeviceUtil.deviceModel);
                    postDataMap.put("genuine", ALDeviceUtil.deviceLiveFlag);
                    postDataMap.put("platform", ALDeviceUtil.platformName);
                    postDataMap.put("operatingSystem", ALDeviceUtil.osVersion);
                    postDataMap.put("bundleIdentifier", ALDeviceUtil.bundleId);
                    postDataMap.put("bundleVersion", ALDeviceUtil.bundleVersion);
                    postDataMap.put("did", ALDeviceUtil.deviceId);
                    if (deviceUtil != null) {
                        postDataMap.put("deviceLanguage", deviceUtil.getShortLanguage());
                        postDataMap.put("deviceLanguageLong", deviceUtil.getLongLanguage());
                    }
                    postDataMap.put("deviceLocale", ALDeviceUtil.defaultLanguageTag);
                    postDataMap.put("sdkVersion", Sydalio.sdkVersion());

                }

                // The path is the host, the v4 route and the database language code. Branch mode
                // appends the branch segment and the config path.
                String baseHost = host + "/v4/mobile-apps/sdk/" + getDatabase(self).getLanguage();

                if (isBranchMode()) {
                    baseHost += "/branch/" + config.getPath();
                }

                JSONObject jObj = new JSONObject();

                // Converts the map to JSON by hand. Lists keep only strings, and maps keep only
                // string keys whose values are maps of string to Integer, which is the
                // requestedData shape. missingEntries is already a JSONObject and passes through
                // untouched, as do plain values.
                for (String key : postDataMap.keySet()) {
                    try {
                        Object o = postDataMap.get(key);
                        if (o instanceof List) {
                            JSONArray a = new JSONArray();
                            for (Object item : (List<?>) o) {
                                if (item instanceof String)
                                    a.put(item);
                            }
                            o = a;
                        } else if (o instanceof HashMap) {
                            JSONObject dico = new JSONObject();
                            for (Object item : ((HashMap<?, ?>) o).keySet()) {
                                if (item instanceof String) {
                                    if (((HashMap<?, ?>) o).get(item) instanceof HashMap) {
                                        JSONObject entries = new JSONObject();
                                        HashMap<?, ?> x = (HashMap<?, ?>) ((HashMap<?, ?>) o).get(item);
                                        for (Object entry : x.keySet()) {
                                            if (entry instanceof String) {
                                                if (x.get(entry) instanceof Integer) {
                                                    entries.put((String) entry, (Integer) x.get(entry));
                                                }
                                            }
                                        }
                                        dico.put((String) item, entries);
                                    }
                                }
                            }
                            o = dico;
                        }
                        jObj.put(key, o);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                // The language keys of requestedData are re-inserted into a new object in sorted
                // order before the body is serialized. A JSON error here only prints the trace and
                // keeps the unsorted object.
                try {
                    JSONObject json = jObj.getJSONObject("requestedData");
                    ArrayList<String> keys = new ArrayList<String>();
                    Iterator<?> keyIterator = json.keys();
                    while (keyIterator.hasNext()) {
                        keys.add(keyIterator.next().toString());
                    }
                    Collections.sort(keys);
                    JSONObject sortedJSON = new JSONObject();
                    for (String key : keys) {
                        sortedJSON.put(key, json.get(key));
                    }
                    jObj.put("requestedData", sortedJSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The MAC covers the exact string that is sent, so the body must not change after
                // this point. The same timestamp string also goes out as a request header.
                final String paramString = jObj.toString();
                final String timeStamp = "213374411";
                final String stringToMac = timeStamp + paramString + timeStamp;
                final String hmac = ALDeviceUtil.hmacSha256(stringToMac, getDatabase(self).getApiSecret());

                int errorCode = -1;
                HttpURLConnection conn = null;
                boolean ok = false;

                boolean needsSourceCallback = true;
                try {
                    if (!isPost) {
                        // A GET carries the whole signed JSON, URL-encoded, in one params query
                        // value.
                        baseHost += "?params=" + URLEncoder.encode(paramString, "UTF-8");
                    }
                    URL url = new URL(baseHost);
                    Logger.info("sydalio host url '%s'", baseHost);

                    // The connection is wrapped by Firebase Performance instrumentation before any
                    // request property is set.
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conn.setRequestMethod(isPost ? "POST" : "GET");
                    conn.setRequestProperty("Accept-Encoding", "gzip");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("timestamp", timeStamp);
                    conn.setRequestProperty("hmac", hmac);
                    // The lastversion header carries the database's own version number, alongside
                    // the per-group versions in the request parameters.
                    conn.setRequestProperty("lastversion",
                            Integer.toString(getDatabase(self).getVersion()));

                    if (isPost) {
                        conn.setRequestProperty("X-Integration", "8");
                        conn.setDoOutput(true);
                        // The declared length and the written bytes both use the default charset,
                        // so they agree. Computing them with different charsets would break
                        // fixed-length streaming for non-ASCII text.
                        conn.setFixedLengthStreamingMode(paramString.getBytes().length);
                        OutputStream os = conn.getOutputStream();
                        os.write(paramString.getBytes());
                        os.flush();
                    } else {
                        conn.setRequestProperty("deviceModel", ALDeviceUtil.deviceModel);
                        conn.setRequestProperty("genuine", ALDeviceUtil.deviceLiveFlag);
                        conn.setRequestProperty("platform", ALDeviceUtil.platformName);
                        conn.setRequestProperty("operatingSystem", ALDeviceUtil.osVersion);
                        conn.setRequestProperty("bundleIdentifier", ALDeviceUtil.bundleId);
                        conn.setRequestProperty("bundleVersion", ALDeviceUtil.bundleVersion);
                        conn.setRequestProperty("did", ALDeviceUtil.deviceId);
                        conn.setRequestProperty("deviceLanguage", deviceUtil.getShortLanguage());
                        conn.setRequestProperty("deviceLanguageLong", deviceUtil.getLongLanguage());
                        conn.setRequestProperty("deviceLocale", ALDeviceUtil.defaultLanguageTag);
                        conn.setRequestProperty("sdkVersion", Sydalio.sdkVersion());
                    }

                    errorCode = conn.getResponseCode();
                    if (errorCode == 200) {
                        TextBuilder reader;
                        // The body is inflated only when the response declares gzip encoding; a
                        // plain body is read directly as UTF-8.
                        if (conn.getContentEncoding() != null && conn.getContentEncoding().equals("gzip")) {
                            GZIPInputStream gzipe = new GZIPInputStream(conn.getInputStream());
                            reader = new TextBuilder(new InputStreamReader(gzipe, "UTF-8"));
                        } else {
                            reader = new TextBuilder(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                        }
                        // The result of parseFrom becomes the success value passed to the callback
                        // in the finally block.
                        ok = getDatabase(self).parseFrom(reader);
                        if (ok) {
                            Logger.verbose("Response content length (in Bytes): %d", reader.getByteCount());
                            // If, after parsing, the database no longer reports active draft mode
                            // or the feature is disabled, the local draft flag is cleared and
                            // persisted. The next start then does not come up in draft mode.
                            if (getDraftMode() && !isDraftModeActive()) {
                                setDraftModeOf(ALInternal.this, false);
                                saveDraftModeOf(ALInternal.this);
                            }
                            // Any successful POST stores the current time, which keeps
                            // shouldSendMau false until the calendar month changes.
                            if (isPost) {
                                saveLastMauOf(ALInternal.this);
                            }
                        }
                        if (needsCollection) {
                            needsCollection = false;
                            handleLocalStringsActionOf(ALInternal.this,
                                    EnumSet.of(LocalStringsAction.AL_LOCAL_STRINGS_ACTION_COLLECT_MISSING,
                                            LocalStringsAction.AL_LOCAL_STRINGS_ACTION_TAG),
                                    null, null);
                        }
                        // The follow-up passes false for this argument, so at most one extra
                        // request is chained. It fetches only the dropped languages that the
                        // database now holds.
                        if (potentialDraftModeCandidate) {
                            List<String> removedLangsContained = new ArrayList<String>();
                            for (String lang : removedLanguages) {
                                if (config.hasLanguage(lang))
                                    removedLangsContained.add(lang);
                            }
                            if (!removedLangsContained.isEmpty()) {
                                // The follow-up request now owns the callback and the first-init
                                // log line, so this request suppresses its own report.
                                needsSourceCallback = false;
                                updateStringsOf(ALInternal.this, config, null, removedLangsContained, host, false, callback);
                            }
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // For non-200 responses the error body is read through getErrorStream.
                        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getErrorStream())));

                        String output;
                        while ((output = br.readLine()) != null) {
                            sb.append(output);
                        }
                        // The error body is expected to be JSON with a message field; anything
                        // else is only logged together with the status code.
                        String jsonString = sb.toString();
                        conn.disconnect();

                        JSONObject json = null;
                        String errorMessage = null;

                        try {
                            json = new JSONObject(jsonString);
                        } catch (Exception e ) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), errorCode, e);
                        }

                        if (json == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", jsonString, errorCode);
                        } else {
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                Logger.info("Error doesn't contain a message. (%s, StatusCode = %d)", jsonString, errorCode);
                            }
                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d",
                                    (errorMessage != null ? errorMessage : "No message found"),
                                    errorCode);
                        }
                    }

                    conn.disconnect();
                } catch (final MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, errorCode, e);
                } catch (final IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, errorCode, e);
                    e.printStackTrace();
                } catch (final Exception e) {
                    Logger.error("Error 171a - Exception %s - StatusCode %d", e, errorCode, e);
                } finally {
                    // The finally block closes the connection. Unless a follow-up took over, it
                    // logs the first init once and reports success or failure, so the callback
                    // also fires after an exception.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (needsSourceCallback) {
                        if (getInitLogPending()) {
                            setInitLogPending(false);
                            Logger.debug("%sinitialized!", ok ? "successfully " : "");
                        }
                        if (callback != null) {
                            callback.onLocalizeFinished(ok);
                        }
                    }
                }
            }
        };

        // Without a worker, as in unit tests, the request runs on the calling thread while this
        // method still holds the instance lock.
        if (useWorkerThread) {
            postToWorker(updateRunnable);
        } else {
            updateRunnable.run();
        }
    }

    /**
     *
     * Updates the translations for specific groups and languages
     *
     * @param groups
     *            List of group strings
     * @param languages
     *            List of language strings
     * @param callback
     *            called when the update finished
     */
    synchronized void updateTranslations(List<String> groups, List<String> languages, final SydalioCallback callback) {
        // Under Robolectric no network update happens: the update ends at once, with nothing new.
        if (ALDeviceUtil.isRobolectric()) {
            if (callback != null) {
                callback.onLocalizeFinished(false);
            }
            return;
        }
        // With a proxy configured, the proxy is tried first. Only a failed attempt falls back to
        // host, and the caller's callback then receives the second attempt's result instead of the
        // first.
        if (proxyHost != null) {
            final ALInternal self = this;
            updateTranslationsFor(groups, languages, proxyHost, new SydalioCallback() {

                @Override
                public void onLocalizeFinished(boolean success) {
                    if (!success) {
                        updateTranslationsFor(groups, languages, getHost2(self), callback);
                    } else if (callback != null) {
                        callback.onLocalizeFinished(true);
                    }
                }
            });

        } else {
            updateTranslationsFor(groups, languages, host, callback);
        }

    }

    /**
     * Always marks the request as a candidate for the dropped-language follow-up. Only the
     * follow-up itself passes false, which stops further chaining.
     */
    private synchronized void updateTranslationsFor(final List<String> groups, final List<String> languages, final String host,
            final SydalioCallback callback) {
        updateStrings(database, groups, languages, host, true, callback);
    }

    /**
     * Sets up the logger and the main thread handler
     */
    private ALInternal() {
        Logger.reset();
        // Unit tests get no main handler and no worker, so every task runs inline. Instrumentation
        // tests keep both but also initialize the logger without a context.
        if (ALDeviceUtil.isUnitTest()) {
            this.mainHandler = null;
            this.useWorkerThread = false;
            Logger.initLogger(null, true);
            if (ALDeviceUtil.isRobolectric()) {
                Logger.debug("Robolectric in use.");
            }

        } else {
            if (ALDeviceUtil.isInstrumentationTest()) {
                Logger.initLogger(null, true);
                Logger.debug("Instrumentation tests running.");
            }
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Runs once per instance. It reads manifest metadata, builds the device helper, inflation
     * interceptors, database and resolver, then reads the remaining settings, each in its own try
     * block so that one bad value skips only that setting. initialized is set last; because it is
     * volatile, a thread that sees it true also sees every field written before it.
     */
    private synchronized void initialize(Context context) throws LocalizationException {
        Logger.verbose("Sydalio _init");
        ApplicationInfo ai;
        if (initialized) {
            Logger.info("Sydalio.init called twice.");
            return;
        }
        try {
            // The test flag must be read before the test check below; a missing package only
            // leaves it false.
            ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                String key = "SydalioRobolectricEnabled";
                if (ai.metaData.containsKey(key)) {
                    robolectricEnabled = ai.metaData.getBoolean(key);
                    Logger.debug("Sydalio Setting found: %s value: %s", key, robolectricEnabled);
                }
            }
        } catch (final PackageManager.NameNotFoundException ignore) {

        }

        // In a test run, setup stops here with initialized true but with no device helper, store
        // or database, so later calls find those fields null.
        if (ALDeviceUtil.isTestRunActive(robolectricEnabled)) {
            this.initialized = true;
            Logger.debug("Unit tests are running! Sydalio returns local strings only.");
            return;
        }
        this.localStore = new AppPreferences(context);

        try {
            ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                String key = "SydalioLanguageFallback";
                final String sydalioLanguageFallback = ai.metaData.getString(key);
                if (sydalioLanguageFallback != null) {
                    languageFallback = sydalioLanguageFallback;
                    Logger.debug("Sydalio Setting found: %s value: %s", key, isSystemFallback() ? "system" : "sydalio");
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
        }

        try {
            ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                String key = "SydalioCustomLanguageFallback";
                // Bundle.getInt returns 0 for an absent key, so only a positive resource id leads
                // to parsing the fallback XML.
                int sydalioCustomLanguageFallback = ai.metaData.getInt(key);
                if (sydalioCustomLanguageFallback > 0) {
                    try {
                        XmlResourceParser xmlParser = context.getResources().getXml(sydalioCustomLanguageFallback);
                        Logger.debug("Sydalio Setting found: %s value: %s", key,
                                context.getResources().getResourceEntryName(sydalioCustomLanguageFallback));
                        if (xmlParser != null) {
                            customFallback = LanguageItems.parse(xmlParser);
                        }
                    } catch (final Resources.NotFoundException e) {
                        Logger.warn("%s not found", key);
                    }
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
        }

        // Must follow the two fallback readings above, because the helper receives both results.
        deviceUtil = new ALDeviceUtil(contextProvider, isSystemFallback(), customFallback);

        // The Sydalio interceptors are added first, then the interceptors that were already
        // registered. ViewPump is re-initialized with the combined chain.
        List<Interceptor> interceptors = ViewPump.get().interceptors();
        ViewPump.Builder builder = ViewPump.builder().addInterceptor(new ViewPumpInterceptor()).addInterceptor(new ViewPumpInterceptor2())
                .addInterceptor(new ViewPumpInterceptor3()).addInterceptor(new ViewPumpInterceptor4());
        for (int i = 0; i < interceptors.size(); ++i) {
            builder.addInterceptor(interceptors.get(i));
        }
        ViewPump.init(builder.build());

        Logger.debug("Version: %s", Sydalio.sdkVersion());
        // Filled before any update can run, since every request that considers a monthly report
        // consults isTrustedHost.
        trustedHosts = new ArrayList<String>();
        trustedHosts.add("host-one.example");
        trustedHosts.add("host-two.example");

        // Counts down 10000 ms with 1000 ms ticks before sending the collected missing strings;
        // onTick does nothing.
        missingStringsTimer = new MissingStringsTimer(10000, this);

        if (!ALDeviceUtil.isUnitTest()) {
            // Debuggable builds enable WebView content debugging. The call goes through the main
            // handler, which exists here because unit tests were excluded just above.
            boolean debuggable = (0 != (context.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE));
            if (debuggable && !ALDeviceUtil.isUnitTest()) {
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                }, 0);
            }
        }

        try {
            ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);

            if (ai != null && ai.metaData != null) {
                String key = "SydalioLogLevel";
                final String sydalioLogLevel = ai.metaData.getString(key);
                if (sydalioLogLevel != null) {
                    Logger.setLogLevel(sydalioLogLevel);
                    Logger.debug("Sydalio Setting found: %s value: %s", key, sydalioLogLevel);
                }
            }

        } catch (final Exception e) {
            Logger.info("Error 18 - getting loglevel. %s", e.getMessage());
        }

        try {
            // BOOL
            ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                String key = "SydalioConvertPlaceholders";

                if (ai.metaData.containsKey(key)) {
                    // Read only when the key exists, so the default false stays when the manifest
                    // is silent.
                    final Boolean convert = ai.metaData.getBoolean(key);
                    Logger.debug("Sydalio Setting found: %s value: %s", key, convert);

                    convertPlaceholders = convert;
                }
            }
        } catch (final Exception e) {

        }

        Logger.info("LogLevel: %d", Logger.getLogLevel());

        // Draft mode is restored before the database and resolver are built, because both receive
        // the flag when they are constructed.
        setDraftMode(wasInDraftMode());

        try {
            // A LocalizationException leaves database null. An error dialog is scheduled for the
            // current activity, and setup carries on without a database.
            database = new ALDatabase(context, deviceUtil, draftMode, deviceUtil.getLanguageListener(), isConvertPlaceholders());
        } catch (final LocalizationException e) {
            final Throwable causeException = e;
            retryShowError(deviceUtil.getCurrentActivity(), e);
            Logger.error(e.getMessage(), causeException);
        }

        stringCache = new StringResolver(contextProvider, deviceUtil, database, showIdMode, draftMode, isConvertPlaceholders());
        // Looks up a fixed test key once, right after the resolver is built; the returned value is
        // discarded.
        stringCache.getStringForObject(context, "Sydalio_DBTest_1337", null);

        if (ALDeviceUtil.getSdkEntries() != null) {
            for (final ProjectModule module : ALDeviceUtil.getSdkEntries()) {
                Logger.debug("Plugin version: %s Module: '%s'", module.version, module.name);
            }
        }
        // Warns when module versions differ from one another or from the SDK version. The
        // module-specific warning is skipped when no module entries are known.
        if (!ALDeviceUtil.hasUniformSdkVersion() || !ALDeviceUtil.allSdkVersionsMatch()) {
            if (ALDeviceUtil.getSdkEntries() != null) {
                Logger.warn("All Modules should use the same Sydalio plugin version!");
            }
            Logger.warn("Sydalio SDK version and Sydalio plugin version should be equal!");
        }

        // Everything in this block needs a loaded database. Without it, the update lists, hosts
        // and flags below are not read from the manifest and keep their defaults.
        if (database != null && database.isReady()) {
            updateGroups = new ArrayList<String>();
            updateLanguages = new ArrayList<String>();

            // When the first lookup finds no resource package, the application's own package name
            // is tried instead.
            if ((appPackage = ALDeviceUtil.findResourcePackage(ALDeviceUtil.getSdkVersion())) == null) {
                appPackage = ALDeviceUtil.findResourcePackage(context.getApplicationContext().getPackageName());
            }

            if (!getDraftMode() && !deviceUtil.isDebuggerAttached()) {
                Logger.debug("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
            }
            Logger.verbose("App is in debug mode: %s", deviceUtil.isDebuggerAttached());
            Logger.verbose("App is in showIdMode: %s", showIdMode);
            Logger.verbose("App is in draftMode: %s", draftMode);

            // UPDATE GROUPS and Languages
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {

                    String key = "SydalioUpdateGroups";
                    final String sydalio = ai.metaData.getString(key);
                    if (sydalio != null && sydalio.length() > 0) {
                        // Comma-separated list, with entries trimmed and duplicates dropped, so a
                        // value of a, b,a gives [a, b].
                        final String[] parts = sydalio.split(",");
                        for (String string : parts) {
                            string = string.trim();
                            if (!updateGroups.contains(string)) {
                                updateGroups.add(string);
                            }
                        }
                        Logger.debug("Sydalio Setting found: %s value: %s", key, sydalio);
                    }
                }
            } catch (final Exception e) {
                Logger.info("Error trying to read SydalioUpdateGroups. %s", e.getMessage());
            }

            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {

                    String key = "SydalioUpdateLanguages";
                    String sydalio = ai.metaData.getString(key);
                    if (sydalio != null && sydalio.length() > 0) {
                        final String[] parts = sydalio.split(",");
                        for (String string : parts) {
                            string = string.trim();
                            if (!updateLanguages.contains(string)) {
                                updateLanguages.add(string);
                            }
                        }
                        Logger.debug("Sydalio Setting found: %s value: %s", key, sydalio);
                    }
                }
            } catch (final Exception e) {
                Logger.info("Error trying to read SydalioUpdateLanguages. %s", e.getMessage());
            }

            // HOST
            host = "https://sdkapicdn.sydalio.com";
            // host was reset just above, so a repeated read never keeps an earlier override; any
            // failure here restores the default.
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioHost";
                    final String sydalioHost = ai.metaData.getString(key);
                    if (sydalioHost != null) {
                        Logger.debug("Sydalio Setting found: %s value: %s", key, sydalioHost);
                        host = sydalioHost;
                    }
                }
            } catch (final Exception ignore) {
                host = "https://sdkapicdn.sydalio.com";
            }
            // PROXY
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioProxyHost";
                    final String sydalioProxyHost = ai.metaData.getString(key);
                    if (sydalioProxyHost != null) {
                        Logger.debug("Sydalio Setting found: %s value: %s", key, sydalioProxyHost);
                        proxyHost = sydalioProxyHost;
                    }
                }
            } catch (final Exception ignore) {
                proxyHost = null;
            }
            // TRANSLATE WEB VIEWS
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioTranslateWebViews";
                    Boolean sydalio = ai.metaData.getBoolean(key);
                    // getBoolean returns false for an absent key, so an unset key leaves the
                    // default false unchanged, and the log line appears only when the value
                    // differs.
                    if (!sydalio.equals(translateWebViews)) {
                        translateWebViews = sydalio;
                        Logger.debug("Sydalio Setting found: %s value: %s", key, translateWebViews);
                    }
                }
            } catch (final PackageManager.NameNotFoundException e) {
            }
            // Persistent set language
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioPersistentSetLanguage";
                    // The key is tested first because the default here is true, and getBoolean
                    // would otherwise turn an absent key into false.
                    if (ai.metaData.containsKey(key)) {
                        Boolean sydalio = ai.metaData.getBoolean(key);
                        if (!sydalio.equals(persistentLanguage)) {
                            persistentLanguage = sydalio;
                            Logger.debug("Sydalio Setting found: %s value: %s", key, persistentLanguage);
                        }
                    }
                }
            } catch (final PackageManager.NameNotFoundException e) {
            }

            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioListenOnLayoutChange";
                    Boolean value = ai.metaData.getBoolean(key);
                    if (!value.equals(listenOnLayoutChange)) {
                        listenOnLayoutChange = value;
                        Logger.debug("Sydalio Setting found: %s value: %s", key, listenOnLayoutChange);
                    }
                }
            } catch (final Exception e) {
            }
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    final String key = "SydalioLogGetString";
                    final Boolean value = ai.metaData.getBoolean(key);
                    if (!value.equals(logGetString)) {
                        logGetString = value;
                        Logger.debug("Sydalio Setting found: %s value: %s", key, logGetString);
                    }
                }
            } catch (final Exception e) {
            }
            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    final String key = "SydalioLogPrintError";
                    final Boolean value = ai.metaData.getBoolean(key);
                    // Only a value that differs from the logger's current setting is applied and
                    // logged.
                    if (!value.equals(Logger.isPrintError())) {
                        Logger.debug("Sydalio Setting found: %s value: %s", key, value);
                        Logger.setPrintError(value);
                    }
                }
            } catch (final Exception e) {
            }
            try {
                // BOOL
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    final String key = "SydalioInitialUpdate";

                    // containsKey keeps the existing default when the manifest does not mention
                    // the key.
                    if (ai.metaData.containsKey(key)) {
                        final Boolean initUpdate = ai.metaData.getBoolean(key);
                        Logger.debug("Sydalio Setting found: %s value: %s", key, initUpdate);
                        initialUpdateEnabled = initUpdate;
                    }
                }
            } catch (final Exception e) {
            }
            try {
                // BOOL
                ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    final String key = "SydalioCrashOnEmptyStringUpload";

                    if (ai.metaData.containsKey(key)) {
                        final Boolean crash = ai.metaData.getBoolean(key);
                        Logger.debug("Sydalio Setting found: %s value: %s", key, crash);
                        crashOnEmptyString = crash;
                    }
                }
            } catch (final Exception e) {
            }
            try {
                // BOOL
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioDraftModeEnabled";
                    // containsKey keeps draft mode enabled unless the manifest explicitly says
                    // otherwise.
                    if (ai.metaData.containsKey(key)) {
                        Boolean draftEnabledSetting = ai.metaData.getBoolean(key);
                        Logger.debug("Sydalio Setting found: %s value: %s", key, draftEnabledSetting);
                        draftModeEnabled = draftEnabledSetting;
                    }
                }
            } catch (Exception e) {
            }
            // Without the override, an app using one of the cross-platform plugins skips the key
            // filter outright, and the manifest setting below is not read.
            if (!ALDeviceUtil.isOverrideActive() && (ALDeviceUtil.isReactNativeInUse() || ALDeviceUtil.isFlutterPluginInUse())) {
                skipAllowStrings = true;
                Logger.debug("Skipping allow strings because vanilla React Native or Flutter app");
            } else {
                try {
                    ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                    if (ai != null && ai.metaData != null) {
                        String key = "SydalioSkipAllowStrings";
                        boolean skipAllowStrings = ai.metaData.getBoolean(key);
                        if (skipAllowStrings != this.skipAllowStrings) {
                            this.skipAllowStrings = skipAllowStrings;
                            Logger.debug("Sydalio Setting found: %s value: %s", key, skipAllowStrings);
                        }
                    }
                } catch (final Exception e) {
                }
            }

            try {
                ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    String key = "SydalioTagLocalStringsPrefix";
                    final String sydalioTagLocalStringsPrefix = ai.metaData.getString(key);
                    // The prefix is replaced only when it differs from the current one, ignoring
                    // letter case.
                    if (!sydalioTagLocalStringsPrefix.equalsIgnoreCase(tagPrefix)) {
                        tagPrefix = sydalioTagLocalStringsPrefix;
                        Logger.debug("Sydalio Setting found: %s value: %s", key, tagPrefix);
                    }
                }
            } catch (final Exception e) {
                Logger.info("Error trying to read SydalioUploadStringsTagPrefix. %s", e.getMessage());
            }

            Logger.verbose("Current Language: %s", deviceUtil.getLongLanguage());
        }

        // Emulators use a one-finger swipe and devices a two-finger swipe. onTouchEvent applies
        // the same emulator split to its exit-timer finger count.
        if (ALDeviceUtil.isEmulator()) {
            gestureListeners.add(new GestureTracker(1));
        } else {
            gestureListeners.add(new GestureTracker(2));
        }
        // This callback pairs with the tracker just added and toggles the draft overlay when that
        // swipe completes.
        gestureCallbacks.add(new ScreenshotCallback<Object>() {
            @Override
            public void execute(Object bitmap) {
                Logger.info("Executing gesture callback - toggleOverlay");
                toggleOverlayOf(ALInternal.this);
            }
        });

        // Records in preferences that setup has finished at least once; apply writes
        // asynchronously.
        SharedPreferences prefs = deviceUtil.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SydalioInitHasRun", true);
        editor.apply();

        Logger.verbose("_init done");
        this.initialized = true;
    }

    /**
     * Needs a context for the dialog. Without one, it re-posts itself after 2 ms using the current
     * activity. Starting at 1, attempts 1 to 3 each schedule a retry, and attempt 4 gives up if
     * there is still no context.
     */
    private void showNotInitializedError(final Context context, final int count, final LocalizationException lException) {
        Logger.info("showNotInitializedError called, count: " + count);
        if (context == null) {
            Logger.error("Failed to show error dialog! count: " + count);
            if (count <= 3) {
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        showNotInitializedError(deviceUtil.getCurrentActivity(), count + 1, lException);
                    }
                }, 2);
            }
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A StoreException gets a cancelable dialog with an OK button; any other error gets a
        // dialog that cannot be cancelled and has no button.
        if (lException instanceof StoreException) {
            builder.setCancelable(true);
            builder.setMessage(contextProvider.getStringById(context, R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(contextProvider.getStringById(context, R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        } else {
            builder.setCancelable(false);
            builder.setMessage(contextProvider.getStringById(context, R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(contextProvider.getStringById(context, R.string.ID_SYDALIO_TITLE_ERROR));
        }
        builder.show();
    }

    /**
     * Defers the dialog to the main thread, starting the attempt count at 1.
     */
    private void retryShowError(final Context context, final LocalizationException lException) {
        postDelayed(new Runnable() {

            @Override
            public void run() {
                showInitErrorAt(ALInternal.this, context, 1, lException);
            }
        }, 0);
    }

    protected static void showInitErrorAt(final ALInternal alInternal, final Context context, final int count, final LocalizationException lException) {
        alInternal.showNotInitializedError(context, count, lException);
    }

    /**
     *
     * Handles touch events. To display the overlay and to (de-)activate
     * drawMode
     *
     * @param event
     *            MotionEvent touch event
     * @param activity
     *            Current Activity of your application
     */
    public void onTouchEvent(MotionEvent event, Activity activity) {

        // Touches are ignored unless the database is ready and draft mode is active, so otherwise
        // neither the exit timer nor the gesture trackers see them.
        if (database == null || !database.isReady()) {
            return;
        }
        if (!isDraftModeActive()) {
            return;
        }

        // Masking drops the pointer index bits, so secondary pointers arrive as
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        // start exit timer
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Four fingers on a device, or one on an emulator, start the draft exit timer; any
                // finger lifting stops it.
                if ((!ALDeviceUtil.isEmulator() && event.getPointerCount() == 4) || (ALDeviceUtil.isEmulator() && event.getPointerCount() == 1)) {
                    getDraftDialog().startExitTimer(activity);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                getDraftDialog().stopExitTimer();
                break;
        }

        // Each listener sees every event, and a completed gesture fires the callback at the same
        // index.
        for (int i = 0; i < gestureListeners.size(); i++) {
            GestureListener gl = gestureListeners.get(i);
            gl.onMotion(event);
            if (gl.isGestureComplete()) {
                gestureCallbacks.get(i).execute(null);
            }
        }
    }

    interface GestureListener {
        void onMotion(MotionEvent event);

        boolean isGestureComplete();
    }

    /**
     * Detects a vertical swipe made by exactly requiredFingers pointers at once. Each pointer must
     * travel more than 270 px vertically within 800 ms of its first sample, and tracks live only
     * while the finger count matches.
     */
    class GestureTracker implements GestureListener {
        protected int requiredFingers;
        protected float swipeMinDistance;
        protected long swipeMaxTime;
        protected int matchCount = 0;
        protected int pointerCount = 0;
        protected Map<Integer, PointerTrack> trackers = new HashMap<Integer, PointerTrack>();

        GestureTracker(int fingers) {
            this.requiredFingers = fingers;
            this.swipeMinDistance = 270.0f;
            this.swipeMaxTime = 800;
        }

        /**
         * Creates a track on first sight and then updates it. A continuous track is marked swiped
         * once its vertical distance from the origin exceeds the minimum while elapsed time is
         * still under the maximum. Example: a first sample at y 100, t 0, then one at y 400, t
         * 500, gives distance 300 over 270 and a time under 800, so the track is swiped. The mark
         * is never cleared.
         */
        private void trackPointer(int id, float x, float y, long time) {
            PointerTrack trk = trackers.get(id);
            if (trk == null) {
                trk = new PointerTrack(new PointF(x, y), time);
                trackers.put(id, trk);
            }
            trk.update(x, y, time);
            float swipeTime = time - trk.startTime;
            float swipeDist = Math.abs(y - trk.origin.y);
            if (!trk.continuous)
                return;
            if (swipeTime < swipeMaxTime && swipeDist > swipeMinDistance) {
                Logger.verbose("This is a swipe %s", Math.signum(y - trk.origin.y));
                trk.swiped = true;
            }
        }

        /**
         * Tracking runs only in draft mode; the track map is keyed by pointer id.
         */
        public void onMotion(MotionEvent event) {
            if (!getDraftMode()) {
                Logger.info("not in draft mode, skipping gesture check");
                return;
            }

            int action = event.getAction() & MotionEvent.ACTION_MASK;
            boolean removePointer;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    pointerCount++;
                    removePointer = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    removePointer = true;
                    break;
                default:
                    removePointer = false;
                    break;
            }

            // While the counted fingers differ from requiredFingers, all tracks are dropped, so
            // partial gestures never carry over. Example for two fingers: the first down gives
            // count 1 and clears; the second down gives 2 and tracking starts.
            if (pointerCount != requiredFingers) {
                // An up while the count is wrong still decrements it, so downs and ups stay
                // balanced; the zero check keeps it from going negative.
                if (removePointer && pointerCount > 0) {
                    pointerCount--;
                }

                this.trackers.clear();
                return;
            }

            // Batched historical samples are replayed before the current one, so distance and
            // timing include every move in the event.
            final int history = event.getHistorySize();
            final int idCount = event.getPointerCount();
            for (int h = 0; h < history; h++) {
                for (int i = 0; i < idCount; i++) {
                    trackPointer(event.getPointerId(i), event.getHistoricalX(i, h), event.getHistoricalY(i, h), event.getHistoricalEventTime(h));
                }
            }
            for (int i = 0; i < idCount; i++) {
                trackPointer(event.getPointerId(i), event.getX(i), event.getY(i), event.getEventTime());
            }
            // On a lift, the pointer's track is removed after logging, so a later down with the
            // same id starts from a fresh origin.
            if (removePointer) {
                int id;

                // if the action index is out of range, take the tracked id that is no longer in the event
                if (event.getActionIndex() >= event.getPointerCount()) {
                    id = -1;
                    for (final Integer key : trackers.keySet()) {
                        final int index = event.findPointerIndex(key);
                        if (index < 0) {
                            id = key;
                        }
                    }
                } else {
                    id = event.getPointerId(event.getActionIndex());
                }
                // Decremented before the lookup, so the count stays right even when no track is
                // found.
                if (pointerCount > 0) {
                    pointerCount--;
                }

                if (!trackers.containsKey(id)) {
                    Logger.info("Error :  touchtracker not found!");
                    return;
                }

                PointerTrack trk = trackers.get(id);

                float swipeTime = event.getEventTime() - trk.startTime;
                float swipeDist = Math.abs(event.getY() - trk.origin.y);

                Logger.info("  pointer %d: (%f,%f), continuous %s, ismatch %s, swipeTime %s, swipeDist %s", id, event.getX(), event.getY(), trk.continuous,
                        trk.swiped, swipeTime, swipeDist);

                trackers.remove(id);
            }
        }

        /**
         * matchCount is rebuilt from zero on each call by counting swiped tracks. The gesture
         * completes only when that count equals requiredFingers, which also resets the finger
         * count. Example: two swiped tracks with requiredFingers 2 give true. Outside draft mode
         * both counters are zeroed and false is returned.
         */
        public boolean isGestureComplete() {
            if (!getDraftMode()) {
                matchCount = 0;
                pointerCount = 0;
                return false;
            }

            for (final Integer key : trackers.keySet()) {
                if (trackers.get(key).swiped) {
                    matchCount++;
                }
            }
            if (requiredFingers == matchCount) {
                matchCount = 0;
                pointerCount = 0;
                return true;
            }
            matchCount = 0;
            return false;
        }
    }

    /**
     * Per-pointer state: the origin and start time stay fixed, while the last position and the
     * flags change through update.
     */
    private class PointerTrack {
        protected long startTime;
        protected PointF origin;
        protected long maxStillTime;
        protected long lastStillTime = -1;
        protected float lastX;
        protected float lastY;
        protected boolean continuous = true;
        protected boolean swiped = false;

        PointerTrack(PointF p, long t) {
            origin = p;
            startTime = t;
            maxStillTime = 100L;
            lastX = p.x;
            lastY = p.y;
        }

        void update(float x, float y, long t) {
            if (x != lastX || y != lastY) {
                lastStillTime = -1;
            } else {
                lastStillTime = t;
            }

            if (lastStillTime > 0 && (t - lastStillTime) > maxStillTime) {
                continuous = false;
            }

            lastX = x;
            lastY = y;
        }
    }

    /**
     * Pre-order traversal: the callback sees each view before its children, so work done on a
     * parent, such as tagging menu items, is in place when its children are visited.
     */
    private void forEachView(final View root, boolean recursive, ScreenshotCallback<View> callback) {
        callback.execute(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); ++i) {
                forEachView(group.getChildAt(i), recursive, callback);
            }
        }
    }

    /**
     * The rectangle is the view's top-left corner in screen coordinates plus its laid-out size, so
     * a view not yet measured reports 0 by 0.
     */
    private StringPosition buildStringPosition(final String key, final String value, final View view) {
        final int[] coords = { 0, 0 };
        view.getLocationOnScreen(coords);
        final int width = view.getWidth();
        final int height = view.getHeight();
        final int x = coords[0];
        final int y = coords[1];
        return new StringPosition(key, value, x, y, width, height);
    }

    /**
     * Flattens a menu depth-first, with each item followed by its submenu items. Example: A with
     * subitems A1 and A2, then B, gives A, A1, A2, B.
     */
    private List<MenuItem> collectMenuItems(final Menu rootMenu) {
        final List<MenuItem> items = new ArrayList<MenuItem>();
        for (int i = 0; i < rootMenu.size(); i++) {
            final MenuItem item = rootMenu.getItem(i);
            items.add(item);
            if (item.hasSubMenu()) {
                items.addAll(collectMenuItems(item.getSubMenu()));
            }
        }
        return items;
    }

    /**
     * Walks every view under the root and records the key, visible text and screen rectangle for
     * text and hint. Action-bar, navigation-drawer and bottom-navigation items are read through
     * reflection. A failure inside one lookup is logged and skipped; an exception escaping the
     * callback ends the walk but still returns what was gathered. A null root gives null.
     */
    private List<StringPosition> collectStringsInView(final View rootView) {
        if (rootView == null) {
            Logger.warn("collectStringsInView failed : view is null!");
            return null;
        }
        final List<StringPosition> stringPositions = new ArrayList<StringPosition>();

        try {

            forEachView(rootView, true, new ScreenshotCallback<View>() {

                @Override
                public void execute(View view) {
                    if (view.getClass().getName().contains("AndroidComposeView")) {
                        setUploadFlagOf(ALInternal.this, true);
                    }

                    boolean isTextView = view instanceof TextView;

                    // The key tag set on the view, if any; it chooses between the keyed branch and
                    // the untagged branch below.
                    String key = (String) view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);

                    // In show-ID mode, displayed text is recorded only if it resolves as a key in
                    // the base language, and then with itself as both key and value.
                    if (showIdMode) {
                        try {
                            CharSequence obj;
                            if (isTextView) {
                                TextView text = (TextView) view;
                                obj = text.getText();
                            } else {
                                // Views that are not TextViews are read through a public getText
                                // method found by reflection; a view without one throws and is
                                // skipped by the catch.
                                Method m = view.getClass().getMethod("getText");
                                obj = (CharSequence) m.invoke(view);
                            }
                            if (obj != null && database.getTranslation(obj.toString().trim(), database.getBaseLanguage()) != null) {
                                String str = obj.toString().trim();
                                stringPositions.add(buildStringPosition(str, str, view));
                            }
                        } catch (final Exception e) {
                            Logger.info("Screenshot Text Show Id Mode Exception: " + e.toString());
                        }
                    } else if ((key != null) && stringCache.hasTranslation(view.getContext(), key)) {
                        // A keyed view is recorded only if the resolver knows the key; its text,
                        // with null turned into an empty string, is the value.
                        Logger.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", view, key);
                        String textForKeyAsString;
                        TextView text = null;
                        if (isTextView) {
                            text = (TextView) view;
                        }
                        try {
                            CharSequence textForKey;
                            if (isTextView) {
                                textForKey = text.getText();
                            } else {
                                final Method m = view.getClass().getMethod("getText");
                                textForKey = (CharSequence) m.invoke(view);
                            }
                            if (textForKey == null) {
                                textForKey = "";
                            }
                            textForKeyAsString = textForKey.toString();
                            stringPositions.add(buildStringPosition(key, textForKeyAsString, view));
                        } catch (final Exception e) {
                            Logger.warn("Screenshot Text with key Exception: " + e.toString());
                        }

                    } else {
                        // Untagged text is recorded with an empty key, which uploadScreen turns
                        // into a text entry instead of a key. Only TextViews qualify here.
                        CharSequence textWithoutKey;
                        TextView text = null;
                        if (isTextView) {
                            text = (TextView) view;
                        }
                        try {
                            if (isTextView) {
                                textWithoutKey = text.getText();
                            } else {
                                textWithoutKey = null;
                            }

                            if (textWithoutKey != null) {
                                final StringPosition strDic = buildStringPosition("", textWithoutKey.toString(), view);
                                stringPositions.add(strDic);
                            }
                        } catch (final Exception e) {
                            Logger.warn("Screenshot Text without key Exception: " + e.toString());
                        }
                    }
                    key = (String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);
                    // Hints inside a TextInputLayout are placed at the parent's rectangle rather
                    // than at the inner field's.
                    boolean inTextInputLayout = ALDeviceUtil.hasSuperclassNamed(view.getParent().getClass(), "TextInputLayout");

                    if ((key != null) && stringCache.hasTranslation(view.getContext(), key)) {
                        Logger.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", view, key);

                        TextView text = null;
                        if (isTextView) {
                            text = (TextView) view;
                        }
                        try {
                            CharSequence textForKey;
                            if (isTextView) {
                                textForKey = text.getHint();
                            } else {
                                final Method m = view.getClass().getMethod("getHint");
                                textForKey = (CharSequence) m.invoke(view);
                            }
                            if (textForKey == null) {
                                textForKey = "";
                            }
                            final String textForKeyAsString = textForKey.toString();

                            if (inTextInputLayout) {
                                stringPositions.add(buildStringPosition(key, textForKeyAsString, (View) view.getParent()));
                            } else {
                                stringPositions.add(buildStringPosition(key, textForKeyAsString, view));
                            }
                        } catch (final Exception e) {
                            Logger.warn("Screenshot Hint with key Exception: " + e.toString());
                        }

                    } else {
                        CharSequence textWithoutKey;
                        TextView text = null;
                        if (isTextView) {
                            text = (TextView) view;
                        }
                        try {
                            if (isTextView) {
                                textWithoutKey = text.getHint();
                            } else {
                                textWithoutKey = null;
                            }

                            if (textWithoutKey != null) {
                                final StringPosition strDic;
                                if (inTextInputLayout) {

                                    strDic = buildStringPosition("", textWithoutKey.toString(), (View) view.getParent());
                                } else {
                                    strDic = buildStringPosition("", textWithoutKey.toString(), view);
                                }
                                stringPositions.add(strDic);
                            }
                        } catch (final Exception e) {
                            Logger.warn("Screenshot Hint without key Exception: " + e.toString());
                        }
                    }

                    // Resolves the view id's entry name, looks up the menu model by it, and reads
                    // the private title fields through reflection. A missing field only skips that
                    // entry; any other failure skips the whole item.
                    if (view.getClass().getSimpleName().equals("ActionMenuItemView")) {
                        try {
                            final String inte = contextProvider.getStringByContext(view.getContext(), view.getId());
                            final MenuModel action = ALDeviceUtil.settingsHolder.findMenu(inte);

                            if (action != null) {
                                // Title Start
                                if (action.getTitle() != null) {
                                    String actionHint;
                                    try {
                                        Field mTitleObj;
                                        Field mItemData;
                                        Object mItemDataValue;
                                        mItemData = view.getClass().getDeclaredField("mItemData");
                                        mItemData.setAccessible(true);
                                        mItemDataValue = mItemData.get(view);
                                        mTitleObj = mItemDataValue.getClass().getDeclaredField("mTitle");
                                        mTitleObj.setAccessible(true);
                                        actionHint = mTitleObj.get(mItemDataValue).toString();

                                    } catch (Exception e) {
                                        actionHint = null;
                                    }
                                    if (actionHint != null) {
                                        stringPositions.add(buildStringPosition(action.getTitle(), actionHint, view));
                                    }
                                }
                                // Title End
                                // Condensed Title Start
                                if (action.getTitleCondensed() != null) {
                                    String condensedHint;
                                    try {
                                        Field mTitleCondensedObj;
                                        Field mItemData2;
                                        Object mItemDataValue;
                                        mItemData2 = view.getClass().getDeclaredField("mItemData");
                                        mItemData2.setAccessible(true);
                                        mItemDataValue = mItemData2.get(view);
                                        mTitleCondensedObj = mItemDataValue.getClass().getDeclaredField("mTitleCondensed");
                                        mTitleCondensedObj.setAccessible(true);
                                        condensedHint = mTitleCondensedObj.get(mItemDataValue).toString();

                                    } catch (Exception e) {
                                        condensedHint = null;
                                    }
                                    if (condensedHint != null) {
                                        stringPositions.add(buildStringPosition(action.getTitleCondensed(), condensedHint, view));
                                    }
                                }
                                // Condensed Title End
                            }
                        } catch (final Exception e) {
                        }
                    }

                    // Records nothing itself. Each visible drawer item's TextView is tagged with
                    // its menu title key, so the per-view pass records it on reaching that child.
                    // Menu items are taken off the front of the flattened list in order, and
                    // holders that are neither item views nor TextViews consume none.
                    if (view instanceof NavigationMenuView) {
                        try {
                            final NavigationView nav = (NavigationView) ((NavigationMenuView) view).getParent();
                            final Menu rootMenu = nav.getMenu();
                            final List<MenuItem> items = collectMenuItems(rootMenu);
                            for (int i = 0; i < ((NavigationMenuView) view).getChildCount(); i++) {

                                final RecyclerView.ViewHolder holder = ((NavigationMenuView) view).findViewHolderForAdapterPosition(i);

                                if (holder != null) {
                                    final View itemView = holder.itemView;
                                    MenuItem item = null;
                                    TextView tv = null;

                                    if (itemView instanceof NavigationMenuItemView) {
                                        item = items.remove(0);

                                        // Navigation Drawer
                                        for (int j = 0; j < ((NavigationMenuItemView) itemView).getChildCount(); j++) {
                                            View v = ((NavigationMenuItemView) itemView).getChildAt(j);
                                            if (v instanceof TextView) {
                                                tv = (TextView) v;
                                            }
                                        }
                                    } else if (itemView instanceof TextView) {
                                        item = items.remove(0);
                                        tv = (TextView) itemView;
                                    }

                                    if (tv != null && item != null) {
                                        tv.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, ALDeviceUtil.settingsHolder.findMenu(contextProvider.getStringByContext(itemView.getContext(), item.getItemId())).getTitle());
                                    }

                                }
                            }
                        } catch (final Exception e) {
                        }
                    }

                    // Bottom Menu Begin
                    if (view.getClass().getSimpleName().equals("BottomNavigationItemView")) {
                        // The large and small labels are read through private fields and recorded
                        // against the menu's title and condensed-title keys.
                        try {
                            final String inte = contextProvider.getStringByContext(view.getContext(), view.getId());
                            final MenuModel action = ALDeviceUtil.settingsHolder.findMenu(inte);
                            if (action != null) {
                                if (action.getTitle() != null) {
                                    String titleKey = null;
                                    Field titleField;
                                    try {
                                        titleField = view.getClass().getDeclaredField("mLargeLabel");
                                        titleField.setAccessible(true);
                                        TextView text = (TextView) titleField.get(view);
                                        titleKey = text.getText().toString();
                                    } catch (Exception e) {
                                    }
                                    if (titleKey != null) {
                                        stringPositions.add(buildStringPosition(action.getTitle(), titleKey, view));
                                    }
                                }
                                if (action.getTitleCondensed() != null) {
                                    String conKey = null;
                                    Field conField;
                                    try {
                                        conField = view.getClass().getDeclaredField("mSmallLabel");
                                        conField.setAccessible(true);
                                        TextView text = (TextView) conField.get(view);
                                        conKey = text.getText().toString();
                                    } catch (Exception e) {
                                    }

                                    if (conKey != null) {
                                        stringPositions.add(buildStringPosition(action.getTitleCondensed(), conKey, view));
                                    }

                                }
                            }
                        } catch (final Exception e) {
                        }

                    }
                    // Bottom Menu End

                }
            });

        } catch (final Exception ex) {
            Logger.warn("Exception while collecting strings : %s", ex);
        }
        return stringPositions;
    }

    /**
     *
     * Attaches a WebView to Sydalio to display translations.
     *
     * @param webView
     *            The WebView
     */
    public void attachWebView(final WebView webView) {
        // Not available in unit tests; otherwise the bridge attaches to the given view.
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 29 - attachWebview is not available for unit tests.");
            return;
        }
        WebViewBridge.attachToWebView(webView);
    }

    public interface ResultCallback {

        void onResult(boolean success);
    }

    /**
     *
     * Uploads the given keys under the given tag name
     *
     * @param keys
     *            List of string keys available inside the Sydalio project
     * @param tag
     *            the choosen tag name
     * @param callback
     *            receives whether the upload was done
     */
    public void uploadKeysWithTag(final List<String> keys, final String tag, final ResultCallback callback) {
        // A null callback becomes a no-op so that later code needs no checks; a null or blank tag
        // fails at once without any request.
        final ResultCallback resultCallback = (callback == null) ? new ResultCallback() {

            @Override
            public void onResult(boolean success) {
            }
        } : callback;
        if (tag == null || tag.trim().length() == 0) {
            resultCallback.onResult(false);
            return;
        }
        // A null key list is sent as an empty list.
        final List<String> cpy = (keys == null) ? new ArrayList<String>() : keys;
        Logger.info("uploadKeysWithTag");

        final Map<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("tagName", tag);
        bodyMap.put("keys", cpy);

        // Runs on a new single-thread executor; the result is posted back to the main thread in
        // finally.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            public void run() {
                // Reads the singleton without creating it; when none exists, the callback gets
                // false on the executor thread.
                final ALInternal internal = peekInstance();
                boolean ok = false;
                if (internal == null) {
                    Logger.warn("uploadKeysWithTag aborted.");
                    resultCallback.onResult(false);
                    return;
                }

                String host = internal.host;
                String urlString = host + "/v3/mobile-apps/sdk/" + internal.database.getLanguage() + "/screenTag";

                if (isBranchMode()) {
                    urlString = host + "/v3/mobile-apps/sdk/" + internal.database.getLanguage() + "/branch/" + database.getPath() + "/screenTag";
                }

                JSONObject jObj;
                jObj = new JSONObject(bodyMap);
                String timeStamp = "";
                // The timestamp is the current time in seconds and is part of the signed text.
                timeStamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);

                String paramString = jObj.toString();
                Logger.info("paramstring : %s", paramString);

                String stringToMac = timeStamp + paramString + timeStamp;

                final String hmac = ALDeviceUtil.hmacSha256(stringToMac, internal.database.getApiSecret());
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("timestamp", timeStamp);
                    conn.setRequestProperty("hmac", hmac);
                    conn.setRequestProperty("X-Integration", "8");

                    conn.setDoOutput(true);
                    OutputStream os = conn.getOutputStream();
                    os.write(paramString.getBytes());
                    os.flush();

                    int responseCode = conn.getResponseCode();
                    if (responseCode == 200) {
                        Logger.info("uploadAllKeysWithTag finished OK");

                    } else {
                        Logger.error("Failed to uploadAllKeysWithTag!");

                        StringBuilder sb = new StringBuilder();
                        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getErrorStream())));

                        String output;
                        while ((output = br.readLine()) != null) {
                            sb.append(output);
                        }
                        String jsonString = sb.toString();
                        conn.disconnect();

                        JSONObject json = null;
                        String errorMessage = null;

                        try {
                            json = new JSONObject(jsonString);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (json == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s)", jsonString);
                        } else {
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                Logger.info("Error doesn't contain a message. (%s)", jsonString);
                            }
                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", (errorMessage != null ? errorMessage : "No message found"),
                                    responseCode);
                        }
                    }

                    conn.disconnect();
                } catch (final MalformedURLException e) {
                    ok = true;
                    Logger.error("Error 169 - MalformedURLException %s", e, e);
                } catch (final IOException e) {
                    ok = true;
                    Logger.error("Error 170 - IOException %s", e, e);

                } catch (final Exception e) {
                    ok = true;
                    Logger.error("Error 171d - Exception %s", e, e);
                } finally {
                    final boolean failed = ok;
                    ALInternal.this.postDelayed(new Runnable() {
                        public void run() {
                            resultCallback.onResult(!failed);
                        }
                    }, 0);
                }
            }
        });

    }

    /**
     * Fetches the project's screen tags with a signed GET whose params value is an empty JSON
     * object. The callback, when one is given, runs on the executor thread with the list, or with
     * null if the request fails before the list is built.
     */
    private void loadScreenTags(final ScreenshotCallback<List<String>> callback) {
        Logger.info("loadScreenTags called");

        Executors.newSingleThreadExecutor().execute(new Runnable() {

            public void run() {
                final ALInternal internal = ALInternal.this;
                if (internal == null) {
                    Logger.warn("Loading screen tags aborted.");
                    return;
                }
                List<String> screenTags = null;

                String host = getHost2(internal);
                String urlString = host + "/v3/mobile-apps/sdk/" + internal.database.getLanguage() + "/screenTag";

                if (isBranchMode()) {
                    urlString = host + "/v3/mobile-apps/sdk/" + internal.database.getLanguage() + "/branch/" + database.getPath() + "/screenTag";
                }

                JSONObject jObj;
                jObj = new JSONObject();
                String timeStamp = "";

                timeStamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);

                String paramString = jObj.toString();
                Logger.info("paramstring : %s", paramString);

                String stringToMac = timeStamp + paramString + timeStamp;

                final String hmac = ALDeviceUtil.hmacSha256(stringToMac, internal.database.getApiSecret());
                try {
                    urlString += ("?params=" + URLEncoder.encode(paramString, "UTF-8"));

                    URL url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("timestamp", timeStamp);
                    conn.setRequestProperty("hmac", hmac);

                    int responseCode = conn.getResponseCode();
                    if (responseCode == 200) {
                        Logger.info("parsing screenTags...");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder builder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                            builder.append('\n');
                        }

                        Logger.info("response %s", builder.toString());

                        // The body must be a JSON array of strings, one tag each.
                        JSONArray array = new JSONArray(builder.toString());
                        screenTags = new ArrayList<String>();
                        for (int i = 0; i < array.length(); i++) {
                            Logger.info("screenTag %s", array.getString(i));
                            screenTags.add(array.getString(i));
                        }

                    } else {
                        StringBuilder sb = new StringBuilder();
                        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getErrorStream())));

                        String output;
                        while ((output = br.readLine()) != null) {
                            sb.append(output);
                        }
                        String jsonString = sb.toString();
                        conn.disconnect();

                        JSONObject json = null;
                        String errorMessage = null;

                        try {
                            json = new JSONObject(jsonString);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (json == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s)", jsonString);
                        } else {
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                Logger.info("Error doesn't contain a message. (%s)", jsonString);
                            }
                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", (errorMessage != null ? errorMessage : "No message found"),
                                    responseCode);
                        }
                    }
                    conn.disconnect();
                } catch (final MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s", e, e);
                } catch (final IOException e) {
                    Logger.error("Error 170 - IOException %s", e, e);
                } catch (final Exception e) {
                    Logger.error("Error 171d - Exception %s", e, e);
                } finally {
                    if (callback == null) {
                        return;
                    }
                    callback.execute(screenTags);
                }
            }
        });

    }

    /**
     * Sends a multipart POST with the screenshot as a PNG file part and the signed JSON as a
     * stringBody part; the MAC covers only the JSON. The callback runs on the executor thread and
     * receives whether the status was 200.
     */
    private void uploadScreen(String screenTag, List<StringPosition> positions, Screenshot screenshotData, boolean useOcr,
            final ScreenshotCallback<Boolean> callback) {

        final ALInternal internal = ALInternal.this;

        Logger.info("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenTag, screenshotData);

        Executors.newSingleThreadExecutor().execute(new Runnable() {

            public void run() {
                if (internal == null || screenTag == null || screenTag.isEmpty() || positions == null) {
                    // The digits report, in order, whether the instance, a non-null tag, a
                    // non-empty tag and the positions are present. Example: an empty tag with
                    // positions gives 1101.
                    String errorcode = "";
                    errorcode += (internal == null ? 0 : 1);
                    errorcode += (screenTag == null ? 0 : 1);
                    errorcode += (screenTag == null || screenTag.isEmpty() ? 0 : 1);
                    errorcode += (positions == null ? 0 : 1);

                    if (screenTag == null || screenTag.isEmpty()) {
                        Logger.error("Error 198 - No screenshot tag was specified.");
                    }
                    Logger.error("Error 199 - Uploading screen aborted. Additional error code: " + errorcode);
                    callback.execute(false);
                    return;
                }

                boolean ok = false;
                // The boundary embeds the current time in milliseconds between asterisks, so each
                // upload uses its own boundary.
                String boundry = "***" + System.currentTimeMillis() + "***";

                String host = getHost2(internal);
                Map<String, Object> bodyMap = new HashMap<String, Object>();
                bodyMap.put("stringPositions", positions);
                bodyMap.put("screenTag", screenTag);

                // OCR is never requested in show-ID mode; otherwise either a compose view seen
                // during collection or the caller's flag turns it on.
                boolean useOCRFlag = false;
                if (!getShowIdMode(internal)) {
                    if (getUploadFlag(internal) || useOcr)
                        useOCRFlag = true;
                }
                bodyMap.put("useOCR", useOCRFlag);
                bodyMap.put("deviceModel", ALDeviceUtil.deviceModel);
                bodyMap.put("platform", ALDeviceUtil.platformName);
                bodyMap.put("operatingSystem", ALDeviceUtil.osVersion + ((getShowIdMode(internal)) ? " - [Sydalio ID Mode]" : ""));
                bodyMap.put("bundleVersion", ALDeviceUtil.bundleVersion);
                // The first entry of the helper's language list is sent; without a helper the
                // field is empty.
                bodyMap.put("deviceLanguageLong", deviceUtil != null ? deviceUtil.getLanguages(getDatabase(ALInternal.this)).get(0) : "");
                bodyMap.put("width", screenshotData.width);
                bodyMap.put("height", screenshotData.height);

                String urlString = host + "/" + "v3/mobile-apps/sdk" + "/";
                if (!isBranchMode()) {

                    urlString += getDatabase(internal).getLanguage();
                } else {
                    urlString += getDatabase(internal).getLanguage() + "/branch/" + getDatabase(ALInternal.this).getPath();
                }
                urlString += "/" + "uploadScreenshot";
                JSONObject jObj;
                jObj = new JSONObject();
                for (String key : bodyMap.keySet()) {
                    try {
                        Object o = bodyMap.get(key);
                        if (o instanceof List) {
                            JSONArray a = new JSONArray();
                            for (Object item : (List<?>) o) {
                                // Strings pass through, StringPositions become objects, and
                                // anything else is dropped. A position sends its key when it has
                                // one, and its text only when it has no key and a non-empty value.
                                if (!(item instanceof String)) {
                                    if (!(item instanceof StringPosition)) {
                                        continue;
                                    }
                                    JSONObject jo = new JSONObject();
                                    StringPosition pos = (StringPosition) item;
                                    if (pos.key != null && !pos.key.isEmpty()) {
                                        jo.put("key", pos.key);
                                    }
                                    jo.put("x", pos.x);
                                    jo.put("y", pos.y);
                                    jo.put("width", pos.width);
                                    jo.put("height", pos.height);

                                    if ((pos.key == null || pos.key.isEmpty()) && !pos.value.isEmpty()) {
                                        jo.put("text", pos.value);
                                    }

                                    item = jo;
                                }
                                a.put(item);
                            }
                            o = a;
                        }
                        jObj.put(key, o);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }
                Logger.info("params as JSON : %s", jObj);

                // Seconds since the epoch, recomputed per upload and signed together with the
                // body.
                String timeStamp = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);

                String paramString = jObj.toString();
                Logger.verbose("params as JSON : %s", paramString);

                String stringToMac = timeStamp + paramString + timeStamp;
                Logger.info("stringToMac : %s", stringToMac);

                final String hmac = ALDeviceUtil.hmacSha256(stringToMac, getDatabase(internal).getApiSecret());
                try {

                    URL url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("timestamp", timeStamp);
                    conn.setRequestProperty("hmac", hmac);
                    conn.setRequestProperty("X-Integration", "8");

                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundry);
                    OutputStream os = conn.getOutputStream();

                    // Multipart layout: a leading CRLF, then for each part a boundary line,
                    // headers, a blank line, the content and a CRLF, and finally the boundary with
                    // a trailing double dash.
                    os.write("\r\n".getBytes());
                    os.write(("--" + boundry + "\r\n").getBytes());
                    String disposition = "Content-Disposition: form-data; name=\"" + "file" + "\";filename=\"" + "screenshot.png" + "\"" + "\r\n";
                    os.write(disposition.getBytes());
                    String headerContent = "Content-Type: " + "image/png" + "\r\n";
                    os.write(headerContent.getBytes());
                    // This per-part Content-Length counts only the image bytes.
                    String headerLength = "Content-Length: " + screenshotData.data.length + "\r\n";
                    os.write(headerLength.getBytes());
                    os.write("\r\n".getBytes());

                    // file part
                    os.write(screenshotData.data);
                    os.write("\r\n".getBytes());

                    // string body part
                    os.write(("--" + boundry + "\r\n").getBytes());
                    disposition = "Content-Disposition: form-data; name=\"" + "stringBody" + "\"" + "\r\n";
                    os.write(disposition.getBytes());

                    os.write("\r\n".getBytes());
                    os.write(paramString.getBytes());
                    os.write("\r\n".getBytes());
                    os.write(("--" + boundry + "--" + "\r\n").getBytes());
                    os.flush();
                    int responseCode = conn.getResponseCode();
                    Logger.info("response code %s", responseCode);
                    // Only status 200 counts as success; any other status reads and logs the error
                    // body.
                    ok = responseCode == 200;
                    if (!ok) {
                        StringBuilder sb = new StringBuilder();
                        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getErrorStream())));

                        String output;
                        while ((output = br.readLine()) != null) {
                            sb.append(output);
                        }
                        String jsonString = sb.toString();
                        conn.disconnect();

                        JSONObject json = null;
                        String errorMessage = null;

                        try {
                            json = new JSONObject(jsonString);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                        }

                        if (json == null) {
                            Logger.error("Error 167 - Failed to parse json response. (%s)", jsonString);
                        } else {
                            try {
                                errorMessage = json.getString("message");
                            } catch (JSONException e) {
                                Logger.info("Error doesn't contain a message. (%s)", jsonString);
                            }
                            Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", (errorMessage != null ? errorMessage : "No message found"),
                                    responseCode);
                        }
                    }
                    conn.disconnect();
                } catch (final MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s", e, e);
                    ok = false;
                } catch (final IOException e) {
                    Logger.error("Error 170 - IOException %s", e, e);
                    ok = false;
                } catch (final Exception e) {
                    Logger.error("Error 171c - Exception %s", e, e);
                    ok = false;
                } finally {
                    if (callback == null)
                        return;
                    callback.execute(ok);
                }
            }
        });
    }

    /**
     * Receives the output of fillMissingStrings. onKey is called for each candidate key that
     * passes containsSupportedLanguage, shouldCollect decides whether values are compared at all,
     * and onLanguageStrings is called once per locale that produced new values.
     */
    public interface LocalStringsSink {
        boolean shouldCollect();

        void onKey(String key);

        void onLanguageStrings(String shortLang, HashMap<String, String> map2);
    }

    /**
     * Compares the app's packaged resources, locale by locale, with its base-language and default
     * resources and hands differing values to the sink. It returns false without scanning when
     * there is no context or app package, when collection is off, or when neither draft mode nor a
     * debugger is present.
     */
    private boolean fillMissingStrings(final LocalStringsSink sink) {
        Context currentContext = contextProvider.getContext2();
        if (currentContext == null) {
            Logger.error("Error 185 - No context set. Can't loop through local strings.");
            return false;
        }

        Logger.info("fillMissingStringsFromLocalStrings");
        Logger.info("base language %s", database.getBaseLanguage());
        boolean debuggerAttached = deviceUtil != null && deviceUtil.isDebuggerAttached();

        if (appPackage == null || !database.isCollectMissing() || (!getDraftMode() && !debuggerAttached)) {
            Logger.info("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", debuggerAttached);
            return false;
        }

        // Holds the missingStrings lock for the whole scan, so storeMissingEntry and the timer
        // wait until it ends. The sink writes into the same map on this thread.
        synchronized (missingStrings) {
            boolean hasR = false;

            Class<?> strClz = null, pluralClz = null, arrayClz = null;

            // Each of the three R classes is optional; scanning needs at least one of them.
            try {
                final String strClzName = appPackage + ".R$string";
                strClz = Class.forName(strClzName);
                hasR = true;
            } catch (final ClassNotFoundException cnfe) {
            }

            try {
                final String strClzName = appPackage + ".R$plurals";
                pluralClz = Class.forName(strClzName);
                hasR = true;
            } catch (final ClassNotFoundException cnfe) {
            }
            try {
                final String strClzName = appPackage + ".R$array";
                arrayClz = Class.forName(strClzName);
                hasR = true;
            } catch (final ClassNotFoundException cnfe) {
            }

            if (!hasR) {
                Logger.warn("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                return false;
            }

            // base string fallback
            Resources curRes = currentContext.getResources();
            AssetManager assets = curRes.getAssets();
            curRes.getDisplayMetrics();
            Configuration config = new Configuration(curRes.getConfiguration());

            // Base-language resources are read into base_strings first, and a value equal to its
            // base-language counterpart is later treated as untranslated.
            ALDeviceUtil.setConfigLocale(config, ALDeviceUtil.parseLanguageTag(database.getBaseLanguage()));
            Context baseLanguageContext = ALDeviceUtil.createConfiguredContext(currentContext, null, config);
            final Resources baseRes = baseLanguageContext.getResources();
            final HashMap<String, String> base_strings = readLocalStrings(baseRes, strClz, pluralClz, arrayClz);

            // default fallback
            ALDeviceUtil.setConfigLocale(config, new Locale(""));
            Resources defRes = ALDeviceUtil.createConfiguredContext(currentContext, null, config).getResources();
            // The default Resources are created after the locale is reset, so they use the
            // empty locale, not the base-language config.
            final HashMap<String, String> default_strings = readLocalStrings(defRes, strClz, pluralClz, arrayClz);

            // now we should have all the base and default strings
            HashMap<String, HashMap<String, String>> allLangsCurrent = new HashMap<String, HashMap<String, String>>();

            // allLangsCurrent holds the values seen for each language-only locale, keyed by its
            // first part. Each packaged locale is checked in asset order, skipping those whose
            // long code the database lacks.
            for (String key : assets.getLocales()) {

                final String[] langCountry = ALDeviceUtil.splitLanguageParts(key);
                final String shortLang = langCountry[0];
                final String longLang = langCountry[1];
                final String country = langCountry[2];

                if (!database.hasLanguage(longLang)) {
                    continue;
                }

                Configuration langConfig = new Configuration(curRes.getConfiguration());
                // A locale with a country is configured from the parsed long tag. A language-only
                // locale uses the raw key and gets its own slot in allLangsCurrent, which keeps
                // lastVersion non-null in that branch below.
                if (country != null) {
                    ALDeviceUtil.setConfigLocale(langConfig, ALDeviceUtil.parseLanguageTag(longLang));
                } else {
                    ALDeviceUtil.setConfigLocale(langConfig, new Locale(key));
                    allLangsCurrent.put(shortLang, new HashMap<String, String>());
                }

                Context tempContext = ALDeviceUtil.createConfiguredContext(currentContext, null, langConfig);

                Resources newRes = tempContext.getResources();

                Logger.info("going over local strings for locale : " + key + " lang long: " + longLang);

                final HashMap<String, String> newStrings = new HashMap<String, String>();

                if (strClz != null) {
                    Field[] globalLocalStrings = strClz.getFields();

                    for (Field f : globalLocalStrings) {
                        final String fieldName = f.getName();
                        // Keys are reported before the collect check, so tagging still sees them
                        // when values are not being collected.
                        if (ALDeviceUtil.containsSupportedLanguage(fieldName)) {
                            sink.onKey(fieldName);
                        }

                        if (!sink.shouldCollect()) {
                            continue;
                        }

                        int id = 0;

                        // An ID_SYDALIO_OVERRIDE_ resource wins over the field's own id. The
                        // field id is kept only if its entry name matches the field name.
                        String lookupName = "ID_SYDALIO_OVERRIDE_" + fieldName;
                        try {
                            id = newRes.getIdentifier(lookupName, "string", tempContext.getPackageName());
                            if (id == 0) {
                                id = f.getInt(strClz);
                                String name = newRes.getResourceEntryName(id);
                                if (!fieldName.equals(name)) {
                                    id = 0;
                                }
                            }
                        } catch (IllegalAccessException e) {
                            // When the field cannot be read, the id is looked up by name instead.
                            id = newRes.getIdentifier(fieldName, "string", tempContext.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }
                        if (id == 0) {
                            continue;
                        }

                        // For a country locale, keys the project already translates in this long
                        // language are skipped. A language-only locale still records them in
                        // allLangsCurrent before skipping them.
                        boolean hasLangKey = stringCache.hasNonEmptyTranslation(tempContext, fieldName, longLang);
                        if (hasLangKey && country != null) {
                            continue;
                        }

                        String newValue = "";
                        try {
                            newValue = newRes.getString(id);
                        } catch (final Resources.NotFoundException e) {
                            Logger.info(e.toString());
                            Logger.info("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s",
                                    fieldName, id, longLang, e.getMessage());
                            newValue = "";
                        }

                        // A reference string from the settings holder replaces the resource value
                        // when present; the base language is passed as its fallback.
                        String fallbackValue = database.getBaseLanguage();
                        final String overrideValue = ALDeviceUtil.settingsHolder.getReferenceString(longLang, fieldName, fallbackValue);
                        if (overrideValue != null) {
                            newValue = overrideValue;
                        }
                        String defaultValue = default_strings.get(fieldName);
                        String baseValue = base_strings.get(fieldName);

                        final HashMap<String, String> lastVersion = allLangsCurrent.get(shortLang);
                        String remoteValue = null;
                        if (lastVersion != null) {
                            remoteValue = lastVersion.get(fieldName);
                        }
                        if (remoteValue == null)
                            remoteValue = "";
                        if (defaultValue == null)
                            defaultValue = "";
                        if (baseValue == null)
                            baseValue = "";
                        // For the base language, the default and base comparisons are reduced to
                        // empty strings, so only an empty value is filtered by them.
                        if (longLang.contentEquals(database.getBaseLanguage())) {
                            defaultValue = "";
                            baseValue = "";
                        }

                        // A value equal to the default or base-language resource means this locale
                        // has no translation of its own. Example: a default of Save and a German
                        // resource of Save skips the key.
                        if (newValue.contentEquals(defaultValue) || newValue.contentEquals(baseValue)) {
                            continue;
                        }

                        // Language-only locale: the value is recorded for the country comparisons,
                        // then skipped if the project already has it.
                        if (country == null) {
                            if (!ALDeviceUtil.containsSupportedLanguage(fieldName)) {
                                continue;
                            }
                            // Add for allLangsCurrent check
                            lastVersion.put(fieldName, newValue);
                            if (hasLangKey) {
                                continue;
                            }
                        } else if (newValue.contentEquals(remoteValue) || !ALDeviceUtil.containsSupportedLanguage(fieldName)) {
                            // For a country locale, a value equal to what the language-only locale
                            // gave is skipped, but only if that locale came earlier in the loop.
                            continue;
                        }

                        newStrings.put(fieldName, newValue);

                    }

                }
                if (pluralClz != null) {
                    Field[] globalLocalStrings = pluralClz.getFields();

                    for (Field f : globalLocalStrings) {
                        final String name = f.getName();
                        int id = 0;
                        try {

                            id = f.getInt(pluralClz);
                            // validate id for generated R.java
                            if (!name.equals(newRes.getResourceEntryName(id))) {
                                id = 0;
                            }

                        } catch (IllegalAccessException iae) {
                            id = newRes.getIdentifier(name, "plurals", tempContext.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }
                        if (id == 0) {
                            continue;
                        }
                        // Sample counts meant to reach each plural category. Each category is read
                        // once, with the first count that maps to it, and stored as
                        // name[category]; if 0 and 2 share a rule, only 0 is used for it.
                        final int examples[] = new int[] { 0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1 };
                        final Set<Sydalio.PluralRule> rules = new HashSet<Sydalio.PluralRule>();
                        for (final int count : examples) {
                            final Sydalio.PluralRule r = PluralRules.resolveRule(count, longLang, shortLang);

                            if (!rules.contains(r)) {

                                rules.add(r);
                                final String ruleName = name + "[" + PluralRules.ruleNames.get(r) + "]";

                                if (ALDeviceUtil.containsSupportedLanguage(name)) {
                                    sink.onKey(ruleName);
                                }

                                if (!sink.shouldCollect()) {
                                    continue;
                                }

                                final boolean hasLangKey = stringCache.hasNonEmptyTranslation(tempContext, ruleName, longLang);

                                if (hasLangKey && country != null) {
                                    continue;
                                }
                                String quantityValue = "";
                                try {

                                    // A missing quantity string leaves the value empty, and the
                                    // comparisons below treat it like any other value.
                                    quantityValue = newRes.getQuantityString(id, count);
                                } catch (final Resources.NotFoundException nf) {
                                    Logger.info(nf.toString());
                                    Logger.info("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", name, id,
                                            longLang, nf.getMessage());
                                }

                                String fallbackValue = database.getBaseLanguage();
                                final String overrideValue = ALDeviceUtil.settingsHolder.getReferenceString(longLang, ruleName, fallbackValue);
                                final String newValue = (overrideValue == null) ? quantityValue : overrideValue;
                                String defaultValue = default_strings.get(ruleName);
                                String baseValue = base_strings.get(ruleName);

                                final HashMap<String, String> lastVersion = allLangsCurrent.get(shortLang);
                                String remoteValue = null;
                                if (lastVersion != null) {
                                    remoteValue = lastVersion.get(ruleName);
                                }
                                if (remoteValue == null)
                                    remoteValue = "";
                                if (defaultValue == null)
                                    defaultValue = "";
                                if (baseValue == null)
                                    baseValue = "";
                                if (longLang.contentEquals(database.getBaseLanguage())) {
                                    defaultValue = "";
                                    baseValue = "";
                                }

                                if (newValue.contentEquals(defaultValue) || newValue.contentEquals(baseValue)) {
                                    continue;
                                }

                                if (country == null) {
                                    if (!ALDeviceUtil.containsSupportedLanguage(name)) {
                                        continue;
                                    }
                                    // Add for allLangsCurrent check
                                    if (lastVersion != null) {
                                        lastVersion.put(ruleName, newValue);
                                    }
                                    if (hasLangKey) {
                                        continue;
                                    }
                                } else if (newValue.contentEquals(remoteValue) || !ALDeviceUtil.containsSupportedLanguage(name)) {
                                    continue;
                                }

                                newStrings.put(ruleName, newValue);

                            }

                        }

                    }
                }
                // Arrays are filtered by name before any lookup, and each element becomes its own
                // key, name[i].
                if (arrayClz != null) {
                    Field[] globalLocalStrings = arrayClz.getFields();

                    for (Field f : globalLocalStrings) {
                        final String name = f.getName();

                        if (!ALDeviceUtil.containsSupportedLanguage(name)) {
                            continue;
                        }

                        int id;
                        try {
                            id = f.getInt(arrayClz);
                            // validate id for generated R.java
                            if (!name.equals(newRes.getResourceEntryName(id))) {
                                id = 0;
                            }
                        } catch (IllegalAccessException iae) {
                            id = newRes.getIdentifier(name, "array", tempContext.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }
                        if (id == 0) {
                            continue;
                        }

                        String[] newValues = null;
                        try {
                            newValues = newRes.getStringArray(id);
                        } catch (final Resources.NotFoundException nf) {
                            Logger.info(nf.toString());
                            Logger.info("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s",
                                    name,
                                    id,
                                    deviceUtil.getLocaleFromResources(newRes).getLanguage(),
                                    nf.getMessage());
                        }
                        if (newValues == null) {
                            continue;
                        }

                        for (int i = 0; i < newValues.length; ++i) {

                            final String arrayKey = name + "[" + i + "]";

                            if (ALDeviceUtil.containsSupportedLanguage(name)) {
                                sink.onKey(arrayKey);
                            }

                            if (!sink.shouldCollect()) {
                                continue;
                            }

                            final boolean hasLangKey = stringCache.hasNonEmptyTranslation(tempContext, arrayKey, longLang);

                            if (hasLangKey && country != null) {
                                continue;
                            }
                            String defaultValue = default_strings.get(arrayKey);

                            String baseValue = base_strings.get(arrayKey);

                            final HashMap<String, String> lastVersion = allLangsCurrent.get(shortLang);
                            String remoteValue = null;
                            if (lastVersion != null) {
                                remoteValue = lastVersion.get(arrayKey);
                            }
                            if (remoteValue == null)
                                remoteValue = "";
                            if (defaultValue == null)
                                defaultValue = "";
                            if (baseValue == null)
                                baseValue = "";
                            if (longLang.contentEquals(database.getBaseLanguage())) {
                                defaultValue = "";
                                baseValue = "";
                            }

                            String fallbackValue = database.getBaseLanguage();
                            final String overrideValue = ALDeviceUtil.settingsHolder.getReferenceString(longLang, arrayKey, fallbackValue);
                            final String newValue = (overrideValue == null) ? newValues[i] : overrideValue;
                            if (newValue == null) {
                                continue;
                            }

                            if (newValue.contentEquals(defaultValue) || newValue.contentEquals(baseValue)) {
                                continue;
                            }

                            if (country == null) {
                                if (!ALDeviceUtil.containsSupportedLanguage(name)) {
                                    continue;
                                }
                                // Add for allLangsCurrent check
                                if (lastVersion != null) {
                                    lastVersion.put(arrayKey, newValue);
                                }
                                if (hasLangKey) {
                                    continue;
                                }

                            } else if (newValue.contentEquals(remoteValue) || !ALDeviceUtil.containsSupportedLanguage(name)) {
                                continue;
                            }

                            newStrings.put(arrayKey, newValue);

                        }

                    }
                }
                // A locale with nothing new produces no sink call.
                if (newStrings.isEmpty()) {
                    continue;
                }

                sink.onLanguageStrings(longLang, newStrings);
            }

            return true;
        }
    }

    /**
     * Reads every string, plural category and array element from the given Resources into one map.
     * It uses exactly the keys that fillMissingStrings uses, so the two can be compared entry by
     * entry. Strings and plurals pass the name filter after lookup, arrays before it.
     */
    private HashMap<String, String> readLocalStrings(Resources res, Class strClz, Class pluralClz, Class arrayClz) {
        HashMap<String, String> base_strings = new HashMap<String, String>();

        if (strClz != null) {
            Field[] globalLocalStrings = strClz.getFields();

            for (Field f : globalLocalStrings) {
                int id2 = 0;
                // An override resource takes precedence over the field's own id, which is kept
                // only if its entry name matches the field name.
                final String sydalioOverrideKey = "ID_SYDALIO_OVERRIDE_" + f.getName();
                try {
                    id2 = res.getIdentifier(sydalioOverrideKey, "string", contextProvider.getDefaultPackageName());
                    if (id2 == 0) {
                        id2 = f.getInt(strClz);
                        // validate id for generated R.java
                        if (!f.getName().equals(res.getResourceEntryName(id2))) {
                            id2 = 0;
                        }
                    }
                } catch (IllegalAccessException iae) {
                    id2 = res.getIdentifier(f.getName(), "string", contextProvider.getDefaultPackageName());

                } catch (Exception e) {
                    id2 = 0;
                }
                if (id2 == 0) {
                    continue;
                }

                String baseValue = null;
                try {
                    baseValue = res.getString(id2);
                } catch (final Resources.NotFoundException nf) {
                    Logger.info(nf.toString());
                    Logger.info("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s",
                            f.getName(),
                            id2,
                            deviceUtil.getLocaleFromResources(res).getLanguage(),
                            nf.getMessage());
                    // A missing string is stored as empty so that later comparisons still have a
                    // value.
                    baseValue = "";
                }
                if (ALDeviceUtil.containsSupportedLanguage(f.getName())) {
                    base_strings.put(f.getName(), baseValue);
                }
            }

        }
        if (pluralClz != null) {
            Field[] globalLocalPlurals = pluralClz.getFields();

            for (Field f : globalLocalPlurals) {
                int id = 0;
                {
                    try {
                        id = f.getInt(pluralClz);
                        // validate id for generated R.java
                        if (!f.getName().equals(res.getResourceEntryName(id))) {
                            id = 0;
                        }
                    } catch (Resources.NotFoundException notfound) {
                        id = 0;
                    } catch (IllegalAccessException iae) {
                        id = res.getIdentifier(f.getName(), "plurals", contextProvider.getDefaultPackageName());
                    } catch (Exception e) {
                        id = 0;
                    }
                }
                if (id == 0) {
                    continue;
                }
                final int examples[] = new int[] { 0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1 };
                final Set<Sydalio.PluralRule> rules = new HashSet<Sydalio.PluralRule>();
                for (final int count : examples) {
                    final Sydalio.PluralRule r = PluralRules.ruleFor(deviceUtil, count);
                    if (!rules.contains(r)) {
                        rules.add(r);
                        final String ruleName = f.getName() + "[" + PluralRules.ruleNames.get(r) + "]";

                        String baseValue = "";
                        try {
                            baseValue = res.getQuantityString(id, count);
                        } catch (final Resources.NotFoundException nf) {
                            Logger.info(nf.toString());
                            Logger.info("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s",
                                    f.getName(),
                                    id,
                                    deviceUtil.getLocaleFromResources(res).getLanguage(),
                                    nf.getMessage());
                        }
                        if (ALDeviceUtil.containsSupportedLanguage(f.getName())) {
                            base_strings.put(ruleName, baseValue);
                        }

                    }

                }

            }

        }
        if (arrayClz != null) {
            Field[] globalLocalArrays = arrayClz.getFields();
            for (Field f : globalLocalArrays) {
                int id = 0;

                {
                    if (!ALDeviceUtil.containsSupportedLanguage(f.getName())) {
                        continue;
                    }

                    try {
                        id = f.getInt(arrayClz);
                        // validate id for generated R.java
                        if (!f.getName().equals(res.getResourceEntryName(id))) {
                            id = 0;
                        }
                    } catch (IllegalAccessException iae) {
                        id = res.getIdentifier(f.getName(), "array", contextProvider.getDefaultPackageName());
                    } catch (Exception e) {
                        id = 0;
                    }
                }
                if (id == 0) {
                    continue;
                }
                String[] baseValues = null;
                try {
                    baseValues = res.getStringArray(id);
                } catch (final Resources.NotFoundException nf) {
                    Logger.info(nf.toString());
                    Logger.info("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s",
                            f.getName(),
                            id,
                            deviceUtil.getLocaleFromResources(res).getLanguage(),
                            nf.getMessage());
                }
                if (baseValues == null) {
                    continue;
                }
                for (int i = 0; i < baseValues.length; ++i) {
                    final String arrayKey = f.getName() + "[" + i + "]";

                    // Null array elements are left out of the map.
                    if (baseValues[i] != null) {
                        base_strings.put(arrayKey, baseValues[i]);
                    }
                }

            }
        }

        return base_strings;
    }

    /**
     * Sydalio will perform the given LocalStringsActions: <br>
     * AL_LOCAL_STRINGS_ACTION_COLLECT_MISSING -> send the new found local
     * strings to the server <br>
     * AL_LOCAL_STRINGS_ACTION_TAG -> upload local strings with optional uiTag
     *
     * @param actions
     *            those will be done when passing local strings
     * @param uiTag
     *            will added as a tag to the local strings
     * @param callback
     *            called on upload of the local strings, for confirmation success
     */
    void handleLocalStringsAction(final EnumSet<LocalStringsAction> actions, final String uiTag, final ResultCallback callback) {
        // A null callback becomes a no-op so that every path can report without checks.
        ResultCallback resultCallback = callback != null ? callback : new ResultCallback() {

            @Override
            public void onResult(boolean success) {
            }
        };

        final boolean isDemo = deviceUtil != null && deviceUtil.isDebuggerAttached();
        // Collection needs the action, the database's collect switch, and either draft mode or an
        // attached debugger.
        final boolean collectMissing = actions.contains(LocalStringsAction.AL_LOCAL_STRINGS_ACTION_COLLECT_MISSING) && database.isCollectMissing() && (getDraftMode() || isDemo);
        // An explicit tag always enables tagging; otherwise tagging needs an attached debugger and
        // a non-blank prefix.
        final boolean tagStrings = actions.contains(LocalStringsAction.AL_LOCAL_STRINGS_ACTION_TAG) && (uiTag != null ? true : isDemo && tagPrefix != null && tagPrefix.trim().length() > 0);

        final Set<String> keys = new HashSet<String>();

        // One pass feeds both actions: keys are gathered for tagging, and new values are stored
        // into missingStrings.
        if (collectMissing || tagStrings) {
            fillMissingStrings(new LocalStringsSink() {

                @Override
                public boolean shouldCollect() {
                    return collectMissing;
                }

                @Override
                public void onKey(String key) {
                    if (tagStrings) {
                        keys.add(key);
                    }
                }

                @Override
                public void onLanguageStrings(String shortLang, HashMap<String, String> newStrings) {
                    // put replaces any earlier pending map for that language, including entries
                    // that storeMissingEntry added.
                    getMissingStrings(ALInternal.this).put(shortLang, newStrings);
                }

            });
        }

        // Any pending entries, whether from this pass or from storeMissingEntry, start the send
        // timer unless it is already running.
        if (missingStrings.size() > 0) {
            queueMissingTranslations();
        }

        // With no keys gathered, the action reports success at once; otherwise the result is the
        // tag upload's.
        if (keys.size() <= 0) {
            resultCallback.onResult(true);
        } else {
            // Without an explicit tag, the prefix and bundle version are joined, so prefix build-
            // with version 1.2 gives build-1.2.
            final String setTag = uiTag != null ? uiTag : String.format("%s%s", tagPrefix, ALDeviceUtil.bundleVersion);
            final ResultCallback outerCallback = resultCallback;
            uploadKeysWithTag(new ArrayList<String>(keys), setTag, new ResultCallback() {

                @Override
                public void onResult(boolean success) {
                    if (success) {
                        Logger.verbose("Successfully uploaded all keys with tag: %s", setTag);
                    }
                    outerCallback.onResult(success);
                }

            });
        }
    }

    /**
     * Returns true, and pushes the locale into the device helper, only when the Resources object
     * or its LocaleList differs by identity from the last one seen; the same objects return false.
     */
    boolean updateResources(final Context context) {
        final Resources resources = context.getResources();
        final Resources lastResources = this.lastResources.get();
        final LocaleList localeList = resources.getConfiguration().getLocales();
        final Object lastLocales = this.lastLocales.get();
        if (resources == lastResources && localeList == lastLocales) {
            return false;
        }
        if (deviceUtil != null) {
            deviceUtil.updateLocaleFromResources(resources);
        }
        this.lastResources = new WeakReference<Resources>(resources);
        this.lastLocales = new WeakReference<Object>(localeList);
        return true;
    }

    /**
     * Captures all localized texts from views and uploads the screenshot to be
     * displayed inside the Sydalio internal DraftMode
     *
     * @param viewList
     *            the list of View's that shall be handled when determining the
     *            string positions
     * @param screenTag
     *            the screen tag that defines this screen inside the Sydalio
     *            dashboard
     * @param stringPositions
     *            a list of keys to relate with the screen tag
     * @param allowString
     *            passed on to the upload as OCR flag
     * @param jsonObjStringPositions
     *            JSON with additional string positions
     * @param callback
     *            receives whether the upload succeeded
     */
    private void captureViewsScreenshot(List<View> viewList, String screenTag,
            List<String> stringPositions, boolean allowString, String jsonObjStringPositions, ScreenshotCallback<Boolean> callback) {

        final String imageLabel = screenTag;

        Logger.info("captureScreenshotOfView called with parameters screenTag: %s", screenTag);

        // An empty or null tag fails before any view is touched.
        if (screenTag == null || screenTag.isEmpty()) {
            Logger.error("No Label supplied! Supply a screen label to upload a screenshot.");
            if (callback != null) {
                callback.execute(false);
            }
            return;
        }

        try {

            final List<StringPosition> comps = new ArrayList<StringPosition>();

            Context ctx = null;
            // The first view's context is used for the later key lookups. A null view makes
            // collectStringsInView return null; addAll then throws, and the outer catch reports
            // false.
            for (View v : viewList) {
                comps.addAll(collectStringsInView(v));
                if (ctx == null) {
                    ctx = v.getContext();
                }
            }

            Logger.info("number of stringPositions found %s", comps.size());

            // Extra keys are added without a position when the resolver knows them, with the
            // resolved string as the value.
            if (stringPositions != null) {
                for (String str : stringPositions) {
                    if (str != null && !str.isEmpty()) {
                        if (stringCache.hasTranslation(ctx, str)) {
                            comps.add(new StringPosition(str, stringCache.getStringForObject(ctx, str, null)));
                        }
                    }
                }
            }

            // Expects an object with an ALStringPositions array of key, value, x, y, width and
            // height. A key that is empty or unknown becomes null, and in show-ID mode only
            // entries with a valid key are kept. A parse error keeps the positions gathered so
            // far.
            if (jsonObjStringPositions != null) {
                try {
                    JSONObject jsonTop = new JSONObject(jsonObjStringPositions);
                    JSONArray jArray = jsonTop.getJSONArray("ALStringPositions");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonElement = jArray.getJSONObject(i);
                        String key = null;
                        try {
                            key = jsonElement.getString("key");

                            if ((key.isEmpty() || !stringCache.hasTranslation(ctx, key))) {
                                key = null;
                            }
                        } catch (JSONException e) {
                            key = null;
                        }
                        String text = jsonElement.getString("value");
                        int x = jsonElement.getInt("x");
                        int y = jsonElement.getInt("y");
                        int width = jsonElement.getInt("width");
                        int height = jsonElement.getInt("height");

                        boolean isValid = showIdMode && key != null && stringCache.hasTranslation(ctx, key);

                        if (showIdMode && !isValid) {
                            continue;
                        }

                        comps.add(new StringPosition(key, text, x, y, width, height));

                    }

                } catch (JSONException e) {
                    Logger.error("Error Parsing string positions: %s - Error: %s", jsonObjStringPositions, e.toString());
                }
            }
            // The screenshot is captured after collection on the same thread, and the upload then
            // continues on an executor.
            uploadScreen(imageLabel, comps, ALDeviceUtil.captureScreenshot(viewList), allowString, callback);

        } catch (final Exception e) {
            Logger.info("Exception while capturing screenshot : %s", e);
            if (callback != null) {
                callback.execute(false);
            }
        }
    }

    public void captureScreenshot(String screenTag, List<String> stringArrayForKeys, boolean allowString,
            ScreenshotCallback<Boolean> callback) {
        // Delegates with no JSON positions.
        captureScreenshot(screenTag, stringArrayForKeys, allowString, null, callback);
    }

    /**
     * Captures all localized texts from the used Activity and uploads the
     * screenshot to be displayed inside the Sydalio internal DraftMode
     *
     * @param screenTag
     *            the screen tag that defines this screen inside the Sydalio
     *            dashboard
     * @param stringArrayForKeys
     *            a list of keys to relate with the screen tag
     * @param allowString
     *            passed on to the upload as OCR flag
     * @param jsonObjStringPositions
     *            JSON with additional string positions
     * @param callback
     *            receives whether the upload succeeded
     */
    public void captureScreenshot(String screenTag, List<String> stringArrayForKeys, boolean allowString,
            String jsonObjStringPositions, ScreenshotCallback<Boolean> callback) {

        if (ALDeviceUtil.isUnitTest()) {
            if (callback != null) {
                callback.execute(false);
            }
            Logger.warn("Warning 26 - captureScreenshot in unit tests not working.");
            return;
        }

        Logger.info("captureScreenshot called with parameters screenTag: %s", screenTag);
        final boolean isDemo = deviceUtil != null && deviceUtil.isDebuggerAttached();

        // Capture is allowed only with a debugger, in draft mode, under instrumentation tests, or
        // with the cross-platform plugin; otherwise the callback gets false.
        if (!isDemo && !getDraftMode() && !ALDeviceUtil.isInstrumentationTest() && !ALDeviceUtil.isFlutterPluginInUse()) {
            Logger.error("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
            if (callback != null) {
                callback.execute(false);
            }
            return;
        }

        captureScreenshotNoCheck(screenTag, stringArrayForKeys, allowString, jsonObjStringPositions, callback);
    }

    /**
     * Views must be read on the main thread, so a call from another thread is re-posted there; the
     * upload itself later runs on an executor.
     */
    private void captureScreenshotNoCheck(final String screenTag, final List<String> stringArrayForKeys, final boolean allowString, final String jsonObjStringPositions,
            final ScreenshotCallback<Boolean> callback) {

        final String imageLabel = screenTag;

        Logger.info("captureScreenshotNoCheck called with parameters screenTag: %s", screenTag);

        if (screenTag == null || screenTag.isEmpty()) {
            Logger.error("No tag supplied! Supply a screen tag to upload a screenshot.");
            if (callback != null) {
                callback.execute(false);
            }
            return;
        }
        // Compares the main looper's thread with the current one; a zero-delay post runs the
        // capture on a later turn of the main loop.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {

            postDelayed(new Runnable() {

                @Override
                public void run() {
                    final List<View> viewList = ALDeviceUtil.getVisibleWindowViews();
                    captureViewsScreenshotOf(ALInternal.this, viewList, imageLabel, stringArrayForKeys, allowString, jsonObjStringPositions, callback);
                }
            }, 0);

        } else {
            final List<View> viewList = ALDeviceUtil.getVisibleWindowViews();
            captureViewsScreenshot(viewList, imageLabel, stringArrayForKeys, allowString, jsonObjStringPositions, callback);
        }
    }

    public void captureScreenshotWithPositions(String screenTag, List<String> stringArrayForKeys, String jsonObjStringPositions, ScreenshotCallback<Boolean> callback) {
        // Delegates with OCR off.
        captureScreenshot(screenTag, stringArrayForKeys, false, jsonObjStringPositions, callback);
    }

    /**
     * Shows the draft mode dialog
     *
     * @param activity
     *            current activity
     */
    public void showDraftDialog(Activity activity) {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 28 - Draft Mode Dialog not available for unit tests.");
            return;
        }
        // getDraftDialog throws before full initialization.
        getDraftDialog().showEnableDraftDialog(activity);
    }

    /**
     * Shows or hides the Sydalio draft mode menu.
     */
    boolean toggleDraftMenu(Boolean show) {
        // Returns true whenever the request was accepted, whether or not the overlay changed.
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 27 - The DraftMenu is not available for unit tests.");
            return false;
        }
        if (!getDraftMode()) {
            Logger.warn("The DraftMenu can only be shown in draftMode!");
            return false;
        }
        boolean toggle = show;
        if (overlay == null) {
            if (toggle) {
                showDraftOverlay();
            }
        } else {
            if (!toggle) {
                removeOverlay();
            }
        }
        return true;
    }

    /**
     *
     * Sets the language of the current app.
     *
     * @param lang
     *            The language to set
     * @param permanent
     *            whether the language is stored
     */
    public boolean setLanguage(String lang, boolean permanent) {
        // A language change is refused in test runs and before the device helper exists.
        if (ALDeviceUtil.isTestRunActive(robolectricEnabled)) {
            Logger.warn("Warning 24 - Sydalio.setLanguage() is not working running Unit tests.");
            return false;
        }

        if (deviceUtil == null) {
            Logger.warn("Error 24 - Sydalio.setLanguage() is not working. Sydalio is not correctly initialised, please contact Sydalio support.");
            return false;
        }

        return deviceUtil.changeLanguage(lang, permanent, contextProvider, database);
    }

    public boolean setLanguageByPersistence(final String lang) {
        // Uses the manifest persistence setting, which is true unless the manifest sets it to
        // false.
        return setLanguage(lang, persistentLanguage);
    }

    /**
     * Returns the PluralRule for the given count.
     *
     * @param count
     *            The items count
     */
    public Sydalio.PluralRule getPluralRule(int count) {
        // Delegates to the plural rules using the device helper's current language.
        return PluralRules.ruleFor(deviceUtil, count);
    }

    /**
     * Queues one missing string if every gate passes and the key is new for that language, and
     * returns true only when it was stored. The gates, in order, are: draft mode or forceCollect,
     * the key filter unless skipAllowStrings, the collect switch, a known language, and then a
     * non-null, non-empty key within the size limit.
     */
    boolean storeMissingEntry(final String longLang, String key, final String value, boolean forceCollect) {
        if (!getDraftMode() && !forceCollect) {
            return false;
        }
        if (!skipAllowStrings && !ALDeviceUtil.containsSupportedLanguage(key)) {
            return false;
        }
        if (!database.isCollectMissing()) {
            return false;
        }
        if (!database.hasLanguage(longLang)) {
            return false;
        }

        if (key == null) {
            return false;
        }
        if (key.isEmpty()) {
            // With crashOnEmptyString on, an empty key throws instead of being skipped.
            if (crashOnEmptyString) {
                throw new RuntimeException(String.format("The key with the value: '%s' for the language '%s' is empty. Contact Sydalio support for more information.",
                        value, longLang));
            }
            Logger.warn("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value, longLang);
            return false;
        }
        try {
            // Example: a key of 998 ASCII characters is 998 bytes, over 997, and is rejected. A
            // 30-byte key equal to its value is stored with a warning, and a 10-byte one is stored
            // quietly.
            final int keyLength = key.getBytes("UTF-8").length;

            if (keyLength > maxIdLength) {
                Logger.error("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", maxIdLength, keyLength, key);
                return false;
            } else if (key.equals(value) && keyLength > maxRecommendedIdLength) {
                Logger.warn(
                        "Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text",
                        key);
            }
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Line separators are stripped, so with LF as the separator, the key a, LF, b becomes ab.
        // A key made only of separators is rejected.
        final String lSeparator = System.getProperty("line.separator");
        if (key.contains(lSeparator)) {
            String newKey = key.replace(lSeparator, "");
            if (newKey.isEmpty()) {
                Logger.warn("storeMissingEntry key %s only consists of a new line, this is not supported", newKey);
                return false;
            } else {
                Logger.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", newKey);
                key = newKey;
            }
        }

        synchronized (missingStrings) {
            HashMap<String, String> missingStrLang = missingStrings.get(longLang);
            if (missingStrLang == null) {
                missingStrLang = new HashMap<String, String>();
                missingStrings.put(longLang, missingStrLang);
            }
            // The first value wins: a repeated key for the same language returns false and keeps
            // the earlier value.
            if (missingStrLang.containsKey(key)) {
                return false;
            }
            Logger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", longLang, key, value, database.isCollectMissing());
            missingStrLang.put(key, value);
            return true;
        }
    }

    /**
     * Creates the worker on first use; a zero delay queues the task behind earlier ones and keeps
     * their order.
     */
    private void postToWorker(Runnable r) {
        if (workerThread == null || workerHandler == null) {
            this.workerThread = new HandlerThread("Sydalio", Process.THREAD_PRIORITY_DISPLAY);
            this.workerThread.start();
            this.workerHandler = new Handler(this.workerThread.getLooper());
        }
        workerHandler.postDelayed(r, 0);
    }

    private void postDelayed(final Runnable runnable, final long l) {
        // mainHandler is null in unit tests.
        mainHandler.postDelayed(runnable, l);
    }

    /**
     * Starts the countdown once. While it is queued, later calls return false without restarting
     * it, so entries added meanwhile go out with the same send.
     */
    private synchronized boolean queueMissingTranslations() {
        Logger.verbose("Queue send missing Translations.");
        if (missingQueued) {
            Logger.info("Already queued...");
            return false;
        }
        missingQueued = true;
        missingStringsTimer.cancel();
        missingStringsTimer.start();

        return true;

    }

    /**
     * True on first start, when there is no helper, or when the stored time falls in another
     * calendar month or year. Example: a last send on 31 March and now 1 April gives true; 1 and
     * 31 March give false.
     */
    private boolean shouldSendMau() {
        if (deviceUtil == null) {
            return true;
        }

        final long lastMau = deviceUtil.getPreferences().getLong("SydalioLastMAU", -1);
        // first start
        if (lastMau < 0) {
            return true;
        }

        Calendar lastMauCal = Calendar.getInstance();
        lastMauCal.setTimeInMillis(lastMau);
        Calendar nowMauCal = Calendar.getInstance();
        boolean result = !((nowMauCal.get(Calendar.MONTH) == lastMauCal.get(Calendar.MONTH)) && (nowMauCal.get(Calendar.YEAR) == lastMauCal.get(Calendar.YEAR)));

        Logger.info("should send Mau now month: %s last month: %s , result : %s", nowMauCal.get(Calendar.MONTH), lastMauCal.get(Calendar.MONTH), result);
        return result;
    }

    static boolean shouldSendMauOf(final ALInternal alInternal) {
        return alInternal.shouldSendMau();
    }

    private boolean wasInDraftMode() {
        boolean isInDraftMode;
        SharedPreferences prefs = deviceUtil.getPreferences();
        // Defaults to false when nothing was saved.
        isInDraftMode = prefs.getBoolean("isInDraftMode", false);
        return isInDraftMode;

    }

    public void setDraftModeEnabled(boolean enable) {
        // Affects only isDraftModeActive; the draftMode flag itself is untouched.
        this.draftModeEnabled = enable;
    }

    /**
     * Suffix match on the URL's host: a host that ends with a listed entry counts as trusted. A
     * malformed link leaves an empty host, which matches no non-empty entry.
     */
    private boolean isTrustedHost(String link) {
        String host = "";
        try {
            host = new URL(link).getHost();
        } catch (final MalformedURLException e) {
            Logger.error("Error 163 - Could not build url from host: %s", link, e);
        }

        if (trustedHosts != null) {
            for (String h : trustedHosts) {
                if (host.endsWith(h)) {
                    return true;
                }
            }
        }

        return false;
    }

    static boolean isTrustedHostOf(final ALInternal alInternal, final String link) {
        return alInternal.isTrustedHost(link);
    }

    protected boolean isConvertPlaceholders() {
        return convertPlaceholders;
    }

    static String getLogTag() {
        return Logger.tag();
    }

    static boolean setUploadFlagOf(final ALInternal alInternal, final boolean value) {
        // Returns the value so the call can be used as an expression.
        alInternal.uploadFlag = value;
        return value;
    }

    private boolean getUploadFlag() {
        return uploadFlag;
    }

    static void setDraftModeOf(final ALInternal alInternal, final boolean value) {
        alInternal.setDraftMode(value);
    }

    /**
     * The resolver's preference is switched before the flag, and turning the mode off dismisses
     * any overlay. Persisting is left to saveDraftMode.
     */
    private void setDraftMode(boolean enabled) {
        if (stringCache != null) {
            stringCache.setPreferAlternate(enabled);
        }

        this.draftMode = enabled;
        if (!enabled && overlay != null) {
            overlay.dismissOverlay();
        }

    }

    boolean isDraftModeActive() {
        // Needs a database reporting draft mode and the feature left enabled. getDraftMode reads
        // only the local flag, so the two can disagree.
        return database != null && database.isDraftMode() && this.draftModeEnabled;
    }

    public boolean getDraftMode() {
        return this.draftMode;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInShowIdMode(boolean inDevMode) {
        // The resolver is updated on every call, even when the mode is unchanged.
        stringCache.setKeepOriginal(inDevMode);

        if (showIdMode == inDevMode)
            return;

        Logger.info("set inShowIdMode: " + inDevMode);
        showIdMode = inDevMode;
    }

    protected void showDraftOverlay() {
        // An overlay that is still showing blocks a second one.
        if (overlay != null && overlay.isOverlayActive()) {
            Logger.info("Overlay is already active! Can't add!");
            return;
        }
        // Builds a fresh overlay wired to this instance for issue reports, branch selection,
        // screen tags, key tagging and screenshots.
        overlay = new OverlayManager(contextProvider.getContext2(), deviceUtil, getDraftMode(), database.getPath(), database.getBranches(), new OverlayListener() {

            @Override
            public void onReportIssue(String name, String key) {
                reportIssueOf(ALInternal.this, name, key);
            }

            @Override
            public void onBranchSelected(Branch branch) {
                deviceUtil.setCurrentBranch(branch);
            }

            @Override
            public void onLoadScreenTags(ScreenshotCallback<List<String>> callback) {
                loadScreenTagsOf(ALInternal.this, callback);
            }

            @Override
            public void onUploadKeysWithTag(final String tag) {
                handleLocalStringsActionOf(ALInternal.this,
                        EnumSet.of(LocalStringsAction.AL_LOCAL_STRINGS_ACTION_TAG),
                        tag,
                        new ResultCallback() {

                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    // overlay is read when the upload callback runs.
                                    overlay.dismissOverlay();
                                    postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            Toast.makeText(contextProvider.getContext2(), "Successfully uploaded all keys with tag", Toast.LENGTH_SHORT).show();
                                        }
                                    }, 0);
                                } else {
                                    // The failure dialog uses the current activity.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(deviceUtil.getCurrentActivity());
                                    builder.setTitle("Error")
                                            .setMessage("Failed to upload keys with tag")
                                            .setNegativeButton(android.R.string.ok, null).setIcon(android.R.drawable.ic_dialog_alert).show();
                                }

                            }
                        });
            }

            @Override
            public void onCaptureScreenshot(String screenTag, ScreenshotCallback<Boolean> screenShotCallback) {
                captureScreenshot(screenTag, null, ALDeviceUtil.isFlutterPluginInUse(), screenShotCallback);
            }

        });
        overlay.showScreenTagOverlay();

    }

    protected void removeOverlay() {
        if (overlay == null || !overlay.isOverlayActive()) {
            Logger.info("Overlay is not active! Can't remove it!");
            return;
        }
        overlay.dismissOverlay();
    }

    private boolean toggleOverlay() {
        // Returns true when the call showed the overlay and false when it removed it.
        if (overlay != null && overlay.isOverlayActive()) {
            removeOverlay();
            return false;
        }
        showDraftOverlay();
        return true;
    }

    /**
     * Restores the stored language.
     *
     * @deprecated
     */
    @Deprecated
    public void updateLocaleSettings() {
        if (ALDeviceUtil.isUnitTest()) {
            Logger.warn("Warning 30 - Sydalio.updateLocaleSettings() is not working running Unit tests.");
            return;
        }

        if (deviceUtil != null) {
            // Restores the saved language only when the helper exists.
            deviceUtil.restoreStoredLanguage();
        }
    }

    static void saveLastMauOf(final ALInternal alInternal) {
        alInternal.saveLastMau();
    }

    private void saveLastMau() {
        // Stores the current time; shouldSendMau compares its calendar month and year.
        long nowTime = System.currentTimeMillis();
        SharedPreferences prefs = deviceUtil.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong("SydalioLastMAU", nowTime);
        editor.apply();
    }

    public enum LocalStringsAction {
        AL_LOCAL_STRINGS_ACTION_COLLECT_MISSING,
        AL_LOCAL_STRINGS_ACTION_TAG,
    }

    private boolean getShowIdMode() {
        return showIdMode;
    }

    private static ProjectConfig getDatabase(ALInternal internal) {
        return internal.database;
    }

    private void saveDraftMode() {
        SharedPreferences prefs = deviceUtil.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("isInDraftMode", this.getDraftMode());
        // commit writes synchronously, so the flag is on disk when this returns, unlike the apply
        // used elsewhere.
        editor.commit();
    }

    static void saveDraftModeOf(final ALInternal alInternal) {
        alInternal.saveDraftMode();
    }

    static boolean setMissingQueued(final ALInternal instance, final boolean queued) {
        return instance.missingQueued = queued;
    }

    static HashMap getMissingStrings(final ALInternal instance) {
        return instance.missingStrings;
    }

    /**
     * On finish, it snapshots the pending map, sends it through updateTranslations and, on
     * success, removes only the snapshotted keys, so entries added during the request stay queued.
     * missingQueued is cleared right after the request starts, not when it ends.
     */
    private class MissingStringsTimer extends CountDownTimer {

        ALInternal context;

        public MissingStringsTimer(long aLong, ALInternal context) {
            super(aLong, 1000);
            this.context = context;
        }

        @Override
        public void onFinish() {
            int num = 0;
            final HashMap<String, HashMap<String, String>> sent = new HashMap<String, HashMap<String, String>>();
            // The copy is made under the map lock, so other threads can add entries while the
            // request runs.
            synchronized (ALInternal.getMissingStrings(context)) {
                num = context.missingStrings.size();
                for (final Map.Entry<String, HashMap<String, String>> e : context.missingStrings.entrySet()) {
                    sent.put(e.getKey(), new HashMap<String, String>(e.getValue()));
                }
            }
            if (num > 0) {
                Logger.verbose("Send missing Translations.");

                context.updateTranslations(null, null, new SydalioCallback() {

                    @Override
                    public void onLocalizeFinished(boolean success) {
                        if (success) {
                            synchronized (ALInternal.getMissingStrings(context)) {
                                Logger.debug("Updated missing Translations.");
                                // Example: pending de holds a and b, the snapshot holds a and b,
                                // and c arrives meanwhile; afterwards de holds only c. A language
                                // left empty is removed.
                                for (final Map.Entry<String, HashMap<String, String>> e : sent.entrySet()) {
                                    final HashMap<String, String> current = context.missingStrings.get(e.getKey());
                                    if (current != null) {
                                        current.keySet().removeAll(e.getValue().keySet());
                                        if (current.isEmpty()) {
                                            context.missingStrings.remove(e.getKey());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }

            ALInternal.setMissingQueued(context, false);
        }

        @Override
        public void onTick(long l) {

        }

    }

    /**
     * The two-argument form leaves the rectangle at -1 for keys that have no on-screen location.
     */
    public class StringPosition {
        private String key;
        public String value;
        public int x = -1;
        public int y = -1;
        public int width = -1;
        public int height = -1;

        public StringPosition(String keyNew, String valueNew) {
            key = keyNew;
            value = valueNew;
        }

        public StringPosition(String keyNew, String valueNew, int xNew, int yNew, int widthNew, int heightNew) {
            key = keyNew;
            value = valueNew;
            x = xNew;
            y = yNew;
            width = widthNew;
            height = heightNew;

        }

        public String toString() {
            // Multi-line dump built with the platform line separator.
            return this.getClass().getSimpleName() + System.getProperty("line.separator") + "key : " + key + System.getProperty("line.separator") + "value : "
                    + value + System.getProperty("line.separator") + "x : " + x + System.getProperty("line.separator") + "y : " + y
                    + System.getProperty("line.separator") + "width : " + width + System.getProperty("line.separator") + "height : "
                    + height;
        }

    }

    /**
     * Lazy and synchronized on the class, so concurrent first calls get the same instance.
     */
    static synchronized ALInternal getInstance() {
        if (instance == null) {
            instance = new ALInternal();
        }
        return instance;
    }

    /**
     * Created once and cached; it throws before full initialization. Its listener removes the
     * overlay on update. On a branch result it switches the branch, then sets and persists draft
     * mode.
     */
    DraftModeDialog getDraftDialog() {
        if (draftDialog == null) {
            if (!isInitialized() || database == null || !database.isReady()) {
                throw new RuntimeException("Error 200 - Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }

            draftDialog = new DraftModeDialog(database, getDraftMode(), database.getPath(), database.getBranches(), new ChangeListener() {
                final ALInternal self = ALInternal.this;

                @Override
                public void onUpdate() {
                    ALInternal.removeOverlayOf(self);
                }

                @Override
                public void onBranchResult(boolean draftModeEnabled, Branch branch) {
                    assert (ALInternal.getDeviceUtil(ALInternal.this) != null);
                    ALInternal.getDeviceUtil(ALInternal.this).setCurrentBranch(branch);
                    self.setDraftMode(draftModeEnabled);
                    self.saveDraftMode();
                }

            });
        }

        return draftDialog;
    }

    static ALDeviceUtil getDeviceUtil(ALInternal instance) {
        return instance.deviceUtil;
    }

    static List getUpdateLanguages(ALInternal instance) {
        return instance.updateLanguages;
    }

    /**
     * Get the convert placeholders state of the Sydalio SDK
     *
     * @return boolean are convert placeholders enabled
     */
    public boolean getConvertPlaceholdersEnabled() {
        return convertPlaceholders;
    }

    void setConvertPlaceholdersEnabled(boolean enabled) {
        convertPlaceholders = enabled;
    }

    /**
     * Whether the placeholders of the stored databases were converted once already.
     */
    boolean readInitialConvert() {
        // False when the store does not exist yet.
        return localStore != null && localStore.isLocalConverted();
    }

    void writeInitialPlaceholderConversionMode(boolean converted) {
        // Does nothing before the store exists.
        if (localStore == null) {
            return;
        }
        if (converted) {
            localStore.setLocalConverted();
        } else {
            localStore.clearLocalConverted();
        }
    }

    /**
     * In draft mode every group is requested at version 0, so the stored group versions are not
     * compared with the server's.
     */
    boolean shouldSkipVersionCheck() {
        return getDraftMode();
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    protected String getBaseLanguage() {
        // Throws before initialization.
        if (!isInitialized()) {
            throw new RuntimeException("Sydalio not initialised yet");
        }
        // This returns the database base language code.
        return database.getBaseLanguage();
    }

    protected boolean isSystemFallback() {
        // Example: System or SYSTEM gives true; null or any other text gives false.
        if ("system".equalsIgnoreCase(languageFallback)) {
            return true;
        }
        return false;
    }

    boolean isBranchMode() {
        // A null database throws NullPointerException here.
        return (database.isReady() && database.isBranchActive());
    }

    static Runnable getInitRunnable(final ALInternal instance) {
        // This is the object that init waits on and that the runnable synchronizes on.
        return instance.initRunnable;
    }

    static List getUpdateGroups(final ALInternal instance) {
        return instance.updateGroups;
    }

    static boolean getInitLogPending() {
        return initLogPending;
    }

    static boolean setInitLogPending(final boolean pending) {
        return initLogPending = pending;
    }

    static boolean getNeedsCollection() {
        return needsCollection;
    }

    static boolean setNeedsCollection(final boolean needs) {
        return needsCollection = needs;
    }

    private static ALInternal peekInstance() {
        // Unlike getInstance, it neither creates an instance nor takes a lock.
        return instance;
    }

    public static ContextProvider getContextProvider(final ALInternal alInternal) {
        return alInternal.contextProvider;
    }

    private static boolean getShowIdMode(final ALInternal alInternal) {
        return alInternal.getShowIdMode();
    }

    private static boolean getUploadFlag(final ALInternal alInternal) {
        return alInternal.getUploadFlag();
    }

    private static void removeOverlayOf(final ALInternal alInternal) {
        alInternal.removeOverlay();
    }

    static boolean toggleOverlayOf(final ALInternal alInternal) {
        return alInternal.toggleOverlay();
    }

    /**
     * Reads host at call time, so a fallback sees the current value.
     */
    static String getHost2(final ALInternal alInternal) {
        return alInternal.host;
    }

    static void loadScreenTagsOf(final ALInternal internal, final ScreenshotCallback<List<String>> callback) {
        internal.loadScreenTags(callback);
    }

    static void updateStringsOf(final ALInternal alInternal, final ProjectConfig database, final List groups, final List languages, final String host,
            final Boolean potentialDraftModeCandidate,
            final SydalioCallback callback) {
        alInternal.updateStrings(database, groups, languages, host, potentialDraftModeCandidate, callback);
    }

    static void captureViewsScreenshotOf(final ALInternal alInternal, final List<View> viewList, final String screenTag, final List<String> stringPositions,
            final boolean allowString, final String jsonObjStringPositions, final ScreenshotCallback<Boolean> callback) {
        alInternal.captureViewsScreenshot(viewList, screenTag, stringPositions, allowString, jsonObjStringPositions, callback);
    }

    private static void postDelayedOf(ALInternal instance, Runnable task, long delayMillis) {
        instance.postDelayed(task, delayMillis);
    }

    private static void reportIssueOf(ALInternal instance, String name, String key) {
        instance.reportIssue(name, key);
    }

    static void handleLocalStringsActionOf(ALInternal a, EnumSet<LocalStringsAction> actions, String tag, final ResultCallback callback) {
        a.handleLocalStringsAction(actions, tag, callback);
    }

    /**
     * Posts a signed JSON report on the worker. On 200, the returned tag becomes the screen tag
     * for a screenshot and a toast shows the outcome; any other status opens an error dialog.
     */
    private void reportIssue(final String summary, final String descripiton) {
        if (database == null || !database.isReady()) {
            Logger.error("Trying to request an issue tag before DB is ready");
            return;
        }
        final ALInternal self = this;
        final Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                final Map<String, Object> bodyMap = new HashMap<String, Object>();
                final Map<String, String> parameters = new HashMap<String, String>();
                bodyMap.put("did", ALDeviceUtil.deviceId);
                bodyMap.put("sdkVersion", Sydalio.sdkVersion());
                bodyMap.put("summary", summary);
                bodyMap.put("description", descripiton);
                String language;
                language = deviceUtil.getSavedLanguage();

                // The saved language wins; without one, the device's short language is sent.
                bodyMap.put("languageName", language == null ? deviceUtil.getShortLanguage() : language);
                String url = self.host + "/v3/mobile-apps/sdk/" + self.database.getLanguage() + "/createJiraIssue";
                JSONObject jObj;
                jObj = new JSONObject();
                // Same conversion as in updateStrings; every value here is a plain string, so each
                // passes through unchanged.
                for (String key : bodyMap.keySet()) {
                    try {
                        Object o = bodyMap.get(key);
                        if (o instanceof List) {
                            JSONArray a = new JSONArray();
                            for (Object item : (List<?>) o) {
                                if (item instanceof String)
                                    a.put(item);
                            }
                            o = a;
                        } else if (o instanceof HashMap) {
                            JSONObject dico = new JSONObject();
                            for (Object item : ((HashMap<?, ?>) o).keySet()) {
                                if (item instanceof String) {
                                    if (((HashMap<?, ?>) o).get(item) instanceof HashMap) {
                                        JSONObject entries = new JSONObject();
                                        HashMap<?, ?> x = (HashMap<?, ?>) ((HashMap<?, ?>) o).get(item);
                                        for (Object entry : x.keySet()) {
                                            if (entry instanceof String) {
                                                if (x.get(entry) instanceof Integer) {
                                                    entries.put((String) entry, (Integer) x.get(entry));
                                                }
                                            }
                                        }
                                        dico.put((String) item, entries);
                                    }
                                }
                            }
                            o = dico;
                        }
                        jObj.put(key, o);
                    } catch (JSONException e) {
                        Logger.error("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                final String paramString = jObj.toString();
                Logger.verbose("Report Issue paramString: " + paramString);
                final String timeStamp = "213374411";
                final String stringToMac = timeStamp + paramString + timeStamp;
                final String hmac = ALDeviceUtil.hmacSha256(stringToMac, self.database.getApiSecret());

                int errorCode = -1;
                HttpURLConnection conn = null;
                try {
                    URL urlObject = new URL(url);
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("timestamp", timeStamp);
                    conn.setRequestProperty("hmac", hmac);
                    conn.setRequestProperty("X-Integration", "8");
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(paramString.getBytes().length);
                    OutputStream os = conn.getOutputStream();
                    os.write(paramString.getBytes());
                    os.flush();

                    errorCode = conn.getResponseCode();
                    Logger.debug("Report Issue Server code :", Integer.toString(errorCode));
                    if (errorCode == 200) {
                        StringBuilder sb = new StringBuilder();
                        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
                        String output;
                        while ((output = br.readLine()) != null) {
                            sb.append(output);
                        }
                        String jsonString = sb.toString();
                        Logger.debug("Report Issue Server response : %s", jsonString);

                        JSONObject json = null;
                        try {
                            json = new JSONObject(jsonString);
                        } catch (Exception e) {
                            Logger.error("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), errorCode, e);
                        }

                        // The response supplies the screen tag and the created issue id shown in
                        // the toast.
                        final String tagName = json.getString("tag");
                        final String jiraIssue = json.getString("jiraIssue");
                        Logger.debug("Created issue", jiraIssue);

                        // captureScreenshot applies its draft and debug gate, so outside those
                        // modes the toast reports failure.
                        captureScreenshot(tagName, null, false, new ScreenshotCallback<Boolean>() {
                            @Override
                            public void execute(Boolean success) {
                                String message;
                                if (success) {
                                    message = "Successfully created issue: " + jiraIssue + "!";
                                } else {
                                    message = "Failed to upload screenshot!";
                                }
                                Logger.info(message);
                                final String toastText = message;
                                // The toast must be shown from the main thread.
                                postDelayedOf(ALInternal.this, new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(contextProvider.getContext2(),
                                                toastText, Toast.LENGTH_SHORT).show();
                                    }
                                }, 0);
                            }
                        });
                    } else {
                        new AlertDialog.Builder(deviceUtil.getCurrentActivity())
                                .setTitle("Error Creating Jira Issue")
                                .setMessage("ERROR: Jira is not connected. Please add " +
                                        "your jira credentials to your Sydalio " +
                                        "project settings.")
                                .setNegativeButton(android.R.string.ok, null).setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                    conn.disconnect();
                } catch (final MalformedURLException e) {
                    Logger.error("Error 169 - MalformedURLException %s - StatusCode %d", e, errorCode, e);
                } catch (final IOException e) {
                    Logger.error("Error 170 - IOException %s - StatusCode %d", e, errorCode, e);
                    e.printStackTrace();
                } catch (final Exception e) {
                    Logger.error("Error 171b - Exception %s - StatusCode %d", e, errorCode, e);
                }
            }
        };

        if (useWorkerThread) {
            // Without a worker, the report runs on the calling thread.
            postToWorker(updateRunnable);
        } else {
            updateRunnable.run();
        }
    }

}
