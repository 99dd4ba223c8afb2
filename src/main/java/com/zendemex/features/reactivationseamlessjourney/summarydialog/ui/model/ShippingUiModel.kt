/*
 * Carries the already formatted shipping text for the summary sheet: the standard fee, its
 * discounted price and an additional fee, each under its own label.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ShippingUiModel(
    val standardFeeLabel: String,
    val standardFeePrice: String,
    val standardFeeWithDiscount: String,
    val additionalFeeLabel: String,
    val additionalFeePrice: String,
) : UiModel {
    companion object {
        /**
         * Every field blank.
         */
        val EMPTY =
            ShippingUiModel(
                standardFeeLabel = "",
                standardFeePrice = "",
                standardFeeWithDiscount = "",
                additionalFeeLabel = "",
                additionalFeePrice = "",
            )
    }
}
