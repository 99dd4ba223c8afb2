/*
 * Decides how a challenge's dynamic copy is shown. apply checks two flags first and returns
 * Default unless both are on. Otherwise it unwraps the DynamicTranslation: NotAvailable gives
 * None, and an available key is either the reserved hide key, which gives Hidden, or is passed on
 * as Key.
 */
package com.zendemex.core.loyaltychallenge.domain.mapper

import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

class LoyaltyChallengeDynamicTranslationsMapper {
    fun apply(item: Params): LoyaltyChallengeTranslation {
        // Both flags must be true. If either is false, the result is Default without the
        // translation being inspected.
        return if (item.areDynamicTranslationsEnabled && item.useChallengeTranslations) {
            mapTranslation(translation = item.translation)
        } else {
            LoyaltyChallengeTranslation.Default
        }
    }

    private fun mapTranslation(translation: DynamicTranslation) = when (translation) {
        is DynamicTranslation.Available -> mapTranslationKey(translation = translation)
        DynamicTranslation.NotAvailable -> LoyaltyChallengeTranslation.None
    }

    private fun mapTranslationKey(translation: DynamicTranslation.Available) = when {
        // Matching ignores case, so any casing of the reserved key still gives Hidden.
        translation.key.equals(HIDDEN_LOYALTY_BANNER_TITLE_KEY, ignoreCase = true) -> {
            LoyaltyChallengeTranslation.Hidden
        }
        else -> LoyaltyChallengeTranslation.Key(value = translation.key)
    }

    private companion object {
        // A translation with this key hides the copy instead of showing it
        private const val HIDDEN_LOYALTY_BANNER_TITLE_KEY = "loyaltyChallenge.dynamicCopy.unusedKey"
    }

    /**
     * Inputs for apply: both feature flags and the translation to resolve.
     */
    data class Params(
        val areDynamicTranslationsEnabled: Boolean,
        val useChallengeTranslations: Boolean,
        val translation: DynamicTranslation
    )
}
