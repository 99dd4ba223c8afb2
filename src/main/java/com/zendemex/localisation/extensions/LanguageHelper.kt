/*
 * Switches the Sydalio UI language. It tries a tag made from the lowercased language and
 * uppercased country, and falls back to the bare language if Sydalio refuses the tag. On success
 * it empties the string cache and then asks Sydalio to update, and the listener is told from the
 * update callback. The Single overload wraps the listener version and turns failure into an
 * IllegalStateException.
 */
package com.zendemex.localisation.extensions

import com.sydalio.android.Sydalio
import com.zendemex.localisation.CachedStringProvider
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LanguageHelper(private val cachedStringProvider: CachedStringProvider) {

    fun setUiLanguage(countryCode: String, language: String, listener: LanguageUpdateListener?) {
        // For language "EN" and country "gb" the tag is "en-GB".
        val sydaLio = "${language.lowercase()}-${countryCode.uppercase()}"
        val isLanguageSet = Sydalio.setLanguage(sydaLio)
        when {
            isLanguageSet -> successfulLanguageChange(sydaLio, listener)
            !isLanguageSet -> failedLanguageChange(language, listener)
        }
    }

    /**
     * Completes once the Sydalio update callback runs. Fails with IllegalStateException if
     * neither the full tag nor the bare language is accepted.
     */
    fun setUiLanguage(countryCode: String, language: String) = Single.create<Unit> { emitter ->
        setUiLanguage(countryCode, language, object : LanguageUpdateListener {
            override fun onLanguageUpdateSuccess() {
                emitter.onSuccess(Unit)
            }

            override fun onLanguageUpdateFailed() {
                emitter.onError(IllegalStateException())
            }
        })
    }

    private fun successfulLanguageChange(language: String, listener: LanguageUpdateListener?) {
        Timber.d("Language changed to: $language")
        // The cache is emptied before Sydalio.update runs so that strings cached under the old
        // language are not returned afterwards.
        cachedStringProvider.cleanCache()
        Sydalio.update {
            listener?.onLanguageUpdateSuccess()
        }
    }

    private fun failedLanguageChange(language: String, languageUpdateListener: LanguageUpdateListener?) {
        Timber.d("Couldn't change language, trying with: %s", language)
        // The fallback passes the language exactly as given, without lowercasing it.
        if (Sydalio.setLanguage(language)) {
            successfulLanguageChange(language, languageUpdateListener)
        } else {
            Timber.d("There was a problem with Sydalio, we couldn't change the language")
            languageUpdateListener?.onLanguageUpdateFailed()
        }
    }

    interface LanguageUpdateListener {
        fun onLanguageUpdateSuccess()
        fun onLanguageUpdateFailed()
    }
}
