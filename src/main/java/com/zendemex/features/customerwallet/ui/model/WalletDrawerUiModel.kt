/*
 * Holds the display state for the wallet drawer: header texts, an active-week flag, the benefit
 * cards and an entry-point string. Each BenefitUiModel supplies one card's texts, image resource,
 * action type and button flags. The drawer's unskip properties are derived from the first card, so
 * the order of the list matters. The companion EMPTY gives a ready-made value.
 */
package com.zendemex.features.customerwallet.ui.model

import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.R

/**
 * UI model for the wallet drawer.
 */
data class WalletDrawerUiModel(
    val title: String,
    val subtitle: String,
    val benefitsTitle: String,
    val isActiveWeek: Boolean,
    val benefits: List<BenefitUiModel>,
    val walletEntryPoint: String,
) {
    // On a skipped week every benefit carries the unskip text and action, so the list-level
    // unskip button reads them from the first benefit.
    val unskipButtonText: String get() = benefits.firstOrNull()?.selectButtonText.orEmpty()
    /**
     * With an empty benefits list this falls back to None, so the unskip button carries no action.
     */
    val unskipButtonActionType: SelectButtonActionType
        get() = benefits.firstOrNull()?.selectButtonActionType ?: SelectButtonActionType.None
    /**
     * An empty list still yields BOX_DISCOUNT, so this value alone does not show that any benefit
     * exists.
     */
    val unskipBenefitType: BenefitType get() = benefits.firstOrNull()?.benefitType ?: BenefitType.BOX_DISCOUNT
    /**
     * An empty list gives false, which disables the button. Otherwise it follows the first card's
     * ctaButtonEnabled, which defaults to true.
     */
    val unskipButtonEnabled: Boolean get() = benefits.firstOrNull()?.ctaButtonEnabled ?: false

    /**
     * benefitImage holds an Android drawable resource id. additionalInfo defaults to Empty and
     * ctaButtonEnabled to true, so callers may omit both.
     */
    data class BenefitUiModel(
        val labelText: String,
        val discountAmount: String,
        val discountApplicableToMessage: String,
        val additionalInfo: WalletBenefitUiModel.AdditionalInfo = WalletBenefitUiModel.AdditionalInfo.Empty,
        val briefDescription: String,
        val validTo: String,
        val detailsButtonText: String,
        val selectButtonText: String,
        val benefitApplied: Boolean,
        val benefitType: BenefitType,
        val selectButtonActionType: SelectButtonActionType,
        val benefitImage: Int,
        val shouldShowOfferDetailsButton: Boolean,
        val ctaButtonEnabled: Boolean = true,
    )

    /**
     * Because EMPTY holds exactly one card, its derived unskip values read from that card: text is
     * empty, the action is None, the type is BOX_DISCOUNT and the button is enabled (true).
     */
    companion object {
        // Placeholder drawer holding a single blank box-discount benefit
        val EMPTY = WalletDrawerUiModel(
            title = "",
            subtitle = "",
            benefitsTitle = "",
            isActiveWeek = true,
            benefits = listOf(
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
                )
            ),
            walletEntryPoint = "",
        )
    }
}
