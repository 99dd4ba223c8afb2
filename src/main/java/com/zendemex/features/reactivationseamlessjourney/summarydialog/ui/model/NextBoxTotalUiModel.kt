/*
 * Holds the next-box total row's label with its full and discounted price texts, plus an all-blank
 * default instance.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

import com.zendemex.base.presentation.model.UiModel

data class NextBoxTotalUiModel(
    val label: String,
    val fullPrice: String,
    val priceWithDiscount: String
) : UiModel {
    companion object {
        val EMPTY = NextBoxTotalUiModel(
            label = "",
            fullPrice = "",
            priceWithDiscount = ""
        )
    }
}
