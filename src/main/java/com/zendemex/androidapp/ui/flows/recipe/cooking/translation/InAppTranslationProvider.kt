/*
 * Decides whether translation is worth offering and builds the Intent that performs it. If the
 * translation app's package is installed, the text goes to that app through a process-text action.
 * Otherwise a view intent opens a web translation page that targets the phone's language. Both the
 * applicability check and the web fallback read their locales from SystemHelper.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.translation

import android.content.Intent
import android.net.Uri
import com.zendemex.system.services.SystemHelper
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class InAppTranslationProvider(
    private val systemHelper: SystemHelper
) {

    /**
     * Asks SystemHelper again on every read, because nothing is cached.
     */
    val isApplicationTranslation: Boolean
        get() = isGoogleTranslateInstalled

    private val isGoogleTranslateInstalled: Boolean
        get() = systemHelper.isPackageInstalled(GOOGLE_TRANSLATE_PACKAGE_NAME)

    /**
     * True when the app and phone locales differ, for example an English app on a German phone.
     */
    fun isInAppTranslationApplicable() =
        systemHelper.getDefaultAppLocale() != systemHelper.getDefaultPhoneLocale()

    fun provideTranslationIntent(text: String): Intent {
        return Intent().apply {
            if (isGoogleTranslateInstalled) {
                action = Intent.ACTION_PROCESS_TEXT
                type = "text/plain"
                putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            } else {
                action = Intent.ACTION_VIEW
                // The text is URL-encoded so spaces and symbols survive in the URL fragment.
                val encoded = URLEncoder.encode(text, StandardCharsets.UTF_8.displayName())
                val toLanguageTag = systemHelper.getDefaultPhoneLocale().language
                // The source is left as auto for the service to detect. The target is only the
                // language part, so de-DE becomes de.
                val url = "${BASE_TRANSLATION_URL}auto|$toLanguageTag|$encoded"

                data = Uri.parse(url)
            }
        }
    }

    companion object {
        private const val GOOGLE_TRANSLATE_PACKAGE_NAME = "com.google.android.apps.translate"
        private const val BASE_TRANSLATION_URL = "https://translate.google.com/m/translate?vi=c#"
    }
}
