/*
 * Holds the text and flags for the wallet drawer's details view of one benefit, with EMPTY as a
 * ready-made blank value.
 */
package com.zendemex.features.customerwallet.ui.model

import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.domain.customerwallet.model.BenefitType

data class WalletDrawerDetailsUiModel(
    val title: String,
    val description: Description,
    val backButtonText: String,
    val selectButtonText: String,
    val weekDiscountUiModels: List<WalletBenefitUiModel.WeekDiscountUiModel>,
    val amountOfDeliveredBoxes: Int,
    val activeWeek: Boolean,
    val selectButtonActionType: SelectButtonActionType,
    val benefitType: BenefitType,
    val showBoxTimeline: Boolean,
) {
    /**
     * Wraps the body text as separate article strings, so an empty list means no description.
     */
    data class Description(
        val articles: List<String>,
    )

    companion object {
        /**
         * Strings and lists are empty, the box count is 0 and the action is None. However,
         * showBoxTimeline is true and benefitType is BOX_DISCOUNT, so these two fields are not
         * neutral defaults.
         */
        val EMPTY = WalletDrawerDetailsUiModel(
            title = "",
            description = Description(articles = emptyList()),
            backButtonText = "",
            selectButtonText = "",
            weekDiscountUiModels = emptyList(),
            amountOfDeliveredBoxes = 0,
            activeWeek = false,
            selectButtonActionType = SelectButtonActionType.None,
            benefitType = BenefitType.BOX_DISCOUNT,
            showBoxTimeline = true,
        )
    }
}
