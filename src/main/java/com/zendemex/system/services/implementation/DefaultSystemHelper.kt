/*
 * Answers device questions about installed packages, speech recognition and locales, and stores
 * the app's chosen language in shared preferences. setLocale persists the language, sets the JVM
 * default and updates the app resources. getDefaultAppLocale later rebuilds a Locale from only the
 * stored language code, so the country and variant are not kept. The phone locale is read from
 * system resources, apart from anything setLocale applied.
 */
package com.zendemex.system.services.implementation

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.speech.SpeechRecognizer

import androidx.core.os.ConfigurationCompat

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.system.services.SystemHelper

import java.util.Locale

class DefaultSystemHelper(
    private val appContext: Context,
    private val sharedPrefsHelper: SharedPrefsHelper
) : SystemHelper {

    override fun isPackageInstalled(packageName: String?): Boolean {
        if (packageName == null) {
            return false
        }

        // getPackageInfo throws when the package is not found, and any exception is treated as not
        // installed.
        return try {
            appContext.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun isSpeechRecognitionEnabled(): Boolean {
        return SpeechRecognizer.isRecognitionAvailable(appContext)
    }

    override fun getDefaultPhoneLocale(): Locale {
        // Uses the first system locale; if the list yields null, it falls back to the JVM default,
        // which setLocale may have changed.
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale
            .getDefault()
    }

    override fun getDefaultAppLocale(): Locale = Locale(getLanguage())

    override fun setLocale(locale: Locale) {
        // Only the language code is saved, so fr_CA is stored as fr and getDefaultAppLocale later
        // returns fr without the country.
        persistLanguage(locale.language)

        Locale.setDefault(locale)
        val configuration = Configuration().apply {
            this.locale = locale
        }

        val resources = appContext.resources
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun persistLanguage(value: String) {
        sharedPrefsHelper.putString(
            PREF_LANGUAGE_KEY,
            value,
            sync = true
        )
    }

    /**
     * When nothing is saved the default is the language code of the current default locale.
     */
    private fun getLanguage(): String =
        sharedPrefsHelper.getString(PREF_LANGUAGE_KEY, Locale.getDefault().language)
            ?: Locale.getDefault().language

    companion object {
        private const val PREF_LANGUAGE_KEY = "language_key"
    }
}
