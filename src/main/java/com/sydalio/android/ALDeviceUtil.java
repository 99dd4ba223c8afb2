/*
 * Gathers device, app and locale facts for the SDK and works out which language codes the app
 * should try, in order. The constructor fills the static device fields, loads or creates a
 * persistent device id, probes once for frameworks and test runners (caching each result in a
 * static), loads manifest settings, then restores a saved language and syncs with the current
 * resources. Language state lives in overrideLocale, currentLocale, shortLanguage and
 * longLanguage. updateCurrentLanguage derives the two codes, and collectLanguages and
 * buildLanguageSet turn locales, fallbacks and the language map into candidates. changeLanguage
 * and setDeviceLocale push a chosen locale into the default Locale, the app context and the
 * resumed activity, while static helpers read window state by reflection to compose screenshots
 * and compute hex HMAC digests.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Debug;
import android.os.LocaleList;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.LocaleListCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mixes per-instance language state with static device fields. Each construction overwrites the
 * statics, so the most recently built instance decides their values.
 */
class ALDeviceUtil {
	public static String platformName;
	public static String deviceModel;
	public static String osVersion;
	/**
	 * Starts as "YES" and becomes "NO" in the constructor when isEmulatorOrRooted finds test-keys
	 * or the Superuser apk.
	 */
	public static String deviceLiveFlag;
	public static String bundleId;
	public static String bundleVersion;
	/**
	 * Written only by updateCurrentLanguage: the bare language after the legacy-code and map
	 * steps, for example "zh".
	 */
	public String shortLanguage;
	/**
	 * Written only by updateCurrentLanguage: the language plus script and/or country, for example
	 * "zh-Hant-HK" or "sr-Latn".
	 */
	public String longLanguage;
	/**
	 * Read from storage and generated only when storage has none. Under a Robolectric fingerprint
	 * it is the device model string instead.
	 */
	public static String deviceId;
	/**
	 * Non-null after changeLanguage picks a language or loadSavedLocale finds a stored one. While
	 * it matches currentLocale, syncLocaleWith ignores resource changes, and getLocaleListCompat
	 * puts it first.
	 */
	public Locale overrideLocale = null;

	@Deprecated
	public static String defaultLanguageTag;

	/**
	 * Set by syncLocaleWith from the resource configuration. It stays null when the first sync
	 * returns early, but that early return needs overrideLocale, so getLocaleListCompat then takes
	 * the override path.
	 */
	@Nullable public LocaleList resourceLocales;
	public Locale currentLocale;

	public final ContextProvider contextProvider;
	public final PreferencesBase storage;


	public final boolean preferLocaleList;
	public final boolean debugEnabled;
	/**
	 * Manifest-derived settings shared by all instances. The constructor loads them, and the
	 * static helpers read modules, allow strings and the package name from them.
	 */
	public static final SydalioMeta settingsHolder = new SydalioMeta();
	/**
	 * These probe caches are tri-state: null means not probed yet, after which the stored result
	 * is returned without probing again.
	 */
	public static Boolean isFlutterInUse = null;
	public static Boolean isSoLoaderPresent = null;
	public static Boolean isFlutterPluginInUse = null;
	public static Boolean isReactNativeInUse = null;
	public static Boolean isRobolectric = null;

	/**
	 * Null until the first probe, then holding the cached result for the rest of the process.
	 */
	public static AtomicBoolean espressoDetected;
	public static AtomicBoolean junitDetected;
	/**
	 * Constant true, so every AssertionError check guarded by it is skipped.
	 */
	private static final boolean assertionsOff = true;

	@Nullable
	public final LanguageItems fallbacks;

	/**
	 * Captured before restoreStoredLanguage changes Locale.getDefault(), so it keeps the device's
	 * own default. changeLanguage(null) reverts to it.
	 */
	public final Locale systemLocale;
	/**
	 * Read at construction, before any override is applied. getLocaleListCompat appends these
	 * locales after an override.
	 */
	public final LocaleList systemLocales;
	/**
	 * Maps normalized language tags to replacement tags. It comes from the constructor argument
	 * or, when that is null, from manifest metadata.
	 */
	public Map<String, String> languageMap;

    public ALDeviceUtil(ContextProvider contextProvider, PreferencesBase storage, boolean debugEnabled, Map<String, String> languageMap, boolean preferLocaleList, @Nullable LanguageItems fallbacks) {
		this.contextProvider = contextProvider;
		this.storage = storage;
		this.debugEnabled = debugEnabled;
		this.fallbacks = fallbacks;
		this.preferLocaleList = preferLocaleList;

		systemLocale = Locale.getDefault();
		systemLocales = contextProvider.getContext2().getResources().getConfiguration().getLocales();

		deviceModel = Build.DEVICE+"/"+Build.MODEL;
		osVersion = "Android "+Build.VERSION.RELEASE+" "+Build.VERSION.INCREMENTAL;
		platformName = "android";
		deviceLiveFlag = "YES";
		bundleId = contextProvider.getContext2().getPackageName();
		bundleVersion = "";
		// The map must be set before restoreStoredLanguage and updateLocaleFromResources run at
		// the end, because both derive language codes through it.
		if (languageMap != null) {
			this.languageMap = languageMap;
		} else {
			loadLanguageMapSetting();
		}

		Logger.debug(
				"DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s",
				deviceModel,
				osVersion,
				platformName,
				bundleId
		);

		if (hasSavedLanguage()) {
			Logger.info("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", storage.getLanguage());
		}

		// If the package info cannot be read, bundleVersion keeps its empty-string value.
		try {
			PackageInfo pinfo = contextProvider.getContext2().getPackageManager().getPackageInfo(
					contextProvider.getContext2().getPackageName(),
					0
			);
			bundleVersion = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error("Error 158 - Could not read packageInfo. %s", e.getLocalizedMessage(), e);
		}

		Logger.debug("BundleVersion: %s", bundleVersion);
		Logger.debug("SdkVersion: %s", "4.0.197");

		// Locks on the class so that concurrent constructions read and create the static deviceId
		// one at a time. Without the lock, two could each generate and store a different id.
		synchronized (ALDeviceUtil.class) {
			if ("robolectric".equals(Build.FINGERPRINT)) {
				deviceId = deviceModel;
			} else {
				deviceId = storage.getDeviceId();
				// First run: nothing is stored yet, so an id is generated here and persisted for
				// later launches.
				if (deviceId == null) {
					try {
						deviceId = UUID.randomUUID().toString();
					} catch (Exception e) {
						// If UUID generation throws, seven random bytes decoded as UTF-8 become
						// the id.
						byte[] bytes = new byte[7];
						new Random().nextBytes(bytes);
						deviceId = new String(bytes, Charset.forName("UTF-8"));
					}
					storage.setDeviceId(deviceId);
				}
			}
		}

		Logger.verbose("did: %s", deviceId);
		// Replaces the "YES" set earlier now that storage and context are ready.
		deviceLiveFlag = isEmulatorOrRooted() ? "NO" : "YES";

		// Each probe runs at most once per process, and the later calls return the cached statics.
		isFlutterApp();
		isSoLoaderPresent();
		isFlutterPluginInUse();
		isReactNativeInUse();
		isRobolectric();

		// The settings are loaded before the language is restored, so helpers reading
		// settingsHolder see current values.
		settingsHolder.load(contextProvider.getContext2());
		// Runs before the resource sync. When the saved locale differs from the default, this sets
		// both overrideLocale and currentLocale to it, so syncLocaleWith returns early and the
		// saved choice is not replaced by the resource locale.
		restoreStoredLanguage();
		updateLocaleFromResources(contextProvider.getContext2().getResources());
	}

