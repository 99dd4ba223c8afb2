/*
 * Turns reactivation inputs into a ReactivationButtonsUiModel. apply reads Params, resolves both
 * button labels through the StringProvider, and picks a test tag for each button from the promo
 * and one-CTA flags. Label keys come from an Enabled ReactivationCTAText when they are non-empty,
 * and otherwise from fixed default keys. No state is kept between calls.
 */
package com.zendemex.core.reactivationsection.ui.mapper

import com.zendemex.core.reactivationsection.ui.model.ReactivationButtonsUiModel
import com.zendemex.domain.reactivation.cta.ReactivationCTAText
import com.zendemex.localisation.StringProvider

internal class ReactivationButtonsUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun apply(params: Params): ReactivationButtonsUiModel {
        // One CTA is shown unless a promo exists with one-CTA disabled; for example hasPromo=true
        // and isOneCtaEnabled=false gives false, while hasPromo=false gives true whatever the
        // flag.
        return ReactivationButtonsUiModel(
            shouldShowOneCta = !params.hasPromo || params.isOneCtaEnabled,
            isSeamlessExperienceEnabledForOneCta = params.isOneCtaEnabled,
            reviewPlanText = params.reactivationCTAText.getReviewDetailsButtonText(),
            reviewPlanTestTag = getReviewDetailsButtonTestTag(params.hasPromo, params.isOneCtaEnabled),
            acceptOfferText = params.reactivationCTAText.getAcceptOfferButtonText(),
            acceptOfferTestTag = PREVIOUS_SUBSCRIPTION_PLAN_CTA_APPLY_PROMO,
        )
    }

    // An empty remote key falls back to the default translation key
    private fun ReactivationCTAText.getReviewDetailsButtonText(): String =
        stringProvider.getString(
            when (this) {
                ReactivationCTAText.Disabled -> "home.reactivation.action.reviewDetails"
                is ReactivationCTAText.Enabled -> reviewDetailsSydaLioKey.ifEmpty {
                    "home.reactivation.action.reviewDetails"
                }
            }
        )

    /**
     * Uses the same fallback as the review-details text: a Disabled CTA or an empty accept-offer
     * key resolves the default accept-promo key.
     */
    private fun ReactivationCTAText.getAcceptOfferButtonText(): String =
        stringProvider.getString(
            when (this) {
                ReactivationCTAText.Disabled -> "home.reactivation.action.acceptPromo"
                is ReactivationCTAText.Enabled -> acceptOfferSydaLioKey.ifEmpty {
                    "home.reactivation.action.acceptPromo"
                }
            }
        )

    /**
     * The one-CTA flag takes precedence over promo state: when it is on, the tag is the one-CTA
     * tag even if a promo exists; otherwise no promo gives the filled tag and a promo gives the
     * outlined one.
     */
    private fun getReviewDetailsButtonTestTag(
        hasPromo: Boolean,
        isOneCtaEnabled: Boolean
    ) = if (isOneCtaEnabled) {
        ONE_CTA_BUTTON_TAG
    } else if (!hasPromo) {
        PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_FILLED
    } else {
        PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_OUTLINED
    }

    companion object {
        private const val ONE_CTA_BUTTON_TAG = "oneCtaButtonTag"
        private const val PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_FILLED =
            "TAG_PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_FILLED"
        private const val PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_OUTLINED =
            "TAG_PREVIOUS_SUBSCRIPTION_PLAN_CTA_REACTIVATE_OUTLINED"
        private const val PREVIOUS_SUBSCRIPTION_PLAN_CTA_APPLY_PROMO =
            "TAG_PREVIOUS_SUBSCRIPTION_PLAN_CTA_APPLY_PROMO"
    }

    data class Params(
        val hasPromo: Boolean,
        val isOneCtaEnabled: Boolean,
        val reactivationCTAText: ReactivationCTAText
    )
}
