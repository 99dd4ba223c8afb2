package com.zendemex.system.services

import java.util.Locale

/**
 * Wraps package, speech and locale queries so callers do not depend on Android APIs directly.
 */
interface SystemHelper {

    /**
     * Returns boolean whether another package is installed or not.
     */
    fun isPackageInstalled(packageName: String?): Boolean

    /**
     * Indicates whether the speech recognition service is enabled or not and can be used.
     */
    fun isSpeechRecognitionEnabled(): Boolean

    /**
     * Provides the current default app locale.
     */
    fun getDefaultAppLocale(): Locale

    /**
     * Provides the current default phone locale.
     */
    fun getDefaultPhoneLocale(): Locale

    /**
     * Assigns a default locale for the app.
     */
    fun setLocale(locale: Locale)
}
