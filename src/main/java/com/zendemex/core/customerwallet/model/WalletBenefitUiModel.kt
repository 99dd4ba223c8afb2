/*
 * Holds display-ready state for the wallet's benefit cards: a list of BenefitUiModel entries, each
 * carrying preformatted strings, button and timeline flags, and an optional multi-week discount
 * broken down per week with a BoxStatus. AdditionalInfo is a closed set of extra card content that
 * defaults to Empty. EMPTY supplies a placeholder with one blank box-discount card.
 */
package com.zendemex.core.customerwallet.model

import com.zendemex.core.customerwallet.R
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType

data class WalletBenefitUiModel(
    val benefits: List<BenefitUiModel>
) {
    /**
     * Tags each week in a multi-week discount so the timeline can tell delivered, current and
     * upcoming boxes apart.
     */
    enum class BoxStatus {
        DELIVERED_BOX,
        CURRENT_BOX,
        UPCOMING_BOX
    }

    data class MultiWeekDiscountUIModel(
        val amountOfDeliveredBoxes: Int,
        val weekDiscountUiModels: List<WeekDiscountUiModel>,
        val benefitType: BenefitType
    )

    data class WeekDiscountUiModel(
        val indexLabelString: String,
        val discount: String,
        val status: BoxStatus
    )

    /**
     * Text fields are already formatted for display. benefitImage is a drawable resource id, as
     * EMPTY shows with R.drawable. multiWeekDiscount is null when the card has no per-week
     * breakdown.
     */
    data class BenefitUiModel(
        val labelText: String,
        val discountAmount: String,
        val discountApplicableToMessage: String,
        val briefDescription: String,
        val additionalInfo: AdditionalInfo = AdditionalInfo.Empty,
        val validTo: String,
        val detailsButtonText: String,
        val selectButtonText: String,
        val benefitApplied: Boolean,
        val benefitType: BenefitType,
        val selectButtonActionType: SelectButtonActionType,
        val benefitImage: Int,
        val shouldShowOfferDetailsButton: Boolean,
        val multiWeekDiscount: MultiWeekDiscountUIModel?,
        val showBoxTimeline: Boolean,
        val arrivalDateText: String? = null,
        val ctaButtonEnabled: Boolean = true,
        val benefitSource: BenefitSource,
        val multiWeekBenefitCount: Int = 0
    )

    /**
     * Being sealed, a when over AdditionalInfo must cover Empty and AmazonPrime, so adding a
     * subtype forces every such when to handle it.
     */
    sealed class AdditionalInfo {
        data object Empty : AdditionalInfo()

        data class AmazonPrime(
            val message: String
        ) : AdditionalInfo()
    }

    companion object {
        /**
         * EMPTY is not an empty list: it holds one card with blank strings, no applied benefit, no
         * timeline and no multi-week data.
         */
        val EMPTY =
            WalletBenefitUiModel(
                listOf(
                    BenefitUiModel(
                        labelText = "",
                        discountAmount = "",
                        discountApplicableToMessage = "",
                        briefDescription = "",
                        validTo = "",
                        detailsButtonText = "",
                        selectButtonText = "",
                        benefitApplied = false,
                        benefitType = BenefitType.BOX_DISCOUNT,
                        selectButtonActionType = SelectButtonActionType.None,
                        benefitImage = R.drawable.wallet_benefit_card_box_discount,
                        shouldShowOfferDetailsButton = false,
                        multiWeekDiscount = null,
                        showBoxTimeline = false,
                        benefitSource = BenefitSource.DEFAULT
                    )
                )
            )
    }
}
