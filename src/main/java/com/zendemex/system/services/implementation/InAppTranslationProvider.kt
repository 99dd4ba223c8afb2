/*
 * Decides whether translation applies and builds an Intent that translates a given text.
 * Translation counts as applicable when the app language differs from the phone language. When the
 * translate package is installed, the text is handed over through ACTION_PROCESS_TEXT; otherwise a
 * VIEW intent to the mobile translate site is built, targeting the phone language.
 */
package com.zendemex.system.services.implementation

import android.content.Intent
import android.net.Uri

import com.zendemex.system.services.SystemHelper

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class InAppTranslationProvider(private val systemHelper: SystemHelper) {

    /**
     * True exactly when the translate package is installed, checked again on every read.
     */
    val isApplicationTranslation: Boolean
        get() = isGoogleTranslateInstalled()

    val isInAppTranslationApplicable: Boolean
        get() = systemHelper.getDefaultAppLocale().language !=
            systemHelper.getDefaultPhoneLocale().language

    fun provideTranslationIntent(text: String) = Intent().apply {
        if (isGoogleTranslateInstalled()) {
            action = Intent.ACTION_PROCESS_TEXT
            type = "text/plain"
            putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        } else {
            action = Intent.ACTION_VIEW
            // Encoding keeps spaces and separators in the text from breaking the URL; for example,
            // "a|b c" becomes "a%7Cb+c".
            val encodedText = URLEncoder.encode(text, StandardCharsets.UTF_8.displayName())
            // The source is auto and the target is the phone locale's language code; for example,
            // with en and the text above, the fragment ends "#auto|en|a%7Cb+c".
            data = Uri.parse(
                "https://translate.google.com/m/translate?" +
                    "vi=c#auto|" + systemHelper.getDefaultPhoneLocale().language +
                    "|" + encodedText
            )
        }
    }

    private fun isGoogleTranslateInstalled(): Boolean =
        systemHelper.isPackageInstalled(GOOGLE_TRANSLATE_PACKAGE)

    companion object {
        private const val GOOGLE_TRANSLATE_PACKAGE = "com.google.android.apps.translate"
    }
}