	/**
	 * The first module's version becomes the reference, and any module that differs returns false.
	 * For example, {1.2, 1.2} gives true and {1.2, 1.3} gives false. A null set gives false, while
	 * an empty set gives true.
	 */
	public static boolean hasUniformSdkVersion() {
		String version = "";
		if (settingsHolder.getModules() == null) {
			return false;
		}

		for (ProjectModule module : settingsHolder.getModules()) {
			if (version.equals("")) {
				version = module.version;
			}

			if (!module.version.equals(version)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Unlike hasUniformSdkVersion, a null or empty set gives false here. Every module must equal
	 * Sydalio.sdkVersion() exactly.
	 */
	public static boolean allSdkVersionsMatch() {
		if (settingsHolder.getModules() == null || settingsHolder.getModules().size() < 1) {
			return false;
		}

		for (ProjectModule module : settingsHolder.getModules()) {
			if (!module.version.equals(Sydalio.sdkVersion())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Parses the "SydalioLanguageMap" manifest metadata, for example "en-us=en, iw=he", into
	 * normalized from→to pairs. An entry without exactly one '=', or with a side that normalizes
	 * to empty, is logged and skipped. Without metadata, the result is an empty map rather than
	 * null.
	 */
	public void loadLanguageMapSetting() {
		String languageMapValue = null;
		ApplicationInfo ai;
		try {
			ai = contextProvider.getContext2().getPackageManager().getApplicationInfo(contextProvider.getContext2().getPackageName(), PackageManager.GET_META_DATA);
			if (ai.metaData != null && ai.metaData.containsKey("SydalioLanguageMap")) {
				languageMapValue = ai.metaData.getString("SydalioLanguageMap");
				Logger.info("Sydalio Setting found: %s value: %s", "SydalioLanguageMap", languageMapValue);
			}
		} catch (Exception ignored) {
			// NameNotFoundException, NullPointerException
		}
		// On a lookup failure the value stays null, so this map is installed empty.
		Map<String, String> languageMap = new HashMap<>();
		if (languageMapValue != null && !languageMapValue.isEmpty()) {

			String[] pairs = languageMapValue.split(",");
			for (String pair : pairs) {
				// An entry such as "a=b=c" splits into three parts and is rejected with a warning.
				String[] parts = pair.split("=");
				if (parts.length == 2) {
					String from = "";
					String to = "";
					try {
						// Normalizing the keys means lookups using normalized tags find them, for
						// example "en-us" is stored as "en-US".
						from = normalizeLanguageTag(parts[0].trim());
						to = normalizeLanguageTag(parts[1].trim());
					} catch (Exception ignored) {
					}
					if (from.length() > 0 && to.length() > 0) {
						languageMap.put(from, to);
						Logger.info("SydalioLanguageMap: %s is mapped to %s", from, to);
					} else {
						Logger.warn("SydalioLanguageMap: %s=%s is not valid", from, to);
					}
				} else {
					Logger.warn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(parts));
				}
			}
		}

		// Replaces the whole field, so entries from an earlier map do not survive.
		this.languageMap = languageMap;
	}

    public ALDeviceUtil(ContextProvider contextProvider, boolean preferLocaleList, @Nullable LanguageItems fallbacks) {
		// Uses AppPreferences on the provider's context, with debug off and a null map, so the
		// manifest map is read.
		this(contextProvider, new AppPreferences(contextProvider.getContext2()), false, null, preferLocaleList, fallbacks);
    }

	public void exitApp() {
        System.exit(0);
	}

	/**
	 * Does nothing when the saved locale already equals the JVM default. loadSavedLocale still
	 * sets overrideLocale as a side effect, or clears it to null when nothing is saved.
	 */
	public void restoreStoredLanguage() {
		Locale savedLocale = loadSavedLocale();
		if (savedLocale != null && !savedLocale.equals(Locale.getDefault())) {
			Logger.debug("Sydalio stored language preference found, setting locale to %s from %s.", savedLocale, Locale.getDefault());
			setDeviceLocale(savedLocale);
			updateCurrentLanguage(savedLocale);
		}
	}

	/**
	 * The validating variant: candidates are kept only if the project has them, and the project's
	 * own base language closes the list.
	 */
	public List<String>getLanguages(ProjectConfig projectConfig) {
		return collectLanguages(projectConfig.getBaseLanguage(), projectConfig, true);
	}

	/**
	 * Collects language candidates, optionally validating against a project configuration.
	 *
	 * @param baseLanguage   the default/base language code to append last.
	 * @param projectConfig  the project config used in validating candidates against the supported project languages (may be {@code null} when not validating).
	 * @param validate       whether to validate candidates against {@link ProjectConfig#hasLanguage}.
	 * @return ordered list of language candidates.
	 */
	public final List<String> collectLanguages(String baseLanguage, @Nullable ProjectConfig projectConfig, boolean validate) {
		if (!assertionsOff && projectConfig == null && validate) {
			throw new AssertionError();
		}
		// The override is merged ahead of the system locales when set. Otherwise the resource
		// locales are used.
		LocaleListCompat locales = getLocaleListCompat();
		ArrayList<String> result = new ArrayList<>();

		if (!assertionsOff && locales.isEmpty()) {
			throw new AssertionError();
		}

		boolean handled = false;
		// Each locale in the list contributes its own candidates in list order, country included.
		// An empty list falls through to the single-language path below.
		if (preferLocaleList && !locales.isEmpty()) {
			for (int i = 0; i < locales.size(); i++) {
				buildLanguageCandidates(
						locales.get(i),
						result,
						projectConfig,
						languageMap,
						true,
						fallbacks,
						validate
				);
			}
			handled = true;
		}

		// The single-language path uses longLanguage and shortLanguage from updateCurrentLanguage.
		// Fallback items for longLanguage replace the long and short entries entirely.
		if (!handled) {
			boolean usedFallback = false;
			if (fallbacks != null) {
				List<String> fallbackItems = fallbacks.getItems(longLanguage);
				if (fallbackItems != null) {
					for (String item : fallbackItems) {
						if (validate) {
							addIfSupported(item, result, projectConfig);
						} else {
							addUnique(item, result);
						}
					}
					usedFallback = true;
				}
			}

			if (!usedFallback) {
				if (validate) {
					addIfSupported(longLanguage, result, projectConfig);
				} else {
					addUnique(longLanguage, result);
				}
				// For "zh-Hant-HK" the order becomes "zh-Hant-HK", then mapped "zh-Hant", then
				// "zh", then the base language. This gives Hong Kong a traditional-script step
				// before plain Chinese.
				if (longLanguage.equals("zh-Hant-HK")) {
					String mappedShortLanguage = applyLanguageMap("zh-Hant", languageMap);
					if (validate) {
						addIfSupported(mappedShortLanguage, result, projectConfig);
					} else {
						addUnique(mappedShortLanguage, result);
					}
				}
				if (validate) {
					addIfSupported(shortLanguage, result, projectConfig);
				} else {
					addUnique(shortLanguage, result);
				}
			}
		}

		// The base language is added without validation. It ends the list unless it is null or
		// already appeared earlier.
		addUnique(baseLanguage, result);
		return result;
	}

	@NonNull
	public Locale getLocaleFromResources(Resources resources) {
		// Only the first, highest-priority configured locale is returned.
		return resources.getConfiguration().getLocales().get(0);
	}

	/**
	 * Merges the language candidates with the extra languages, then filters them. The result is a
	 * HashSet, so candidate order is lost.
	 */
	public final Set<String> buildLanguageSet(@Nullable ProjectConfig projectConfig, String languageForDeletion, String baseLanguage, boolean validate, @Nullable Set<String> extraLanguages) {
		ArrayList<String> candidates = new ArrayList<>();
		// With a config, the config's own base language is used and the baseLanguage argument is
		// ignored. Without one, candidates are unvalidated and end with baseLanguage.
		List<String> languageCandidates = projectConfig != null
				? getLanguages(projectConfig)
				: getLanguageCandidatesFor(baseLanguage);
		candidates.addAll(languageCandidates);

		if (extraLanguages != null && extraLanguages.size() > 0) {
			for (String preListedLang : extraLanguages) {
				// For example "pt_br" normalizes to "pt-BR", is mapped, and is added. Its bare
				// language "pt" is then mapped and added too.
				String mapped = applyLanguageMap(normalizeLanguage(preListedLang), languageMap);
				addUnique(mapped, candidates);
				Locale locale = parseLanguageTag(mapped);
				String language = locale.getLanguage();
				if (!language.isEmpty()) {
					String mappedLanguage = applyLanguageMap(language, languageMap);
					// Skips re-adding when the extra entry was already a bare language, so "de"
					// yields just "de".
					if (!mappedLanguage.equalsIgnoreCase(mapped)) {
						addUnique(mappedLanguage, candidates);
					}
				}
			}
		}

		Set<String> languages = new HashSet<>();
		for (String language : candidates) {
			if (validate) {
				if (!assertionsOff && projectConfig == null) {
					throw new AssertionError();
				}
				// In validating mode only project languages are kept. Otherwise languages that
				// storage records as deleted under languageForDeletion are dropped.
				if (!projectConfig.hasLanguage(language)) {
					continue;
				}
			} else if (storage.isLanguageDeleted(languageForDeletion, language)) {
				continue;
			}
			languages.add(language);
		}

		return languages;
	}

	public Set<String> buildLanguageSetFrom(ProjectConfig projectConfig, @Nullable List<String> preListedLanguages) {
		// Copying the list into a set collapses duplicates before they are merged.
		return buildLanguageSet(
				projectConfig,
				projectConfig.getLanguage(),
				projectConfig.getBaseLanguage(),
				true,
				preListedLanguages == null ? null : new HashSet<>(preListedLanguages)
		);
	}

	public Set<String> buildLanguageSetFor(String baseLanguage, String languageForDeletion, @Nullable Set<String> preListedLanguages) {
		// The non-validating variant: with no config, filtering relies only on the
		// deleted-language records.
		return buildLanguageSet(
				null,
				languageForDeletion,
				baseLanguage,
				false,
				preListedLanguages
		);
	}

	public void setCurrentBranch(Branch branch) {
		// A null branch clears the stored branch rather than storing null.
		if (branch == null) {
			storage.clearCurrentBranch();
		} else {
			storage.setCurrentBranch(branch);
		}
	}

	public boolean hasTestKeys() {
		String tags = Build.TAGS;
		return tags != null && tags.contains("test-keys");
	}

	/**
	 * Returns false only when the mapped tag is not a project language. For example, "pt_br"
	 * normalizes to "pt-BR", is looked up in the map, checked with hasLanguage, then parsed and
	 * applied. A null tag always succeeds by resetting to the system locale.
	 */
	public boolean changeLanguage(@Nullable String languageTag, boolean save, ContextProvider contextProvider, ProjectConfig projectConfig) {
		if (languageTag == null) {
			storage.clearLanguage();
			// The override is cleared before the resource sync below, so syncLocaleWith does not
			// skip the update.
			overrideLocale = null;

			Logger.debug("Language has been reset and will revert to system language on restart.");

			setDeviceLocale(systemLocale);
			updateLocaleFromResources(contextProvider.getContext2().getResources());

			return true;
		}

		String requestedTag = languageTag;
		// normalize the languageTag
		languageTag = normalizeLanguage(languageTag);
		String mappedLanguage = languageMap.get(languageTag);
		if (mappedLanguage != null && !mappedLanguage.isEmpty()) {
			languageTag = mappedLanguage;
		}
		Logger.debug("Language change requested with %s, was parsed to %s", requestedTag, languageTag);
		if (!projectConfig.hasLanguage(languageTag)) {
			Logger.warn("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!", languageTag);
			return false;
		}

		String currentTag = storage.getLanguage();
		Locale locale = parseLanguageTag(languageTag);

		Logger.debug("Language change requested to locale %s", locale);

		// If nothing changed, there is nothing to do
		if (languageTag.equals(currentTag) && Locale.getDefault().equals(locale)) {
			Logger.debug("Current language already is %s", languageTag);
			return true;
		}

		if (save) {
			storage.setLanguage(languageTag);
		} else {
			// When save is false, the stored tag is cleared, so the constructor's
			// restoreStoredLanguage will not bring back an older saved language on the next start.
			storage.clearLanguage();
		}

		// The override is set before setDeviceLocale and updateCurrentLanguage. Afterwards
		// currentLocale equals it, which makes syncLocaleWith ignore later resource locale
		// changes.
		overrideLocale = locale;
		setDeviceLocale(locale);
		updateCurrentLanguage(locale);

		Logger.info("Language changed to %s from %s", languageTag, currentTag);

		return true;
	}

	public boolean hasSuperuserApk() {
		// Any exception from the file check counts as not present.
		try {
			return new File("/system/app/Superuser.apk").exists();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Strips every ContextWrapper layer down to the innermost base context. Since an Activity is
	 * itself a wrapper, an Activity context is unwrapped as well. A null input is logged and
	 * returned as null.
	 */
	public static Context unwrapContext(Context context) {
		if (context == null) {
			Logger.debug("getActivityFromView view is null!");
			return null;
		}
		while (context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context;
	}

	public static Context createConfiguredContext(Context context, @Nullable Resources compatResources, Configuration config) {
		if (compatResources == null) {
			compatResources = context.getResources();
		}

		// The returned context is a new one built from config by createConfigurationContext.
		return context.createConfigurationContext(config);
	}

	/**
	 * Any reflection failure inside findResumedActivity is logged and turned into null.
	 */
	public Activity getCurrentActivity() {
		Activity activity;
		try {
			activity = findResumedActivity();
		} catch (Exception e) {
			Logger.debug("Error in getCurrentActivity %s", e);
			activity = null;
		}

		return activity;
	}

	/**
	 * Collects language candidates for the given base language without validating
	 * them against a project configuration.
	 */
	public List<String> getLanguageCandidatesFor(String baseLanguage) {
		return collectLanguages(baseLanguage, null, false);
	}

	/**
	 * Examples: a zh locale with script Hant and country HK gives long "zh-Hant-HK" and short
	 * "zh". sr-Latn-RS gives long "sr-Latn", because the country is dropped. iw-IL gives "he-IL"
	 * and "he". zh-Hans-CN gives "zh-Hans", and en-US stays "en-US".
	 */
	public final void updateCurrentLanguage(Locale locale) {
		defaultLanguageTag = locale.toString();
		currentLocale = locale;
		String language = mapLegacyLanguageCode(locale.getLanguage());
		if (!locale.getScript().isEmpty()) {
			language = String.format("%s-%s", language, locale.getScript());
		}
		if (!locale.getCountry().isEmpty()) {
			language = String.format("%s-%s", language, locale.getCountry());
		}
		longLanguage = applyLanguageMap(language, languageMap);

		// The mapped tag is parsed again, so a mapped target such as "pt-BR" is split into its own
		// parts before the rules below are applied.
		Locale localeFull = Locale.forLanguageTag(longLanguage);

		String script = localeFull.getScript();
		String country = localeFull.getCountry();

		language = mapLegacyLanguageCode(localeFull.getLanguage());

		// 	if a language script contains Latn (e.g. sr-Latn) keep script
		if (language.equals("sr") && script.equals("Latn")) {
			longLanguage = String.format("%s-%s", language, script);
		} else if (language.equals("zh") && country.equals("HK") && script.equals("Hant")) {
			longLanguage = String.format("%s-%s-%s", language, script, country);
		} else if (script.equals("Hant") || script.equals("Hans")) {
			longLanguage = String.format("%s-%s", language, script);
		} else {
			if (country.isEmpty()) {
				// if no country or script keep only language
				longLanguage = language;
			} else {
				longLanguage = String.format("%s-%s", language, country);
			}
		}

		// The map is applied to the bare language of the mapped long tag, which is a second lookup
		// separate from the one on the full tag.
		shortLanguage = applyLanguageMap(language, languageMap);

		Logger.debug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", defaultLanguageTag, shortLanguage, longLanguage);
		Logger.debug("updateCurrentLanguage locale toString %s", locale.toString());
		Logger.debug("updateCurrentLanguage locale toLanguageTag %s", locale.toLanguageTag());
	}

	public void updateLocaleFromResources(Resources resources) {
		syncLocaleWith(resources);
	}

	/**
	 * Returns without reading resources while an override is the current locale, so system locale
	 * changes do not undo a chosen language. Otherwise it recomputes the language codes only when
	 * the first resource locale differs from currentLocale by toString.
	 */
	public final void syncLocaleWith(Resources resources) {
		if (currentLocale != null && overrideLocale != null && currentLocale.toString().equals(overrideLocale.toString())) {
			return;
		}

		resourceLocales = resources.getConfiguration().getLocales();
		Locale locale = resourceLocales.get(0);

		if (currentLocale == null || !currentLocale.toString().equals(locale.toString())) {
			Logger.debug("language has changed from %s to %s", currentLocale, locale.toString());
			updateCurrentLanguage(locale);
		}
	}

	/**
	 * Requires a context. It updates the JVM default, then swaps the app context for a copy
	 * configured with the locale, then updates the resumed activity if one is found.
	 */
	public final void setDeviceLocale(Locale locale) {
		if (contextProvider != null && contextProvider.hasContext()) {
			Locale.setDefault(locale);

			// A copy is made so the existing resources' configuration object is not changed in
			// place.
			Configuration appCxtConfig = new Configuration(contextProvider.getContext2().getResources().getConfiguration());
			setConfigLocale(appCxtConfig, locale);
			contextProvider.setContext(createConfiguredContext(contextProvider.getContext2(), null, appCxtConfig), true);

			// apply settings to the activity as well.
			Resources activityRes = null;
			Activity activity = getCurrentActivity();

			if (activity != null) {
				activityRes = activity.getBaseContext().getResources();
				Configuration config = activityRes.getConfiguration();

				// The locale is set on the activity's configuration before the activity context
				// is created from it, so the context carries the new locale.
				setConfigLocale(config, locale);

				contextProvider.initContext(createConfiguredContext(activity, activityRes, config));
			}

            Logger.debug("setDeviceLocale :  defLocale " + Locale.getDefault() + " activity locale " + (activityRes != null ? getLocaleFromResources(activityRes) : " failed to access ") + " appCxt locale " + getLocaleFromResources(contextProvider.getContext2().getResources()));

        } else {
            Logger.error("Error 184 - Could not find a Context: Set device locale failed.");
        }
	}

	public final boolean hasSavedLanguage() {
		return storage.getLanguage() != null;
	}

	public final Locale loadSavedLocale() {
		// For example, a stored "pt_br" becomes "pt-BR" and then Locale pt_BR. Sets overrideLocale
		// as a side effect, and sets it to null when nothing is stored.
		String languageTag = storage.getLanguage();
		Locale locale = null;
		if (languageTag != null) {
			languageTag = normalizeLanguage(languageTag);
			locale = parseLanguageTag(languageTag);
		}
		overrideLocale = locale;
		return locale;
	}

	public LocaleListCompat getLocaleListCompat() {
		// For example, an override of fr with system locales [en-US, fr] yields [fr, en-US].
		return LocaleListCompat.wrap(overrideLocale == null ? resourceLocales : new LocaleList(mergeLocales(overrideLocale, systemLocales)));
	}

	public String getShortLanguage() {
		return shortLanguage;
	}

	public String getLongLanguage() {
		return longLanguage;
	}

	public static boolean isRobolectric() {
		// After the first call, the fingerprint check is served from the cache.
		if (isRobolectric != null) return isRobolectric;


        isRobolectric = "robolectric".equals( Build.FINGERPRINT );
        return isRobolectric;
	}

	public Branch getLanguageListener() {
		return storage.getCurrentBranch();
	}

	/**
	 * Not cached: it is evaluated from the Build fields on every call. Any single matching rule
	 * gives true.
	 */
	public static boolean isEmulator() {

		boolean isEmulator = (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
					&& Build.FINGERPRINT.endsWith(":user/release-keys")
					&& Build.MANUFACTURER.equals("Google")
					&& Build.PRODUCT.startsWith("sdk_gphone_")
					&& Build.BRAND.equals("google")
					&& Build.MODEL.startsWith("sdk_gphone_"))

					|| Build.FINGERPRINT.startsWith("generic")
					|| Build.MODEL.contains("google_sdk")
					|| Build.MODEL.contains("Emulator")
					|| Build.MODEL.contains("Android SDK built for x86")

					// Genymotion
					|| Build.MANUFACTURER.contains("Genymotion")

					// Google AOSP Emulators
					|| Build.FINGERPRINT.contains("sdk_google_atv")
					|| Build.FINGERPRINT.contains("sdk_gphone_arm64")
					|| Build.FINGERPRINT.contains("sdk_gphone_x86_arm")
					|| Build.FINGERPRINT.contains("sdk_gphone64_arm64/emu")
					|| Build.FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64")

					|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
					|| "google_sdk".equals(Build.PRODUCT);

		return isEmulator;
	}

	/**
	 * The probe passed to isTestEnvironment only matters on the first call, since the result is
	 * cached afterwards.
	 */
	public static synchronized boolean isInstrumentationTest() {
		ClassProbe checker = new ClassProbe();
		return isTestEnvironment(checker);
	}

	/**
	 * Shares its cache with isJUnitEnvironment, so the first result holds for the rest of the
	 * process.
	 */
	public static synchronized boolean isUnitTest() {
		ClassProbe checker = new ClassProbe();
		return isJUnitEnvironment(checker);
	}

	public SharedPreferences getPreferences() {
		return storage.getPreferences();
	}

	public String getSavedLanguage() {
		return storage.getLanguage();
	}

	public boolean isDebuggerAttached() {
		return Debug.isDebuggerConnected();
	}

	/**
	 * True when the build tags contain test-keys or the Superuser apk exists.
	 */
	public boolean isEmulatorOrRooted() {
		return hasTestKeys() || hasSuperuserApk();
	}

	public boolean isFlutterApp() {

		// check if flutter was already checked before
		if (isFlutterInUse != null) return isFlutterInUse;

		// Looks for a top-level "flutter_assets" entry in the app's assets. An IOException caches
		// false.
		try {
			isFlutterInUse = Arrays
					.asList(contextProvider.getContext2().getAssets().list(""))
					.contains("flutter_assets");
		} catch (IOException e) {
			isFlutterInUse = false;
			e.printStackTrace();
		}

		if (isFlutterInUse) Logger.info("Flutter in use.");

		return isFlutterInUse;
	}

	public boolean isDebugEnabled() {
		return debugEnabled;
	}

	public boolean isSoLoaderPresent() {

		if (isSoLoaderPresent != null) return isSoLoaderPresent;

		try {
			// Presence of the class is the only test, and the result is logged as React-Native in
			// use.
			Class<?> kotlinClass = Class.forName("com.facebook.soloader.SoLoader");
			isSoLoaderPresent = true;
		} catch (ClassNotFoundException e) {
			isSoLoaderPresent = false;
		}

		if (isSoLoaderPresent) {
			Logger.info("React-Native in use.");
		}

		return isSoLoaderPresent;
	}

	public static boolean isFlutterPluginInUse() {
		// check if Sydalio Flutter Plugin was already checked before
		if (isFlutterPluginInUse != null) return isFlutterPluginInUse;

		try {
			// Only the class's presence is checked, and a missing class caches false.
			Class<?> kotlinClass = Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
			isFlutterPluginInUse = true;
		} catch (ClassNotFoundException e) {
			isFlutterPluginInUse = false;
		}

		if (isFlutterPluginInUse) {
			Logger.info("Sydalio Flutter SDK in use.");
		}

		return isFlutterPluginInUse;
	}

	public static boolean isReactNativeInUse() {
		if (isReactNativeInUse != null) {
			return isReactNativeInUse;
		}

		try {
			// A missing class caches false, so later calls skip the lookup.
			Class<?> kotlinClass = Class.forName("com.sydalio.android.react.SydalioModule");
			isReactNativeInUse = true;
		} catch (ClassNotFoundException e) {
			isReactNativeInUse = false;
		}

		if (isReactNativeInUse) {
			Logger.info("Sydalio React-Native SDK in use.");
		}

		return isReactNativeInUse;
	}

	/**
	 * Compares simple names, starting with the class itself and then each superclass. For example,
	 * a class extending Activity matches "Activity" at its first superclass. The recursion ends
	 * when a class has no superclass.
	 */
	public static boolean hasSuperclassNamed(Class<?> clazz, String superclassName) {
        if (clazz.getSimpleName().equals(superclassName)) {
            return true;
        } else if (clazz.getSuperclass() != null) {
            if (clazz.getSuperclass().getSimpleName().equals(superclassName)) {
                return true;
            } else {
                return hasSuperclassNamed(clazz.getSuperclass(), superclassName);
            }
        } else {
            return false;
        }
    }

	/**
	 * Cached after the first call. A detected JUnit environment excludes this one, so JVM unit
	 * runs never count as instrumentation runs.
	 */
	public static synchronized boolean isTestEnvironment(ClassProbe classChecker) {
		if (espressoDetected != null) {
			return espressoDetected.get();
		}

		boolean detected = !isJUnitEnvironment(classChecker) && (
				classChecker.isClassAvailable("androidx.test.espresso.Espresso.onView")
						|| classChecker.isClassAvailable("androidx.test.espresso.Espresso")
						|| classChecker.isClassAvailable("android.support.test.runner.AndroidJUnitRunner")
						|| classChecker.isClassAvailable("android.support.test.uiautomator.UiObject")
						|| classChecker.isClassAvailable("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner")
		);
		espressoDetected = new AtomicBoolean(detected);

		return detected;
	}

	public static synchronized boolean isJUnitEnvironment(ClassProbe classChecker) {
		if (junitDetected != null) {
			return junitDetected.get();
		}

		// Requires org.junit.Test to be loadable, plus either the Robolectric fingerprint or a
		// null Build.FINGERPRINT.
		boolean detected = classChecker.isClassAvailable("org.junit.Test")
				&& (isRobolectric() || Build.FINGERPRINT == null);
		junitDetected = new AtomicBoolean(detected);

		return detected;
	}

	/**
	 * Case by case: under Robolectric the result is !testEnvDetected, and otherwise it is
	 * isUnitTest().
	 */
	public static boolean isTestRunActive(boolean testEnvDetected) {

		if (isUnitTest() && !isRobolectric()) return true;

		return isRobolectric() && !testEnvDetected;
	}

	/**
	 * Keeps currentLocale first and appends each system locale not already present. For example,
	 * fr with [en-US, fr-FR, fr] gives [fr, en-US, fr-FR], because equality is exact, so fr-FR is
	 * kept.
	 */
	public static Locale[] mergeLocales(@NonNull Locale currentLocale, @NonNull LocaleList systemLocales) {
		List<Locale> mergedLocales = new ArrayList<>();
		mergedLocales.add(currentLocale);
		for (int index = 0; index < systemLocales.size(); index++) {
			Locale systemLocale = systemLocales.get(index);
			if (!mergedLocales.contains(systemLocale)) {
				mergedLocales.add(systemLocale);
			}
		}

		Locale[] mergedLocalesArray = new Locale[mergedLocales.size()];
		mergedLocales.toArray(mergedLocalesArray);
		return mergedLocalesArray;
	}

	/**
	 * Walks the wrapper chain from the view's context and returns the first Activity found.
	 * Returns null for a null view or a chain without any Activity.
	 */
	public static Activity getActivityOfView(View view) {
		if (view == null) {
			Logger.debug("getActivityFromView view is null!");
			return null;
		}
		Context context = view.getContext();
		if (context instanceof Activity) {
			return (Activity) context;
		}
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/**
	 * Reads the activity records of the current ActivityThread by reflection and returns an
	 * activity whose record is not paused. If several qualify, the last one in map iteration order
	 * wins, and null is returned when all are paused. Reflection errors propagate to the caller.
	 */
	public static Activity findResumedActivity() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
		Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
		Method method = activityThreadClass.getMethod("currentActivityThread");
		Object activityThread = method.invoke(null, (Object[]) null);
		Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
		activitiesField.setAccessible(true);
		Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
		Activity stateTarget = null;
		for (Object activityRecord : activities.values()) {
			Class activityRecordClass = activityRecord.getClass();

			Field activityField = activityRecordClass.getDeclaredField("activity");
			activityField.setAccessible(true);
			Activity activity = (Activity) activityField.get(activityRecord);

			Field pausedField = activityRecordClass.getDeclaredField("paused");
			pausedField.setAccessible(true);
			if (!pausedField.getBoolean(activityRecord)) {
				stateTarget = activity; // active activity!
			}
		}

		return stateTarget;
	}

	/**
	 * Drops trailing segments until a class named "<package>.R" loads. For example,
	 * "com.example.app.debug" tries com.example.app.debug.R, then com.example.app.R, and so on. A
	 * null input returns null, and running out of dots logs a warning and returns null.
	 */
	public static String findResourcePackage(String packageName) {
		String resourcePackage = null;

		if (packageName == null) {
			return resourcePackage;
		}

		boolean foundPackage = false;
		do {
			try {
				Class.forName(packageName + ".R");
				foundPackage = true;
				resourcePackage = packageName;
			} catch (ClassNotFoundException e) {
				if (packageName.length() > 0) {
					int indexPos = packageName.lastIndexOf(".");
					if (indexPos != -1) {
						packageName = packageName.substring(0, indexPos);
					} else {

						foundPackage = true;
						Logger.warn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
					}
				}
			}
		} while (!foundPackage);

		return resourcePackage;
	}

	/**
	 * Normalizes language tag without the use of android.icu.util.ULocale.
	 *
	 * @param language The language tag to normalize (e.g. sr-latn).
	 * @return The normalized language code (e.g sr-Latn).
	 */
	public static String normalizeLanguageTag(String language) {
		String myNormalizedLanguage;
		// A tag that forLanguageTag cannot parse yields empty parts, so the result is an empty
		// string. loadLanguageMapSetting uses that empty result to reject entries.
		Locale locale = Locale.forLanguageTag(language);
		String lang = locale.getLanguage();
		String script = locale.getScript();
		String country = locale.getCountry();

		myNormalizedLanguage = lang;
		if (script.length() > 0) {
			myNormalizedLanguage = String.format("%s-%s", myNormalizedLanguage, script);
		}

		if (country.length() > 0) {
			myNormalizedLanguage = String.format("%s-%s", myNormalizedLanguage, country);
		}
		return myNormalizedLanguage;
	}

	/**
	 * Returns {language, full tag, last subtag}. For example, "zh_hant_hk" gives {"zh",
	 * "zh-Hant-HK", "HK"}, "pt-br" gives {"pt", "pt-BR", "BR"}, and "en" gives {"en", "en", null}.
	 * Subtags after the third are ignored.
	 */
	public static String[] splitLanguageParts(String languageCode) {
		if (languageCode == null) {
			return null;
		}

		String lang;
		String langFull = null;
		String country = null;

		String[] parts = languageCode.split("-|_");
		lang = mapLegacyLanguageCode(parts[0].toLowerCase());
		langFull = lang;
		if (parts.length > 1) {
			country = parts[1].toUpperCase();
			// A second subtag longer than two letters is treated as a script and title-cased, so
			// "HANT" becomes "Hant".
			if (country.length() > 2) {
				country = country.substring(0, 1).toUpperCase() + country.substring(1).toLowerCase();
			}
			langFull += "-" + country;
			if (parts.length > 2) {
				country = parts[2].toUpperCase();
				langFull += "-" + country;
			}
		}
		return new String[]{lang, langFull, country};
	}

	@Deprecated
	public static String normalizeLanguage(String language) {
		if (language == null) {
			return null;
		}
		// Returns the full-tag element, so for example "iw_il" becomes "he-IL".
		return splitLanguageParts(language)[1];
	}

	public static Set<ProjectModule> getSdkEntries() {
		return settingsHolder.getModules();
	}

	/**
	 * Matching is exact and case-sensitive against each trimmed allow string, and blank entries
	 * are ignored.
	 */
	public static boolean containsSupportedLanguage(String language) {
		if (language == null || language.isEmpty() || settingsHolder.getAllowStrings() == null) {
			return false;
		}

		for (String allowString : settingsHolder.getAllowStrings()) {
			allowString = allowString.trim();

            if (allowString.length() > 0 && language.contentEquals(allowString)) {
                return true;
            }
        }
        return false;
    }

	public static String getSdkVersion() {
		// Returns the package name recorded in the loaded settings.
		return settingsHolder.getPackageName();
	}

	/**
	 * Nothing in the SDK turns on an override of the React Native / Flutter detection, so the
	 * detected framework always decides.
	 */
	public static boolean isOverrideActive() {
		return false;
	}

	public static boolean isMetaFound() {
		return settingsHolder.isMetaFound();
	}

	/**
	 * Reads the parallel mViews and mParams lists of WindowManagerGlobal, where the same index
	 * pairs a root view with its window parameters. Shown roots other than ALOverlayView are kept
	 * and then sorted by window type. If reflection fails in the first loop, an empty list is
	 * returned.
	 */
	public static List<View> getVisibleWindowViews() {

		List<View> viewsList = new ArrayList<View>();
		HashMap<View, Integer> types = new HashMap<>();


		try {
			Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
			Reference<?> viewManager = new WeakReference<>(wmgClass.getMethod("getInstance").invoke(null, null));

			Field viewsField = wmgClass.getDeclaredField("mViews");
			viewsField.setAccessible(true);

			Field paramsField = wmgClass.getDeclaredField("mParams");
			paramsField.setAccessible(true);

			Field mRootsField = wmgClass.getDeclaredField("mRoots");
			mRootsField.setAccessible(true);

			int appWindowCount = 0;

			for (int i = ((ArrayList) viewsField.get(viewManager.get())).size() - 1; i >= 0; i--) {

				final View view = ((ArrayList<View>) viewsField.get(viewManager.get())).get(i);

				WindowManager.LayoutParams params = ((ArrayList<WindowManager.LayoutParams>) paramsField.get(viewManager.get())).get(i);

				if (view.isShown() && !(view instanceof ALOverlayView)) {
					if(params.type == WindowManager.LayoutParams.TYPE_APPLICATION){
						appWindowCount++;
					}
					types.put(view, params.type);
				}

				// The screen position is logged for every root, whether shown or not.
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				Logger.debug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s",
						view, params.type, getActivityOfView(view), location[0], location[1], view.isShown()
				);
			}

			if (appWindowCount > 1) {
				Logger.debug("More than one active visible Application window found!! Count : %s", appWindowCount);
			}

			// This is an insertion sort: each view goes before the first entry with a greater
			// window type, so the list ends in ascending type order. Views with equal types keep
			// the HashMap iteration order.
			for (View view : types.keySet()) {
				Integer viewLayer = types.get(view);
				int pos = -1;
				for (int x = 0; x < viewsList.size(); x++) {
					View item = viewsList.get(x);
					Integer itemLayer = types.get(item);
					if (itemLayer > viewLayer) {
						pos = x;
						break;
					}
				}
				if (pos >= 0) {
					viewsList.add(pos, view);
				} else {
					viewsList.add(view);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return viewsList;
	}

	/**
	 * The canvas takes the largest width and the largest height among the views. Views are
	 * composited in list order, so later ones draw on top; with getVisibleWindowViews that puts
	 * higher window types over lower ones.
	 */
	public static Screenshot captureScreenshot(List<View> activityViews) {
		if (activityViews == null || activityViews.size() == 0) {
			Logger.warn("CaptureScreenshot failed : views is null or empty!");
			return null;
		}

		int maxWidth = 0, maxHeight = 0;
		// first we need to calculate the maximum view's width and height
		for (int i = 0; i < activityViews.size(); i++) {
			if (activityViews.get(i).getWidth() > maxWidth) {
				maxWidth = activityViews.get(i).getWidth();
			}
			if (activityViews.get(i).getHeight() > maxHeight) {
				maxHeight = activityViews.get(i).getHeight();
			}
		}

		if (maxWidth == 0 || maxHeight == 0) {
			Logger.warn("captureScreenshot failed : could not get view's height and width!");
			return null;
		}

		Bitmap b = null;
		Canvas viewCanvas = null;
		ByteArrayOutputStream baos = null;

		// loop all views
		try {
			int[] location = new int[2];
			View currentView;

			for (int i = 0; i < activityViews.size(); i++) {
				currentView = activityViews.get(i);
				WindowManager.LayoutParams layoutParams = getWindowLayoutParams(currentView);

				Logger.debug(
						"drawing view type : %s, alpha :%s, view %s, context : %s",
						layoutParams.type,
						layoutParams.alpha, currentView,
						unwrapContext(currentView.getContext())
				);

				// Each view is drawn into its own bitmap first, so surface contents can be added
				// before compositing.
				Bitmap currentBmp =
						Bitmap.createBitmap(
								currentView.getWidth(),
								currentView.getHeight(),
								Bitmap.Config.ARGB_8888
						);

				Canvas viewCnvs = new Canvas(currentBmp);
				currentView.draw(viewCnvs);


				ArrayList<SurfaceView> surfaceViews = new ArrayList<>();
				// Surface views are not rendered by draw(), so their pixels are copied separately
				// and pasted at the surface view's left and top.
				collectSurfaceViews(currentView, surfaceViews);
				PixelCopyHelper pixelCopyHelper = new PixelCopyHelper();
				for (int j = 0; j < surfaceViews.size(); j++) {
					SurfaceView surfaceView = surfaceViews.get(j);
					Bitmap surfaceBitmap =
							Bitmap.createBitmap(
									surfaceView.getWidth(),
									surfaceView.getHeight(),
									Bitmap.Config.ARGB_8888
							);

					pixelCopyHelper.copyPixels(surfaceView, surfaceBitmap);

					Canvas finalCanvas = new Canvas(currentBmp);
					finalCanvas.drawBitmap(surfaceBitmap, surfaceView.getLeft(), surfaceView.getTop(), null);
				}

				currentView.getLocationOnScreen(location);

				// The shared canvas is created lazily, sized from the maximums computed above.
				if (b == null) {
					b = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
					viewCanvas = new Canvas(b);
				}

				// Check for background flag = FLAG_DIM_BEHIND
				int dimAmount = 0;
				boolean hasDimmedBackground = false;
				if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
					Logger.debug("Dimmed Background detected! Drawing!! Amount %s", layoutParams.dimAmount);// Value is between 0 and 1.0f.
					// Example: a dimAmount of 0.6 rounds to alpha 153. The black wash covers
					// everything composed so far and is drawn before this view, so the view itself
					// stays undimmed.
					dimAmount = (Math.round(255 * layoutParams.dimAmount));
					viewCanvas.drawARGB(dimAmount, 0, 0, 0);
					hasDimmedBackground = true;
				}

				Logger.debug("screen w: %s, h: %s", b.getWidth(), b.getHeight());
				Logger.debug(
						"drawing view - img w %s view w %s, img h %s view %s",
						currentBmp.getWidth(),
						currentView.getWidth(),
						currentBmp.getHeight(),
						currentView.getHeight()
				);

				Logger.debug("view elevation : %s", currentView.getElevation());

				viewCanvas.drawBitmap(currentBmp, location[0], location[1], null);
				// draw a border rectangle to the captured bitmap, to show it's boundaries
				// but only if it doesn't have a dimmed background
				if (!hasDimmedBackground
						&& (currentBmp.getWidth() != b.getWidth()
						|| currentBmp.getHeight() != b.getHeight())) {
					Logger.debug("drawing borders!");
					Paint paint = new Paint();
					paint.setColor(Color.BLACK);
					paint.setStrokeWidth(1f);
					paint.setStyle(Paint.Style.STROKE);
					paint.setAlpha(36);

					// Draws a rectangles with padding where it does not fill the full width and height of the screen.
					viewCanvas.drawRect(
							(location[0]) + currentView.getPaddingLeft(),
							(location[1]) + currentView.getPaddingTop(),
							(currentBmp.getWidth() + location[0]) - currentView.getPaddingRight(),
							(currentBmp.getHeight() + location[1]) - currentView.getPaddingBottom(),
							paint
					);
				}
			}

			baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			b.compress(Bitmap.CompressFormat.PNG, 100, baos);

			return new Screenshot(maxWidth, maxHeight, baos.toByteArray());
		} catch (Exception e) {
			Logger.debug("Exception capturing screenshot! %s", e);
			// The partial bytes are returned only when the failure came after the stream was
			// created. Any earlier failure returns null.
			if (baos != null) {
				return new Screenshot(maxWidth, maxHeight, baos.toByteArray());
			} else {
				return null;
			}
		}
	}

	/**
	 * Finds the index of the view's root in mViews and returns the params at the same index in
	 * mParams. Returns null when the root is not listed or reflection fails.
	 */
	public static WindowManager.LayoutParams getWindowLayoutParams(View currentView) {
		View rootView = currentView.getRootView();
		try {
			Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
			Reference<?> wmgRef = new WeakReference<>(wmgClass.getMethod("getInstance").invoke(null, null));
			Field mViewsField = wmgClass.getDeclaredField("mViews");
			mViewsField.setAccessible(true);
			Field mParamsField = wmgClass.getDeclaredField("mParams");
			mParamsField.setAccessible(true);

			// get all views from the App
			ArrayList<View> appViews = (ArrayList<View>) mViewsField.get(wmgRef.get());

			for (int i = appViews.size() - 1; i >= 0; i--) {
				View view = appViews.get(i);
				if (view.equals(rootView)) {
					ArrayList<WindowManager.LayoutParams> paramsArray = ((ArrayList<WindowManager.LayoutParams>) mParamsField.get(wmgRef.get()));
					return paramsArray.get(i);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Depth-first traversal. A SurfaceView is not a ViewGroup, so it is caught by the second
	 * branch and collected in pre-order.
	 */
	public static void collectSurfaceViews(View root, List<SurfaceView> targets) {
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectSurfaceViews(group.getChildAt(i), targets);
			}
		} else if (root instanceof SurfaceView) {
			targets.add((SurfaceView) root);
		}
	}


	/**
	 * Java Locale can report the old codes in, iw and ji. These become id, he and yi, and other
	 * codes, or null, pass through unchanged.
	 */
	public static String mapLegacyLanguageCode(String languageCode) {
		if (languageCode == null) {
			return null;
		}
		switch (languageCode) {
			case "in":
				languageCode = "id";
				break;
			case "iw":
				languageCode = "he";
				break;
			case "ji":
				languageCode = "yi";
				break;

			default:
				break;
		}
		return languageCode;
	}

	public static String hmacSha256(String data, String key) {
		String result = computeHmac(data, key, "HmacSHA256");
		// Callers get an empty string instead of null when the digest cannot be computed. On
		// success the result is 64 lowercase hex characters.
		return result == null ? "" : result ;
	}

	/**
	 * A single lookup, so chains are not followed: with a=b and b=c, "a" gives "b". Empty targets
	 * and a null map leave the input unchanged.
	 */
	public static String applyLanguageMap(String language, Map<String, String> languageMap) {
		if (languageMap != null) {
			String mapped = languageMap.get(language);
			if (mapped != null && !mapped.isEmpty()) {
				return mapped;
			}
		}
		return language;
	}

	/**
	 * Skips null and anything already present, keeping first-seen order.
	 */
	public static void addUnique(String language, List<String> languages) {
		if (language != null && !languages.contains(language)) {
			languages.add(language);
		}
	}

	/**
	 * A null language is skipped. A non-null one needs a non-null projectConfig for the support
	 * check.
	 */
	public static void addIfSupported(String language, List<String> languages, ProjectConfig projectConfig) {
		if (language != null && projectConfig.hasLanguage(language)) {
			addUnique(language, languages);
		}
	}

	/**
	 * Adds, in order, the full tag, language-script, language-country (when includeCountry is set)
	 * and bare language, each mapped. For example, sr-Latn-RS with no map gives "sr-Latn-RS",
	 * "sr-Latn", "sr-RS", "sr". Fallback items for the mapped full tag replace all of these.
	 */
	public static void buildLanguageCandidates(Locale locale, ArrayList<String> result, ProjectConfig projectConfig, Map<String, String> languageMap, boolean includeCountry, LanguageItems fallbacks, boolean validate) {
		String languageTag = applyLanguageMap(getLanguageTag(locale), languageMap);
		if (fallbacks != null) {
			List<String> fallbackItems = fallbacks.getItems(languageTag);
			if (fallbackItems != null) {
				for (String item : fallbackItems) {
					if (validate) {
						addIfSupported(item, result, projectConfig);
					} else {
						addUnique(item, result);
					}
				}
				return;
			}
		}

		if (validate) {
			addIfSupported(languageTag, result, projectConfig);
		} else {
			addUnique(languageTag, result);
		}

		String language = mapLegacyLanguageCode(locale.getLanguage());
		String script = scriptOf(locale);
		String country = locale.getCountry();
		if (!script.isEmpty()) {
			String withScript = applyLanguageMap(language + "-" + script, languageMap);
			if (validate) {
				addIfSupported(withScript, result, projectConfig);
			} else {
				addUnique(withScript, result);
			}
		}
		if (includeCountry && !country.isEmpty()) {
			String withCountry = applyLanguageMap(language + "-" + country, languageMap);
			if (validate) {
				addIfSupported(withCountry, result, projectConfig);
			} else {
				addUnique(withCountry, result);
			}
		}

		String mappedLanguage = applyLanguageMap(language, languageMap);
		if (validate) {
			addIfSupported(mappedLanguage, result, projectConfig);
		} else {
			// When not validating, the map is applied once, as on the validating path, so a
			// chained entry such as a=b, b=c yields b on both paths.
			addUnique(mappedLanguage, result);
		}
	}

	public static String scriptOf(@NonNull Locale locale) {
		return locale.getScript();
	}

	public static void setConfigLocale(@NonNull Configuration config, @NonNull Locale locale) {
		config.setLocale(locale);
	}

	@NonNull
	public static String getLanguageTag(@NonNull Locale locale) {
		return locale.toLanguageTag();
	}

	@Nullable
	public static Locale parseLanguageTag(@Nullable String languageTag) {
		if (languageTag == null) {
			return null;
		}

		return Locale.forLanguageTag(languageTag.replaceAll("_", "-"));
	}

	/**
	 * Key and data are encoded as UTF-8. Each digest byte is masked to 0–255 and written as two
	 * hex digits, so -1 gives "ff" and 10 gives "0a". The caught failures return null.
	 */
	public static String computeHmac(String data, String key, String algorithm) {

		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), algorithm);
			Mac mac = Mac.getInstance(algorithm);
			mac.init(secretKeySpec);

			byte[] digest = mac.doFinal(data.getBytes("UTF-8"));
			StringBuilder stringBuilder = new StringBuilder();
			for (byte b : digest) {
				String temp = Integer.toHexString(b & 0xFF);
				if (temp.length() == 1) {
					stringBuilder.append('0');
				}
				stringBuilder.append(temp);
			}
			return stringBuilder.toString();
		} catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException ignored) {

		}
		return null;
	}

}
