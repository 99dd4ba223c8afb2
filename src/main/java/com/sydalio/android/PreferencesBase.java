/*
 * Reads and writes settings in one private SharedPreferences file whose name is derived from the
 * app package. Each getter and setter pair shares either a fixed key or a key built from a branch
 * name, branch id or language code, so per-branch values never collide. The current branch is
 * stored as JSON through Branch.toJson and read back with Branch.fromJson. Language and branch
 * clears use apply, which writes in memory at once and to disk later; the other writes use commit,
 * which writes before returning. Missing values fall back to null, false, -1, 0 or an empty set
 * depending on the getter.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public abstract class PreferencesBase {

    private static final String SYDALIO_LANGUAGE = "SydalioLanguage";
    private static final String SYDALIO_CURRENT_BRANCH = "SydalioCurrentBranch";
    private static final String SYDALIO_DASHBOARD_LANGUAGES = "SydalioDashboardLanguages";
    private static final String IS_LOCAL_CONVERTED = "isLocalConverted";
    private static final String DELETED_LANGUAGES = "deletedLanguages";
    private static final String DEVICE_ID_KEY = "device_id_2022";

    /**
     * Public and final, so subclasses and callers read the same file this class writes.
     */
    public final SharedPreferences preferences;

    public PreferencesBase(Context context) {
        // For a package "com.example.app" the file is "com.example.app.SydalioPreferences", so
        // each app gets its own file.
        String name = context.getPackageName() + ".SydalioPreferences";
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * @deprecated Should not be used, for internal usage only.
     *
     * Retrieve the SharedPreferences object where the Sydalio preferences are stored. <br>
     * <br>
     * <strong>Be carefull: if these preferences are edited in a wrong way it may have effect on how Sydalio works.</strong>
     *
     * @return a SharedPreferences object containing all Sydalio preferences.
     */
    @Deprecated
    public SharedPreferences getPreferences() {
         return this.preferences;
    }

    public void setLanguage(String language) {
        // Uses apply, so a getLanguage call straight after sees the new value even before it
        // reaches disk.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SYDALIO_LANGUAGE, language);
        editor.apply();
    }

    public String getLanguage() {
       // Null means no language has been set, or it was cleared.
       return preferences.getString(SYDALIO_LANGUAGE, null);
    }

    public void clearLanguage() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(SYDALIO_LANGUAGE);
        editor.apply();
    }

    public void setCurrentBranch(Branch branch) {
        SharedPreferences.Editor editor = preferences.edit();
        // The branch must be non-null because toJson is called on it; commit makes the JSON
        // durable before returning.
        editor.putString(SYDALIO_CURRENT_BRANCH, branch.toJson());
        editor.commit();
    }

    public Branch getCurrentBranch() {
        // When nothing is stored, null is passed to Branch.fromJson, so the result for that case
        // is whatever fromJson returns.
        String currentBranchJson = preferences.getString(SYDALIO_CURRENT_BRANCH, null);
        return Branch.fromJson(currentBranchJson);
    }

    public void clearCurrentBranch() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(SYDALIO_CURRENT_BRANCH);
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public Set<String> getLanguages(String branchName) {
       // An empty set comes back when the branch has no stored languages; Android forbids
       // modifying the set returned by getStringSet, so callers should copy it before changing it.
       Set<String> set = preferences.getStringSet(dashboardLanguagesKey(branchName), new HashSet<String>());
       return set;
    }
	
    public void setDashboardLanguages(String branchName, Set<String> languages) {
        SharedPreferences.Editor editor = preferences.edit();
         // Stored under dashboardLanguagesKey, so each branch keeps its own set and an old set is
         // fully replaced, not merged.
         editor.putStringSet(dashboardLanguagesKey(branchName), languages);
        editor.commit();
    }

    public void setLocalConverted() {
        SharedPreferences.Editor editor = preferences.edit();
        // Flag is only ever true when present; clearing removes it so the getter falls back to
        // false.
        editor.putBoolean(IS_LOCAL_CONVERTED, true);
        editor.commit();
    }


    public boolean isLocalConverted() {
        return preferences.getBoolean(IS_LOCAL_CONVERTED, false);
    }


    public void clearLocalConverted() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(IS_LOCAL_CONVERTED);
        editor.commit();
    }

    public void setSettingsFileVersion(int version, String branchId) {
        SharedPreferences.Editor editor = preferences.edit();
        // Branch id is appended with no separator, e.g. id "42" gives "settingsFileVersion42"; a
        // null id gives "settingsFileVersionnull".
        editor.putInt(String.format("settingsFileVersion%s", branchId), version);
        editor.commit();
    }

    public int getSettingsFileVersion(String branchId) {
        // -1 signals that no version was saved for this branch yet.
        return preferences.getInt(String.format("settingsFileVersion%s", branchId), -1);
    }

    public void markLanguageDeleted(String branchName, String languageCode) {
        AppLog.info("Marking language as deleted as it does not exist on the dash: " + languageCode);
        SharedPreferences.Editor editor = preferences.edit();
        // The deleted state is an int flag under a key combining branch and language, so a
        // deletion on one branch does not affect another.
        editor.putInt(deletedLanguageKey(branchName, languageCode), 1);
        editor.commit();
    }

    public boolean isLanguageDeleted(String branchName, String languageCode) {
        // Only the exact value 1 counts as deleted; a missing key and the 0 written by unmark both
        // read as not deleted.
        return preferences.getInt(deletedLanguageKey(branchName, languageCode), 0) == 1;
    }

    public void unmarkLanguageDeleted(String branchName, String languageCode) {
        SharedPreferences.Editor editor = preferences.edit();
        // Writes 0 instead of removing the key, which isLanguageDeleted treats the same as absent.
        editor.putInt(deletedLanguageKey(branchName, languageCode), 0);
        editor.commit();
    }


    public String getDeviceId() {
        // Null until setDeviceId has stored an id.
        return preferences.getString(DEVICE_ID_KEY, null);
    }


    public void setDeviceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID_KEY, deviceId).commit();
    }
	

    public final String dashboardLanguagesKey(String branchName) {
        // Branch "main" yields "SydalioDashboardLanguages_main".
        return String.format("%s_%s", SYDALIO_DASHBOARD_LANGUAGES, branchName);
    }
    public final String deletedLanguageKey(String branchName, String languageCode) {
        // Branch "main" and code "fr" yield "deletedLanguages_main_fr".
        return String.format("%s_%s_%s", DELETED_LANGUAGES, branchName,  languageCode);
    }
}
