/*
 * Turns a loyalty challenge translation into display text. A key carried by the translation, or
 * else the caller's default key, goes through the string provider, while None and Hidden give an
 * empty string. A lookup that returns the key unchanged is logged but still returned.
 */
package com.zendemex.features.loyaltychallenge.ui.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.features.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.ui.model.LoyaltyChallengeDynamicTranslationNotTranslatedException
import com.zendemex.localisation.StringProvider

import timber.log.Timber

class LoyaltyChallengeDefaultTranslationStringProvider(
    private val stringProvider: StringProvider
) {

    /**
     * A Key translation becomes a key with no arguments, so the args on defaultTranslationKey are
     * never applied to it.
     */
    fun getString(
        translation: LoyaltyChallengeTranslation,
        defaultTranslationKey: LoyaltyChallengeDefaultTranslationKey
    ): String =
        when (translation) {
            is LoyaltyChallengeTranslation.Key -> getTranslatedText(LoyaltyChallengeDefaultTranslationKey(translation.value))
            LoyaltyChallengeTranslation.Default -> getTranslatedText(defaultTranslationKey)
            LoyaltyChallengeTranslation.None,
            LoyaltyChallengeTranslation.Hidden -> ""
        }

    private fun getTranslatedText(key: LoyaltyChallengeDefaultTranslationKey): String {
        val translated = stringProvider.getString(key.key, *key.args)
        // A result equal to the raw key counts as a missing translation; it is logged through
        // Timber and never thrown.
        if (translated == key.key) {
            Timber.tag("LoyaltyChallengeDefaultTranslationStringProvider")
                .e(LoyaltyChallengeDynamicTranslationNotTranslatedException(key.key))
        }
        return translated
    }
}
