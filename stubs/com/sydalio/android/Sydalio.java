// Stands in for the public entry class of the Sydalio translation SDK, which the tree holds only in
// part (com.sydalio.android): written from its callers, it hands each call on to the SDK's own
// engine in the tree (ALInternal and its StringResolver).
package com.sydalio.android;

import android.content.Context;

import java.util.List;

public final class Sydalio {
    public enum PluralRule { Zero, One, Two, Few, Many, Other }

    private static final String SDK_VERSION = "1.0.0";

    private Sydalio() {
    }

    public static String sdkVersion() {
        return SDK_VERSION;
    }

    public static void init(Context context) {
        ALInternal.getInstance().init(context);
    }

    public static boolean setLanguage(String language) {
        return ALInternal.getInstance().setLanguageByPersistence(language);
    }

    public static void setLanguageAndUpdate(String language, SydalioCallback callback) {
        if (setLanguage(language)) {
            update(callback);
        } else if (callback != null) {
            callback.onLocalizeFinished(false);
        }
    }

    public static void updateLocaleSettings() {
        ALInternal.getInstance().updateLocaleSettings();
    }

    public static void update(SydalioCallback callback) {
        update(null, null, callback);
    }

    public static void update(List<String> groups, List<String> languages, SydalioCallback callback) {
        ALInternal.getInstance().updateTranslations(groups, languages, callback);
    }

    public static PluralRule getPluralRuleForQuantity(int quantity) {
        return ALInternal.getInstance().getPluralRule(quantity);
    }

    public static String getString(String key, String defaultValue, Object... args) {
        return ALInternal.getInstance().stringCache.getStringForObject(null, key, defaultValue, args);
    }

    public static String getQuantityString(String key, String defaultValue, int quantity, Object... args) {
        return ALInternal.getInstance().stringCache.getQuantityStringForId(null, key, defaultValue, quantity, args);
    }

    /** The translation of key, or null when the SDK holds none. */
    public static String getTranslation(String key, Object... args) {
        StringResolver strings = ALInternal.getInstance().stringCache;
        return strings.hasTranslation(null, key) ? strings.getString(key, args) : null;
    }

    /** The plural translation of key for quantity, or null when the SDK holds none. */
    public static String getQuantityTranslation(String key, int quantity, Object... args) {
        StringResolver strings = ALInternal.getInstance().stringCache;
        return strings.hasTranslation(null, key) ? strings.getQuantityStringByKey(key, quantity, args) : null;
    }

    public static String getLogCache() {
        return AppLog.dumpCache();
    }
}
