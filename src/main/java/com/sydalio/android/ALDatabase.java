/*
 * Loads an app's localization settings and serves per-language key lookups. On construction,
 * loadSettings finds a bundled archive in raw resources or assets and unpacks it into a private
 * directory. It then parses the settings JSON for ids, version and flags, and applySettingsJson
 * writes each language's entries into an EntryStore file. Later, parseServerResponse streams
 * server JSON into the same stores, updating only groups whose version is newer, and removes
 * languages that the server no longer lists. The databases map is guarded by synchronizing on the
 * map itself, and each store by synchronizing on the store. A store error triggers resetCache,
 * which closes every store, deletes the unpacked files and reloads, at most three times.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sydalio.android.util.JsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one open EntryStore per language name, read from the bundled settings archive and
 * updated from server responses. Until loadSettings reaches a readable settings file, ready stays
 * false and most fields stay at their defaults.
 */
class ALDatabase implements DatabaseSource {
    /**
     * Maps a language name to its open store. Every read and write of the map happens inside
     * synchronized(databases). openDatabase adds entries, and removeStaleLanguages,
     * convertPlaceholdersInDatabases and resetCache remove them.
     */
    public final HashMap<String, EntryStore> databases = new HashMap<String, EntryStore>();
    /**
     * The %s is filled with branchId when branching is on and with settingsId otherwise, so an id
     * "abc" gives the preference key "settingsFileVersionabc".
     */
    public static String settingsVersionKeyFormat = "settingsFileVersion%s";

    public String settingsId;
    public String branchId;
    /**
     * loadSettings resets this to -1, applySettingsJson sets it from "__v", and
     * parseServerResponse only ever raises it.
     */
    public int settingsVersion;
    public String baseLanguage;
    public String apiSecret;
    public boolean collectMissingEnabled;
    public boolean draftModeEnabled;
    /**
     * loadSettings sets this true as soon as app.sydalio exists on disk, before its contents are
     * read or parsed.
     */
    public boolean ready = false;
    /**
     * Counts resetCache runs. Runs at counts 0, 1 and 2 go ahead, and the fourth call is refused,
     * so at most three resets happen. Nothing in this class lowers the count.
     */
    public int recoveryAttempts = 0;
    /**
     * Holds the file names before their first dot, taken from the language directories after
     * settings load or a server response. hasLanguage and convertPlaceholdersInDatabases read it.
     */
    public HashSet<String> availableLanguages;
    public SharedPreferences preferences;
    public Context context;
    /**
     * parseServerResponse clears and refills this list inside synchronized(branches) whenever a
     * response carries "branches".
     */
    public final List<Branch> branches = new ArrayList<Branch>();
    public File settingsDirectory;
    /**
     * When non-null, its id and appId take the place of branchId and settingsId in getBranchId and
     * getSettingsId. This changes the languages directory and turns branching on.
     */
    public Branch overrideBranch;

    public ALDatabase(Context context, boolean reloadBundledSettings, Branch overrideBranch) {
        // A null context returns before any field is set, so preferences, availableLanguages and
        // settingsDirectory stay null.
        if (context == null)
            return;
        this.context = context;
        // The override branch is kept only when bundled settings are being reloaded; otherwise it
        // is dropped.
        this.overrideBranch = reloadBundledSettings ? overrideBranch : null;
        this.preferences = new AppPreferences(context).getPreferences();
        availableLanguages = new HashSet<String>();
        // Runs after preferences and availableLanguages are set, because loadSettings reads both.
        this.loadSettings(true);
        // The open-state check runs only after a clean unpack. If any cached store reports not
        // open, resetCache closes all of them and reloads from scratch.
        if (ArchiveUtil.status == ArchiveUtil.Status.NO_ERROR) {
            if (!databases.isEmpty()) {
                boolean shouldRecover = false;
                for (EntryStore database : databases.values()) {
                    if (!database.isOpen()) {
                        shouldRecover = true;
                        break;
                    }
                }
                if (shouldRecover) {
                    resetCache();
                }
            }
        }
    }

    /**
     * The SDK's start: the bundled settings are read, with the stored branch as override.
     */
    public ALDatabase(Context context, ALDeviceUtil deviceUtil, boolean draftMode, Branch overrideBranch,
                      boolean convertPlaceholders) throws LocalizationException {
        // Delegates with reloadBundledSettings true, so the given override branch is always kept.
        this(context, true, overrideBranch);
    }

    public static String deletedLanguagesKey = "deletedLanguages";
    /**
     * Builds a per-language preference key; for "de" this gives "deletedLanguages_de".
     */
    public static String deletedLanguageKey(String language) {
        return String.format("%s_%s", deletedLanguagesKey, language);
    }

