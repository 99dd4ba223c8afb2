/*
 * Carries the texts for an order summary's total price row: title, label, annotated price and
 * three nullable disclaimers.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class EditableOrderSummaryTotalPriceUiModel(
    val title: String,
    val disclaimerMessage: String?,
    val label: String,
    val totalPrice: AnnotatedStringWrapper,
    val taxDisclaimerMessage: String?,
    val refundDisclaimerMessage: String?
) {
    companion object {
        /**
         * Starting value: only the label has text, while the other strings are empty and the
         * disclaimers null.
         */
        val Empty = EditableOrderSummaryTotalPriceUiModel(
            title = "",
            disclaimerMessage = null,
            label = "Total",
            totalPrice = AnnotatedStringWrapper.EMPTY,
            taxDisclaimerMessage = null,
            refundDisclaimerMessage = null
        )
    }
}
