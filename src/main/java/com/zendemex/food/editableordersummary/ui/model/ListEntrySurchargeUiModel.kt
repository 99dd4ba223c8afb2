/*
 * Holds a list entry's formatted surcharge: the current price, the price before discount, and
 * extra text that defaults to empty.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class ListEntrySurchargeUiModel(
    val price: AnnotatedStringWrapper,
    val priceBeforeDiscount: AnnotatedStringWrapper,
    val additionalText: String = ""
) {
    companion object {
        /**
         * Shared placeholder in which every field is empty.
         */
        val EMPTY = ListEntrySurchargeUiModel(
            price = AnnotatedStringWrapper.EMPTY,
            priceBeforeDiscount = AnnotatedStringWrapper.EMPTY,
            additionalText = ""
        )
    }
}