    /**
     * Returns true only when the stored int is exactly 1. A missing key reads as 0, which gives
     * false.
     */
    public static boolean isLanguageDeleted(Context activity, String language) {
        AppPreferences prefs = new AppPreferences(activity);
        return prefs.preferences.getInt(deletedLanguageKey(language), 0) == 1;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public String getBaseLanguage() {
        return baseLanguage;
    }

    @Override
    public String getApiSecret() {
        return apiSecret;
    }

    /// create database if needed.
    public EntryStore getLanguageDatabase(String language, boolean create) {
        // Paths come from getLanguagesDirectory, so an override branch's appId picks the
        // directory.
        return openDatabase(language, create, getLanguagesDirectory());
    }

    /**
     * Double-checked lookup: the first read is also done under the lock, and a second read inside
     * synchronized(databases) stops two threads from opening the same file twice. Returns null
     * when the name would resolve outside the directory, when create is false and no file exists,
     * or when the directory cannot be made.
     */
    public EntryStore openDatabase(String language, boolean create, String languagesDirectory) {
        EntryStore res;
        synchronized (databases) {
            res = databases.get(language);
        }
        if (res == null) {
            synchronized (databases) {
                res = databases.get(language);
                if (res == null) {
                    // For a directory "/x/abc" and the language "de", the path is
                    // "/x/abc/de.sqlite".
                    String path = String.format(databaseFileFormat(languagesDirectory), language);
                    File databaseFile = new File(path);
                    File dir = new File(languagesDirectory);
                    // Comparing canonical paths rejects names such as "../other" that would
                    // resolve to a file outside the directory.
                    if (!isInsideDirectory(databaseFile, dir)) {
                        AppLog.error("Invalid language name: %s", language);
                        return null;
                    }
                    // Without create, a missing file gives null instead of a new empty store.
                    if (!create) {
                        if (!databaseFile.exists()) return null;
                    }
                    // A failed mkdirs returns null and caches nothing, so a later call tries
                    // again.
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            return null;
                        }
                    }
                    StoreFactory factory = new StoreFactory();
                    res = factory.createStore(path, isBranchingEnabled());
                    // Caching inside the lock means every later call for this name gets the same
                    // instance until it is removed.
                    databases.put(language, res);
                }
            }
        }
        return res;
    }

    private static boolean isInsideDirectory(File file, File dir) {
        try {
            String dirPath = dir.getCanonicalPath();
            // The trailing separator keeps a directory "/a/b" from matching a file under "/a/bc".
            // Any IOException from canonicalizing counts as outside.
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getValue(String key, String language) {
        // Stays null when no store file exists for the language or the key is not found.
        String value = null;
        EntryStore db = getLanguageDatabase(language, false);
        if (db != null) {
            synchronized (db) {
                try {
                    value = db.getValue(key);
                } catch (DatabaseException e) {
                    // On a store error, resetCache rebuilds everything. If it ran, the lookup is
                    // retried through the same method. Each retry uses up one recovery attempt, so
                    // the recursion stops once resetCache refuses.
                    if (resetCache()) {
                        value = getValue(key, language);
                    }
                }
            }
        }
        if (key == "mealSwap.error.chatText")
            AppLog.verbose("SydalioHF valueWithKey final value: " + value); //SydalioHF
        return value;
    }

    @Override
    public EntryRecord getEntry(String key, String language) {
        // Follows the same lookup, lock and reset-and-retry path as getValue, but returns the
        // whole record.
        EntryRecord entry = null;
        if (key == "mealSwap.error.chatText")
            AppLog.verbose("SydalioHF, entryWithKey ALDatabase 742 lang: " + language); //SydalioHF
        EntryStore db = getLanguageDatabase(language, false);
        if (db != null) {
            synchronized (db) {
                try {
                    entry = db.getEntry(key);
                } catch (DatabaseException e) {
                    if (resetCache()) {
                        entry = getEntry(key, language);
                    }
                }
            }
        }

        if (key == "mealSwap.error.chatText")
            AppLog.verbose("SydalioHF, entryWithKey ALDatabase returning: " + entry); //SydalioHF
        return entry;
    }

    public final void saveSettingsVersion(int settingsVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        // The key uses the branchId field, not getBranchId. With an override branch, branching is
        // on but the key still holds the settings file's own branchId. commit writes
        // synchronously.
        editor.putInt(String.format(settingsVersionKeyFormat, isBranchingEnabled() ? branchId : settingsId), settingsVersion);
        editor.commit();
    }

    public final void removeStaleLanguages(ArrayList<String> languagesFromServer) {
        // Scans the languages directory and treats each file name before its first dot as a
        // language, so "de.sqlite" gives "de".
        File folder = new File(getLanguagesDirectory());
        File[] listOfFiles = folder.listFiles();
        // listFiles returns null when the folder is missing or not a directory, and then nothing
        // is changed.
        if (listOfFiles == null) return;

        //delete files that are no longer online
        for (File file : listOfFiles) {
            String fileName = file.getName();
            String lang = fileName.substring(0, fileName.indexOf('.'));
            if (!languagesFromServer.contains(lang)) {
                // Languages missing from the server list are flagged in preferences. Their store
                // is taken out of the map, closed under its own lock, and their file is deleted.
                markLanguageDeleted(lang);
                EntryStore db;
                synchronized (databases) {
                    // Taking the store out of the map first means later lookups open a new store
                    // instead of getting this closed one.
                    db = databases.remove(lang);
                }
                if (db != null) {
                    synchronized (db) {
                        db.close();
                    }
                }
                file.delete();
                availableLanguages.remove(lang);
            } else {
                // Languages still on the server get their deleted flag reset to 0.
                clearLanguageDeleted(lang);
            }
        }
    }

    /**
     * Resets version and flags, unpacks the bundled settings archive into the app's private
     * "Sydalio" dir, then parses app.sydalio. Every early return leaves ready false, except the
     * one after reading has started.
     */
    public final void loadSettings(boolean reloadBundledSettings) {
        // These resets come first, so that any early return leaves version -1 and both flags off.
        settingsVersion = -1;
        collectMissingEnabled = false;
        draftModeEnabled = false;

        settingsDirectory = context.getDir("Sydalio", Context.MODE_PRIVATE);
        if (!settingsDirectory.exists()) {
            settingsDirectory.mkdirs();
        }

        FileInputStream fileInputStream = null;
        String branchName = null;

        String sydalioSettingsFilename = null;
        // The manifest meta-data "SydalioSettingsFilename" can rename the raw resource. Any
        // failure falls back to "sydalio_settings".
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            if (aBundle != null) {
                sydalioSettingsFilename = aBundle.getString("SydalioSettingsFilename");
                if (sydalioSettingsFilename != null) {
                    AppLog.debug("Sydalio Setting found : %s value : %s", "SydalioSettingsFilename", sydalioSettingsFilename);
                }
            }
        } catch (Exception e) {
            AppLog.info("Error getting SettingsFile name. %s", e.getMessage());
            sydalioSettingsFilename = null;
        }

        if (sydalioSettingsFilename == null) {
            sydalioSettingsFilename = "sydalio_settings";
        }

        // getIdentifier returns 0 when there is no such raw resource. The lookup then tries
        // assets, first "<name>.sydalio" and then the Flutter default path.
        int id = context.getResources().getIdentifier(sydalioSettingsFilename, "raw", context.getPackageName());
        InputStream input;

        if (id == 0) {
            AppLog.info("Error 107 - Could not find %s file in raw folder!", sydalioSettingsFilename);
            try {
                // try to look in the assets
                input = context.getAssets().open(sydalioSettingsFilename + ".sydalio");
            } catch (IOException e) {
                try {
                    // try flutter default assets
                    input = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
                } catch (IOException e2) {
                    AppLog.error("Error 108 - Could not find %s file!", sydalioSettingsFilename);
                    // Neither raw resource nor asset was found, so the method returns with ready
                    // still false.
                    return;
                }
            }
        } else {
            input = context.getResources().openRawResource(id);
        }

        // After a failed unpack the extracted files are removed. Only NO_MEMORY_LEFT stops here; a
        // parse error falls through and still looks for an app.sydalio left on disk.
        if (!ArchiveUtil.unpack(settingsDirectory.getPath(), input, context, reloadBundledSettings)) {
            // unpacking failed, remove the extracted files
            ArchiveUtil.deleteFiles(settingsDirectory.getPath(), true);
            switch (ArchiveUtil.status) {
                case PARSING_ERROR:
                    AppLog.error("Error 103p - Archive Error");
                    break;
                case NO_MEMORY_LEFT:
                    AppLog.error("Error 103a - Settingsfile could not be successfully unpacked, no memory left.");
                    return;
                default:
                    break;
            }
        }

        File settingsFile = new File(settingsDirectory.getAbsolutePath()+File.separator+"app.sydalio");
        if (!settingsFile.exists()) {
            AppLog.error("Error 109 - Sydalio settings file missing or outdated! Please download the settings file for your app from the dashboard.");
            return;
        }

        // Because ready is set here, a later read or JSON error still leaves it true.
        ready = true;
        try {
            fileInputStream = new FileInputStream(settingsFile);

            Reader rd = new BufferedReader(new InputStreamReader(fileInputStream));
            StringBuffer contents = new StringBuffer();

            // Reads the whole file into memory in 1024-char chunks, decoding with the platform
            // default charset.
            char[] buf = new char[1024];
            try {
                int len;
                while ((len = rd.read(buf)) > 0) {
                    contents.append(buf, 0, len);
                }
            } catch (IOException e) {
                AppLog.error("Error 110 - Error reading Settings File. %s", e.getLocalizedMessage(), e);
                return;
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException ioException) {
                }
            }

            try {
                JSONObject json = new JSONObject(contents.toString());
                // A missing "_id", "__v" or "apiSecret" throws JSONException. That skips the rest
                // of this block, but the placeholder and branch steps below still run.
                settingsId = json.getString("_id");

                if (json.has("branchId"))
                {
                    // branchName is read only when branchId is present, and then it is required.
                    branchId = json.getString("branchId");
                    branchName = json.getString("branchName");
                }

                // A stored -1 means no version was saved yet, so the new one is saved and loading
                // goes on. A stored value lower than the file's, e.g. 4 against 5, saves 5 and
                // reloads with reloadBundledSettings false. That nested pass finds 5 equal to 5
                // and applies the file, and this outer pass returns without applying it twice.
                int storedSettingsVersion = getStoredSettingsVersion();
                int newSettingsVersion = json.getInt("__v");
                AppLog.info(String.format("storedSettingsFileVersion = %s, newSettingsFileVersion = %s", storedSettingsVersion, newSettingsVersion));
                if (storedSettingsVersion == -1) {
                    saveSettingsVersion(newSettingsVersion);
                } else if (storedSettingsVersion < newSettingsVersion) {
                    saveSettingsVersion(newSettingsVersion);
                    loadSettings(false);
                    return;
                }

                apiSecret = json.getString("apiSecret");
                applySettingsJson(json);
            } catch (JSONException e) {
                AppLog.error("Error 112 - Could not parse Settings File. %s", e.getLocalizedMessage(), e);
            }

            // The manifest flag decides conversion. When it is absent or false, the initial
            // conversion mode is recorded as false. Any exception here is ignored, and ALInternal
            // keeps whatever flag it held before.
            boolean convertPlaceholders = false;
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = ai.metaData;
                if (aBundle != null && aBundle.containsKey("SydalioConvertPlaceholders")) {
                    convertPlaceholders = ai.metaData.getBoolean("SydalioConvertPlaceholders");
                    AppLog.debug("Sydalio Setting found: %s value: %s", "SydalioConvertPlaceholders", convertPlaceholders);
                }

                if (!convertPlaceholders)
                    ALInternal.getInstance().writeInitialPlaceholderConversionMode(false);

                ALInternal.getInstance().setConvertPlaceholdersEnabled(convertPlaceholders);
            } catch (Exception e) {
                //settings was not found, this is valid and can be ignored
            }

            // Conversion runs when it is enabled and either this is not a bundled reload or no
            // earlier full conversion was recorded. A full success records it, so later bundled
            // reloads skip it.
            if (ALInternal.getInstance().getConvertPlaceholdersEnabled()) {
                if (!reloadBundledSettings || !ALInternal.getInstance().readInitialConvert()) {

                    if (convertPlaceholdersInDatabases()) {
                        AppLog.info("Placeholder conversion runs successfully in all databases.");
                        ALInternal.getInstance().writeInitialPlaceholderConversionMode(true);
                    } else {
                        AppLog.info("Placeholder conversion runs failed.");
                    }
                }
            }



            // Only logs here; the override branch, when set, is what getBranchId reports.
            if (isBranchingEnabled()) {
                AppLog.debug("Branching is enabled.");
                if (overrideBranch == null) {
                    AppLog.debug(String.format("Current branch name is %s, id: %s", branchName, branchId));
                } else {
                    AppLog.debug("Current override branch name is %s, id: %s", overrideBranch.name, overrideBranch.id);
                }
            }
        } catch (FileNotFoundException fnfe) {
            AppLog.error("Error 111 - Error reading Settings File. %s", fnfe.getLocalizedMessage(), fnfe);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ioException) {
                }
            }
        }
    }

    /**
     * Opens each known language without creating files, converts its placeholders, then closes it
     * and drops it from the map so the next access reopens it. The loop keeps going after a
     * failure and returns false if any conversion failed. An empty language set returns true.
     */
    public final boolean convertPlaceholdersInDatabases() {
        boolean result = true;

        for (String language : availableLanguages) {
            EntryStore db = getLanguageDatabase(language, false);

            if (db != null && !db.convertAllPlaceholders()) {
                result = false;
            }

            if (db != null) {
                db.close();
                synchronized (databases) {
                    databases.remove(language);
                }
            }
        }

        return result;
    }

    public final String getLanguagesDirectory() {
        // Uses getSettingsId, so an override branch's appId picks the folder. For settingsId "abc"
        // with override appId "xyz", this gives ".../xyz" while getSettingsDirectory gives
        // ".../abc".
        return settingsDirectory.getAbsolutePath() + "/" + getSettingsId();
    }

    public final String getSettingsDirectory() {
        return settingsDirectory.getAbsolutePath() + "/" + settingsId;
    }

    /**
     * Copies app fields and bundled entries from a settings JSON. Null returns false, and an empty
     * object returns true with nothing changed. The required fields are read in order: "__v",
     * "baseLanguage" (or "masterLanguage"), "collectMissingEnabled", "draftModeEnabled", then
     * "branchId" when needed. The first missing one returns false, and fields already assigned
     * keep their new values.
     */
    public boolean applySettingsJson(JSONObject json) {

        FormatStringConverter converter = new FormatStringConverter();

        if (json == null) return false;
        if (json.length() == 0) {
            AppLog.verbose("App Info up to date.");
            return true;
        }

        try {
            settingsVersion = json.getInt("__v");
        } catch (JSONException e) {
            AppLog.error("Error 123 - Missing Version Info.", e);
            return false;
        }
        try {
            baseLanguage = json.getString("baseLanguage");
        } catch (JSONException e) {
            try {
                baseLanguage = json.getString("masterLanguage");
            } catch (JSONException ex) {
                AppLog.error("Error 124 - Missing Baselanguage.", e);
                return false;
            }
        }
        try {
            collectMissingEnabled = json.getBoolean("collectMissingEnabled");
        } catch (JSONException e) {
            AppLog.error("Error 125 - Missing collectMissingEnabled.", e);
            return false;
        }
        try {
            draftModeEnabled = json.getBoolean("draftModeEnabled");
        } catch (JSONException e) {
            AppLog.error("Error 126 - Missing draftModeEnabled.", e);
            return false;
        }

        // With an override branch, branching is on even when the JSON has no "branchId", and then
        // this read fails and returns false.
        if (json.has("branchId") || isBranchingEnabled())
        {
            try {
                branchId = json.getString("branchId");
            } catch (JSONException e) {
                AppLog.error("Error 126a - Missing currentBranch.", e);
                return false;
            }
        }

        // Each language with a non-empty "entrys" array gets a store, created if needed, in the
        // settings directory. Its group "main" is stamped with settingsVersion and all entries are
        // written in one transaction.
        if (json.has("languages")) {
            try {
                JSONArray languagesJson = json.getJSONArray("languages");
                for (int i = 0; i < languagesJson.length(); i++) {
                    JSONObject lang = languagesJson.getJSONObject(i);
                    String language = lang.getString("name");
                    JSONArray entries = lang.optJSONArray("entrys");
                    // A missing "entrys" array is skipped here, and an empty one is skipped by the
                    // length check below.
                    if (entries == null) continue;
                    if (entries.length() > 0) {
                        EntryStore db = openDatabase(language, true, getSettingsDirectory());
                        synchronized (db) {
                            db.beginTransaction();
                            String group = "main";
                            db.updateGroup(group, settingsVersion);
                            for (int e = 0; e < entries.length(); e++) {
                                JSONObject entry = entries.getJSONObject(e);
                                String key = null;
                                String value = null;
                                String draft = null;
                                String convertedValue = null;
                                String convertedDraft = null;
                                // Each entry field is optional. A missing "key", "value" or
                                // "draft" is passed to putEntry as null.
                                try {
                                    key = entry.getString("key");
                                } catch (JSONException ex) {
                                }
                                try {
                                    value = entry.getString("value");
                                } catch (JSONException ex) {
                                }
                                try {
                                    draft = entry.getString("draft");
                                } catch (JSONException ex) {
                                }
                                // Converted forms are built from the raw JSON strings, and only
                                // while placeholder conversion is enabled.
                                try {
                                    if (ALInternal.getInstance().getConvertPlaceholdersEnabled())
                                        convertedValue = converter.convertFormat(entry.getString("value"));
                                } catch (JSONException ex) {
                                }
                                try {
                                    if (ALInternal.getInstance().getConvertPlaceholdersEnabled())
                                        convertedDraft = converter.convertFormat(entry.getString("draft"));
                                } catch (JSONException ex) {
                                }


                                db.putEntry(key,value,draft,convertedValue, convertedDraft);
                            }

                            db.commitTransaction();
                        }
                    }
                }
            } catch (JSONException ex) {
                AppLog.error("Error 127 - Error parsing languages. Error: %s", ex.getLocalizedMessage(), ex);
                return false;
            }
        }

        // Rebuilds the known languages from the file names before their first dot. A null listing
        // only logs a warning, and the method still returns true.
        File folder = new File(getSettingsDirectory());
        File[] listOfFiles = folder.listFiles();
        if (listOfFiles != null) {
            for (File file : listOfFiles) {
                String fileName = file.getName();
                String lang = fileName.substring(0, fileName.indexOf('.'));
                AppLog.verbose("setting up available languages : " + lang);
                availableLanguages.add(lang);
            }
        }
        else {
            AppLog.warn("Warning 31 - Please update your Sydalio Settings File!");
        }
        return true;
    }

    public final int getStoredSettingsVersion() {
        // -1 means no version was ever saved under this id. loadSettings treats that as a first
        // run.
        return preferences.getInt(String.format(settingsVersionKeyFormat, isBranchingEnabled() ? branchId : settingsId), -1);
    }

    public final String databaseFileFormat(String languagesDirectory) {
        // The "%s" is left for openDatabase's String.format to fill with the language; "/dir"
        // gives "/dir/%s.sqlite".
        return languagesDirectory + "/" + "%s" + ".sqlite";
    }

    @Override
    public int getEntryVersion(String key, String language) {
        // The key here is a group name, looked up with getGroupVersion. The result stays -1 when
        // the store is missing or a failed read could not be recovered.
        int result = -1;
        EntryStore db = getLanguageDatabase(language, false);
        if (db != null) {
            synchronized (db) {
                try {
                    result = db.getGroupVersion(key);
                } catch (DatabaseException e) {
                    if (resetCache()) {
                        result = getEntryVersion(key, language);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean isCollectMissingEnabled() {
        return collectMissingEnabled;
    }

    @Override
    public boolean isDraftModeEnabled() {
        return draftModeEnabled;
    }

    @Override
    public boolean isBranchingEnabled() {
        // True when either an override branch or a branchId from settings is present.
        return getBranchId() != null;
    }

    @Override
    public boolean hasLanguage(String language) {
        // Only languages added from directory listings count. A file opened but not yet listed is
        // not included.
        return availableLanguages.contains(language);
    }

    @Override
    public String getBranchId() {
        return overrideBranch != null ? overrideBranch.id : branchId;
    }

    @Override
    public String getSettingsId() {
        return overrideBranch != null ? overrideBranch.appId : settingsId;
    }

    @Override
    public int getSettingsVersion() {
        return settingsVersion;
    }

    @Override
    public List<Branch> getBranches() {
        // Returns the live list that parseServerResponse clears and refills under its lock, not a
        // copy.
        return branches;
    }

    public final void markLanguageDeleted(String lang) {
        AppLog.verbose("Marking language as deleted as it does not exist on the dash: " + lang);
        SharedPreferences.Editor editor = preferences.edit();
        // A value of 1 is what isLanguageDeleted checks for.
        editor.putInt(deletedLanguageKey(lang), 1);
        editor.commit();
    }

    public final void clearLanguageDeleted(String lang) {
        SharedPreferences.Editor editor = preferences.edit();
        // Writes 0 instead of removing the key, and isLanguageDeleted treats 0 the same as no key.
        editor.putInt(deletedLanguageKey(lang), 0);
        editor.commit();
    }

    /**
     * Streams one top-level JSON object. "__v" must come before any app field, "branches" or
     * "data", or an IOException makes the method return false. App fields are applied only when
     * "__v" beats settingsVersion: with 7 stored, a response of 8 applies them and a response of 7
     * skips them. "data" is nested as language, then group, then version and entries, and each
     * group's entries are written only when its version is newer than the local one. Any parse
     * error returns false, and stale languages and the language list are handled only after full
     * success.
     */
    @Override
    public boolean parseServerResponse(JsonReader rd) throws IOException {
        final FormatStringConverter converter = new FormatStringConverter();
        AppLog.verbose("parsing Server response...");
        final ArrayList<String> languages = new ArrayList<String>();
        if (rd == null) {
            AppLog.verbose("Empty Response");
            return false;
        }
        String group;
        String lang;
        boolean versionRead = false;
        boolean newVersion = false;
        boolean baseLanguageRead = false;
        // Counts only entries actually written to a store, so it is logged both in progress and in
        // the finally block.
        long entriesCounter = 0;
        try {
            rd.expect(JsonToken.BEGIN_OBJECT);
            while (rd.hasNext()) {
                String name = rd.nextName();
                if (name.equals("__v")) {
                    try {
                        int version = rd.nextInt();
                        if (settingsVersion < version) {
                            settingsVersion = version;
                            newVersion = true;
                        }
                        versionRead = true;
                    } catch (IOException e) {
                        AppLog.error("Error 113 - Missing Version Info.", e);
                        return false;
                    }
                } else if (name.equals("baseLanguage")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    // app fields are only applied when the server sent a newer version
                    if (newVersion) {
                        try {
                            baseLanguage = rd.nextString();
                            baseLanguageRead = true;
                        } catch (IOException e) {
                            AppLog.error("Error 114 - Missing Baselanguage.", e);
                            return false;
                        }
                    } else {
                        rd.skipValue();
                    }
                } else if (name.equals("masterLanguage")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    // The first of the two names to arrive wins, because the one that comes second
                    // is skipped once baseLanguageRead is true.
                    if (newVersion && !baseLanguageRead) {
                        try {
                            baseLanguage = rd.nextString();
                            baseLanguageRead = true;
                        } catch (IOException e) {
                            AppLog.error("Error 115 - Missing Baselanguage.", e);
                            return false;
                        }
                    } else {
                        rd.skipValue();
                    }
                } else if (name.equals("collectMissingEnabled")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    if (newVersion) {
                        try {
                            collectMissingEnabled = rd.nextBoolean();
                        } catch (IOException e) {
                            AppLog.error("Error 116 - Missing collectMissingEnabled.", e);
                            return false;
                        }
                    } else {
                        rd.skipValue();
                    }
                } else if (name.equals("draftModeEnabled")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    if (newVersion) {
                        try {
                            draftModeEnabled = rd.nextBoolean();
                        } catch (IOException e) {
                            AppLog.error("Error 117 - Missing draftModeEnabled.", e);
                            return false;
                        }
                    } else {
                        rd.skipValue();
                    }
                } else if (name.equals("branches")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    try {
                        synchronized(branches) {
                            branches.clear();
                            rd.expect(JsonToken.BEGIN_ARRAY);
                            while (rd.hasNext()) {
                                rd.expect(JsonToken.BEGIN_OBJECT);
                                String id = null;
                                String branchName = null;
                                String branchMobileApp = null;
                                while (rd.hasNext()) {
                                    String key = rd.nextName();
                                    if (key.equals("_id")) {
                                        id = rd.nextString();
                                    } else if (key.equals("name")) {
                                        branchName = rd.nextString();
                                    } else if (key.equals("mobileApp")) {
                                        branchMobileApp = rd.nextString();
                                    } else {
                                        rd.skipValue();
                                    }
                                }
                                // Branches without "_id" or "name" are dropped, while "mobileApp"
                                // may stay null.
                                if (id != null && branchName != null) {
                                    branches.add(new Branch(id, branchName, branchMobileApp));
                                    AppLog.verbose("Available branch: %s, %s, %s", branchName, branchMobileApp, id);
                                }
                                rd.expect(JsonToken.END_OBJECT);
                            }
                        }
                        rd.expect(JsonToken.END_ARRAY);
                    } catch (IOException e) {
                        AppLog.error("Error 117 - Missing branches.", e);
                        return false;
                    }
                } else if (name.equals("data")) {

                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    AppLog.verbose("Parsing entry data...");
                    try {
                        rd.expect(JsonToken.BEGIN_OBJECT);
                        while (rd.hasNext()) {
                            lang = rd.nextName();
                            AppLog.verbose("Parsing language: '%s'", lang);
                            // Every language under "data" is recorded, so removeStaleLanguages
                            // keeps its file even when no group in it is updated.
                            languages.add(lang);
                            // The store is created up front, so the language file exists even when
                            // all its groups are skipped.
                            EntryStore db = getLanguageDatabase(lang, true);

                            rd.expect(JsonToken.BEGIN_OBJECT);
                            while (rd.hasNext()) {
                                group = rd.nextName();
                                AppLog.verbose("Parsing group: '%s'", group);
                                try {
                                    int groupVersion = -1;
                                    int serverGroupVersion = -1;
                                    boolean groupVersionRead = false;

                                    rd.expect(JsonToken.BEGIN_OBJECT);
                                    while (rd.hasNext()) {
                                        String objName = rd.nextName();
                                        if (objName.equals("version")) {
                                            // When the version check is skipped,
                                            // serverGroupVersion stays -1, so any group version of
                                            // 0 or more is applied.
                                            groupVersion = rd.nextInt();

                                            // the locally stored version of the group
                                            if (!ALInternal.getInstance().shouldSkipVersionCheck())
                                                serverGroupVersion = getEntryVersion(group, lang);

                                            groupVersionRead = true;
                                        } else if (objName.equals("entries")) {
                                            // Within a group, "version" must precede "entries".
                                            if (!groupVersionRead) {
                                                throw new IOException("Trying to parse entries without reading groupVersion!");
                                            }
                                            // With a local version of 3 and a server version of 5,
                                            // the entries are written. At 5 and 5, the whole
                                            // entries object is skipped unread.
                                            if (serverGroupVersion < groupVersion) {
                                                try {
                                                    // The group's version and all its entries are
                                                    // written in one transaction under the store's lock.
                                                    // commitTransaction is reached only after the
                                                    // closing brace of the entries object has been read.
                                                    synchronized (db) {
                                                        db.beginTransaction();
                                                        db.updateGroup(group, groupVersion);

                                                        rd.expect(JsonToken.BEGIN_OBJECT);
                                                        while (rd.hasNext()) {
                                                            String key = rd.nextName();
                                                            try {
                                                                String value = null;
                                                                String draft = null;
                                                                String convertedValue = null;
                                                                String convertedDraft = null;
                                                                rd.expect(JsonToken.BEGIN_OBJECT);
                                                                while (rd.hasNext()) {
                                                                    String valueKey = rd.nextName();
                                                                    // "v" holds the value and "d" the draft, and any
                                                                    // other key is skipped. A missing one is written as
                                                                    // null.
                                                                    if (valueKey.equals("v")) {
                                                                        value = rd.nextString();
                                                                        if (ALInternal.getInstance().getConvertPlaceholdersEnabled()) {
                                                                            convertedValue = converter.convertFormat(value);
                                                                        }
                                                                    } else if (valueKey.equals("d")) {
                                                                        draft = rd.nextString();
                                                                        if (ALInternal.getInstance().getConvertPlaceholdersEnabled()) {
                                                                            convertedDraft = converter.convertFormat(draft);
                                                                        }
                                                                    } else {
                                                                        rd.skipValue();
                                                                    }
                                                                }
                                                                rd.expect(JsonToken.END_OBJECT);
                                                                db.putEntry(key, value, draft, convertedValue, convertedDraft);
                                                                entriesCounter++;
                                                            } catch (IOException e) {
                                                                AppLog.error("Error 118 - Error parsing entry content. Error: %s", e, e);
                                                                return false;
                                                            }
                                                        }
                                                        rd.expect(JsonToken.END_OBJECT);
                                                        db.commitTransaction();
                                                    }
                                                } catch (IOException e) {
                                                    AppLog.error("Error 119 - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                } catch (Exception e) {
                                                    AppLog.error("Error 119a - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                }
                                                AppLog.verbose("Entries parsed so far: %s", entriesCounter);
                                            } else {
                                                rd.skipValue();
                                            }
                                        } else {
                                            rd.skipValue();
                                        }
                                    }
                                    rd.expect(JsonToken.END_OBJECT);
                                } catch (IOException e) {
                                    AppLog.error("Error 120 - Error parsing groups. Error: %s", e, e);
                                    return false;
                                }
                            }
                            rd.expect(JsonToken.END_OBJECT);
                        }
                        rd.expect(JsonToken.END_OBJECT);
                    } catch (IOException e) {
                        AppLog.error("Error 121 - Error parsing languages. Error: %s", e, e);
                        return false;
                    }
                } else {
                    rd.skipValue();
                }
            }
            rd.expect(JsonToken.END_OBJECT);
            // The base language store is created even when the response holds no data for it.
            if (baseLanguageRead) {
                getLanguageDatabase(baseLanguage, true);
            }
        } catch (IOException e) {
            AppLog.error("Error 122 - Error parsing response. Error: %s", e, e);
            return false;
        } finally {
            AppLog.verbose("Entries parsed in total: %s", entriesCounter);
            // The reader is closed on every path, including each early return above.
            rd.close();
        }
        // Runs only after a successful parse. A response without "data" leaves the list empty, so
        // every language file is then removed.
        removeStaleLanguages(languages);

        File folder = new File(getLanguagesDirectory());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File[] listOfFiles = folder.listFiles();
        assert listOfFiles != null;
        // The set only grows here, gaining each file name before its first dot. Removed languages
        // were already dropped by removeStaleLanguages.
        for (File file : listOfFiles) {
            String fileName = file.getName();
            lang = fileName.substring(0, fileName.indexOf('.'));
            availableLanguages.add(lang);
        }

        return true;
    }

    /**
     * Refuses after three runs. Otherwise it closes and forgets all stores under the map lock,
     * clears the known languages, deletes the unpacked files and reloads without
     * reloadBundledSettings. It returns true so callers retry their lookup once.
     */
    public final boolean resetCache() {
        if (recoveryAttempts > 2) {
            return false;
        }

        AppLog.warn("There was an error with the cached database! Clearing cache and trying again...");
        synchronized (databases) {
            for (EntryStore database : databases.values()) {
                database.close();
            }
            databases.clear();
        }
        availableLanguages.clear();

        ArchiveUtil.deleteFiles(settingsDirectory.getPath(), true);
        // Reloading after the delete makes loadSettings unpack the archive again and rebuild the
        // stores from the settings JSON.
        loadSettings(false);
        recoveryAttempts++;
        return true;
    }
}
