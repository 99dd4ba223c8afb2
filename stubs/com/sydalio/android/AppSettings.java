// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): the app settings read from app.sydalio, written from LanguageArchive.
package com.sydalio.android;

public class AppSettings {
    public final String baseLanguage;
    public final int version;
    public final String appId;
    public final String branchId;
    public final String branchName;
    public final String apiSecret;
    public final boolean collectMissingEnabled;
    public final boolean draftModeEnabled;

    public AppSettings(String baseLanguage, int version, String appId, String branchId, String branchName,
                       String apiSecret, boolean collectMissingEnabled, boolean draftModeEnabled) {
        this.baseLanguage = baseLanguage;
        this.version = version;
        this.appId = appId;
        this.branchId = branchId;
        this.branchName = branchName;
        this.apiSecret = apiSecret;
        this.collectMissingEnabled = collectMissingEnabled;
        this.draftModeEnabled = draftModeEnabled;
    }
}
