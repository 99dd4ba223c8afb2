/*
 * Turns a reward card's call-to-action state into a UI model that either shows a labelled button
 * or hides it. Activated rewards take their label from the item's own translation, while
 * not-activated rewards use a fixed localised string.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardCardCtaUiModel
import com.zendemex.localisation.StringProvider

class HubRewardCtaUiMapper(
    private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val stringProvider: StringProvider
) {
    fun apply(item: HubRewardCardCta): HubRewardCardCtaUiModel {
        // The when is an expression with no else branch, so it must be exhaustive. A new
        // HubRewardCardCta subtype will not compile until it is mapped here.
        return when (item) {
            is HubRewardCardCta.Available.Activated ->
                HubRewardCardCtaUiModel.Show(text = getDefaultTranslation(item.translation))

            HubRewardCardCta.Available.NotActivated ->
                HubRewardCardCtaUiModel.Show(text = stringProvider.getString("loyaltyChallenge.hub.rewardCard.cta.activate"))

            HubRewardCardCta.NotAvailable -> HubRewardCardCtaUiModel.Hidden
        }
    }

    private fun getDefaultTranslation(translation: LoyaltyChallengeTranslation): String {
        // Only the Activated branch uses this lookup, and it always passes the same fixed fallback
        // key to the default-translation provider.
        return defaultTranslationStringProvider.getString(translation, LoyaltyChallengeDefaultTranslationKey(""))
    }

    private companion object
}
