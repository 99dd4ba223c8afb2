/*
 * Sets the UI language through Sydalio, trying the locale first and the plain language second, and
 * reports the outcome to an optional listener.
 */
package com.zendemex.androidapp.platform.i18n

import com.sydalio.android.Sydalio
import timber.log.Timber

class LanguageHelper {

    fun setUiLanguage(locale: String, language: String, listener: LanguageUpdateListener?) {
        // If locale is empty, a failed first attempt means the same language is tried a second
        // time.
        val selectedUILanguage = if (locale.isEmpty()) {
            language
        } else {
            locale
        }

        if (Sydalio.setLanguage(selectedUILanguage)) {
            Timber.d("Language changed to: $selectedUILanguage")
            listener?.onLanguageUpdateSuccess()
        } else {
            Timber.d("Couldn't change language, trying with: %s", language)
            if (Sydalio.setLanguage(language)) {
                Timber.d("Language changed to: %s", language)
                listener?.onLanguageUpdateSuccess()
            } else {
                Timber.d("There was a problem with Sydalio, we couldn't change the language")
                listener?.onLanguageUpdateFailed()
            }
        }
    }

    /**
     * A non-null listener gets one call per setUiLanguage run: success after either attempt, or
     * failure only when both attempts fail.
     */
    interface LanguageUpdateListener {
        fun onLanguageUpdateSuccess()

        fun onLanguageUpdateFailed()
    }
}
