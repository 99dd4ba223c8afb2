/*
 * Turns backend translation content into a domain translation outcome, gated by two flags. apply
 * returns Default unless dynamic translations and challenge translations are both enabled, and
 * only then inspects the content. A Key matching the kill-switch constant becomes Hidden, and any
 * other Key keeps its value. A None content is logged as an error with its field name and becomes
 * None.
 */
package com.zendemex.features.loyaltychallenge.domain.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslationContent
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeDynamicTranslationMissingException
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import timber.log.Timber

class LoyaltyChallengeDynamicTranslationsMapper {

    data class Params(
        val areDynamicTranslationsEnabled: Boolean,
        val useChallengeTranslations: Boolean,
        val translation: LoyaltyChallengeTranslationContent
    )

    /**
     * Example: areDynamicTranslationsEnabled=true with useChallengeTranslations=false gives
     * Default without reading translation.
     */
    fun apply(item: Params): LoyaltyChallengeTranslation = if (item.areDynamicTranslationsEnabled.not() ||
        item.useChallengeTranslations.not()
    ) {
        LoyaltyChallengeTranslation.Default
    } else {
        item.translation.mapToDomain()
    }

    private fun LoyaltyChallengeTranslationContent.mapToDomain(): LoyaltyChallengeTranslation = when (this) {
        is LoyaltyChallengeTranslationContent.Key -> mapToDomain()
        is LoyaltyChallengeTranslationContent.None -> logMissingTranslationError(this)
    }

    // A key matching the kill switch hides the translated copy entirely.
    private fun LoyaltyChallengeTranslationContent.Key.mapToDomain(): LoyaltyChallengeTranslation =
        if (value.equals(KILL_SWITCH_KEY, ignoreCase = true)) {
            // The comparison ignores case, so any capitalization of the constant yields Hidden.
            LoyaltyChallengeTranslation.Hidden
        } else {
            LoyaltyChallengeTranslation.Key(value)
        }

    /**
     * Logs rather than throws, so a missing backend field turns into None instead of failing the
     * mapping.
     */
    private fun logMissingTranslationError(content: LoyaltyChallengeTranslationContent.None): LoyaltyChallengeTranslation {
        Timber.tag(TAG).e(
            LoyaltyChallengeDynamicTranslationMissingException(
                content.fieldName
            )
        )

        return LoyaltyChallengeTranslation.None
    }

    companion object {
        private const val TAG = "LoyaltyChallengeDynamicTranslationsMapper"
        private const val KILL_SWITCH_KEY = "loyaltyChallenge.dynamicCopy.unusedKey"
    }
}
