/*
 * Describes the payment-method row as a label, an image resource id and a description.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

import com.zendemex.base.presentation.model.UiModel

data class PaymentMethodUiModel(
    val label: String,
    val imageResource: Int,
    val description: String
) : UiModel {
    companion object {
        /**
         * Blank strings and a zero resource id make up the placeholder value.
         */
        val EMPTY = PaymentMethodUiModel(
            label = "",
            imageResource = 0,
            description = ""
        )
    }
}
