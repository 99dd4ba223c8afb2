package com.zendemex.core.loyaltychallenge.ui

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.model.DynamicTranslationNotTranslatedException
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.localisation.StringProvider
import timber.log.Timber

/**
 * Provides translations to the correct raw string by the provided [LoyaltyChallengeDefaultTranslationKey].
 *
 * @property stringProvider used to get the local strings defined by the code.
 */
class LoyaltyChallengeDefaultTranslationStringProvider(
    private val stringProvider: StringProvider
) {

    /**
     * Key uses the key string sent with the translation, Default falls back to the caller's key,
     * and None and Hidden always give an empty string without looking anything up.
     */
    fun getString(
        translation: LoyaltyChallengeTranslation,
        defaultTranslationKey: LoyaltyChallengeDefaultTranslationKey
    ): String = when (translation) {
        is LoyaltyChallengeTranslation.Key -> getTranslatedText(
            translationKey = LoyaltyChallengeDefaultTranslationKey(translation.value)
        )

        LoyaltyChallengeTranslation.Default -> getTranslatedText(
            translationKey = defaultTranslationKey
        )

        LoyaltyChallengeTranslation.None,
        LoyaltyChallengeTranslation.Hidden -> ""
    }

    /**
     * Logs, but still returns, text that came back unchanged as its key, so a missing translation
     * shows the raw key instead of failing.
     */
    private fun getTranslatedText(translationKey: LoyaltyChallengeDefaultTranslationKey): String {
        val translatedText = stringProvider.getString(
            translationKey.key,
            *translationKey.args
        )
        // The string provider returns the key itself when no translation exists
        if (translatedText == translationKey.key) {
            // Logged as an exception so missing keys surface in error reporting.
            Timber.tag(TAG)
                .e(DynamicTranslationNotTranslatedException(translationKey.key))
        }

        return translatedText
    }

    companion object {
        private const val TAG = "LoyaltyChallengeDefaultTranslationStringProvider"
    }
}
