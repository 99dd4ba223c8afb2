/*
 * Switches Sydalio's UI language, preferring the full locale and falling back to the bare
 * language. After any successful switch it clears the string provider's cache, so strings cached
 * in the old language are not served. The listener overload runs synchronously, and the Single
 * overload wraps it, succeeding with Unit or failing with IllegalStateException.
 */
package com.zendemex.i18n

import com.sydalio.android.Sydalio
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LanguageHelper(
    private val stringProvider: StringProvider
) {

    fun setUiLanguage(
        locale: String,
        language: String,
        listener: LanguageUpdateListener? = null
    ) {
        // An empty locale means the language is tried first, so for locale "" and language "de"
        // both the first attempt and the fallback use "de".
        val fullLocale = if (locale.isEmpty()) {
            language
        } else {
            locale
        }

        when (Sydalio.setLanguage(fullLocale)) {
            true -> successfulLanguageChange(fullLocale, listener)
            false -> failedLanguageChange(language, listener)
        }
    }

    fun setUiLanguage(locale: String, language: String): Single<Unit> {
        // Sydalio.setLanguage runs during subscription, so nothing changes until the Single is
        // subscribed and the emitter is resolved on the subscribing thread.
        return Single.create { emitter ->
            setUiLanguage(
                locale = locale,
                language = language,
                listener = object : LanguageUpdateListener {
                    override fun onLanguageUpdateSuccess() {
                        emitter.onSuccess(Unit)
                    }

                    override fun onLanguageUpdateFailed() {
                        emitter.onError(IllegalStateException())
                    }
                }
            )
        }
    }

    private fun successfulLanguageChange(fullLocale: String, listener: LanguageUpdateListener? = null) {

        Timber.d("Language changed to: $fullLocale")
        stringProvider.cleanCache()
        listener?.onLanguageUpdateSuccess()
    }

    private fun failedLanguageChange(language: String, listener: LanguageUpdateListener? = null) {
        Timber.d("Couldn't change language, trying with: %s", language)
        val languageLoaded = Sydalio.setLanguage(language)

        if (languageLoaded) {
            successfulLanguageChange(language, listener)
        } else {
            Timber.d("There was a problem with Sydalio, we couldn't change the language")
            listener?.onLanguageUpdateFailed()
        }
    }

    interface LanguageUpdateListener {
        fun onLanguageUpdateSuccess()
        fun onLanguageUpdateFailed()
    }
}
