/*
 * Holds the banner's styled message and a private accessibility string; EMPTY gives a blank
 * default built from the wrapper's own EMPTY.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class ExtraMealPriceBannerUiModel(
    val message: AnnotatedStringWrapper,
    private val extraMealPriceAccessibilityText: String
) {
    companion object {
        val EMPTY = ExtraMealPriceBannerUiModel(AnnotatedStringWrapper.EMPTY, "")
    }
}
