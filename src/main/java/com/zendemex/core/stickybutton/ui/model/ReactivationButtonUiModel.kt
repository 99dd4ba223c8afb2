/*
 * Holds the button's display-ready strings. EMPTY, with every field blank, is the marker the view
 * compares against to decide whether anything is shown.
 */
package com.zendemex.core.stickybutton.ui.model

data class ReactivationButtonUiModel(
    val subscriptionId: String,
    val buttonText: String,
    val priceSegmentText: String,
    val fullPrice: String,
    val discountedPrice: String
) {
    companion object {
        val EMPTY = ReactivationButtonUiModel(
            subscriptionId = "",
            buttonText = "",
            priceSegmentText = "",
            fullPrice = "",
            discountedPrice = ""
        )
    }
}
