/*
 * Content of the breakdown screen: title, button label and boxes; EMPTY has blank strings and no
 * boxes, and seeds the state's EMPTY.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.model

data class ReactivationDiscountBreakdownUiModel(
    val title: String,
    val buttonTitle: String,
    val boxList: List<BoxUiModel>,
) {
    companion object {
        val EMPTY = ReactivationDiscountBreakdownUiModel(
            title = "",
            buttonTitle = "",
            boxList = emptyList(),
        )
    }
}
