// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): the interface that ALDatabase implements, written from ALDatabase. The SDK's
// engine reads the same database through ProjectConfig, so each ProjectConfig member is answered by
// the matching member here.
package com.sydalio.android;

import com.sydalio.android.util.JsonReader;

import java.io.IOException;
import java.util.List;

interface DatabaseSource extends ProjectConfig {

    boolean isReady();

    String getBaseLanguage();

    String getApiSecret();

    String getValue(String key, String language);

    EntryRecord getEntry(String key, String language);

    int getEntryVersion(String key, String language);

    boolean isCollectMissingEnabled();

    boolean isDraftModeEnabled();

    boolean isBranchingEnabled();

    boolean hasLanguage(String language);

    String getBranchId();

    String getSettingsId();

    int getSettingsVersion();

    List<Branch> getBranches();

    boolean parseServerResponse(JsonReader reader) throws IOException;

    @Override
    default String getAppId() {
        return getSettingsId();
    }

    @Override
    default boolean isDraftMode() {
        return isDraftModeEnabled();
    }

    @Override
    default int getVersion() {
        return getSettingsVersion();
    }

    @Override
    default boolean isCollectMissing() {
        return isCollectMissingEnabled();
    }

    /** Whether the database is loaded; the string lookups ask this before reading it. */
    @Override
    default boolean isDebug() {
        return isReady();
    }

    /** The app (settings) id, which the request paths name after "/mobile-apps/sdk/". */
    @Override
    default String getLanguage() {
        return getSettingsId();
    }

    /** The branch id, which the request paths name after "/branch/". */
    @Override
    default String getPath() {
        return getBranchId();
    }

    @Override
    default String getTranslation(String key, String language) {
        return getValue(key, language);
    }

    @Override
    default EntryRecord lookupTranslation(String key, String language) {
        return getEntry(key, language);
    }

    @Override
    default boolean parseFrom(JsonReader reader) throws IOException {
        return parseServerResponse(reader);
    }

    @Override
    default int getModuleVersion(String group, String language) {
        return getEntryVersion(group, language);
    }

    @Override
    default boolean isBranchActive() {
        return isBranchingEnabled();
    }

    /**
     * Compares dotted version numbers part by part, e.g. "1.10" is newer than "1.9"; a missing or
     * non-numeric part counts as 0. Negative when oldVer is older, 0 when equal.
     */
    @Override
    default int compareVersions(String oldVer, String newVer) {
        String[] oldParts = oldVer == null ? new String[0] : oldVer.split("\\.");
        String[] newParts = newVer == null ? new String[0] : newVer.split("\\.");
        for (int i = 0; i < Math.max(oldParts.length, newParts.length); i++) {
            int a = i < oldParts.length ? versionPart(oldParts[i]) : 0;
            int b = i < newParts.length ? versionPart(newParts[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    static int versionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
