/*
 * Declares access to a project's configuration and translations: app id, secret, base language,
 * branches, version and flags, plus translation lookup by language and key. It also declares JSON
 * parsing, a readiness check and version comparison.
 */
package com.sydalio.android;

import com.sydalio.android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public interface ProjectConfig {

    String getAppId();
    String getApiSecret();
    String getBaseLanguage();
    List<Branch> getBranches();
    boolean isDraftMode();
    int getVersion();
    boolean isCollectMissing();
    boolean isDebug();
    String getLanguage();
    String getPath();
    String getTranslation(String locale, String key);
    boolean hasLanguage(String locale);
    EntryRecord lookupTranslation(String language, String key);
    boolean parseFrom(JsonReader reader) throws IOException;
    boolean isReady();
    int compareVersions(String oldVer,String newVer);
    int getModuleVersion(String group, String language);
    boolean isBranchActive();
}
