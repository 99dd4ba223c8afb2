/*
 * Immutable screen state passed to the view's setUi. It holds header texts, guest options with
 * their selection state, price and serving texts, and the add-on row.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

class SeasonalSizingUiModel(
    val title: String,
    val subtitle: String,
    val guests: List<Guest>,
    val shouldShowGuests: Boolean,
    val quantityText: String,
    val shouldShowQuantity: Boolean,
    val priceText: String,
    val discountedText: String,
    val servingText: String,
    val buttonText: String,
    val selectedProductHandle: String,
    val addon: Addon,
    val productName: String
) {
    /**
     * actionText carries the label that the presenter toggles to track the add-on state.
     */
    class Addon(
        val shouldShow: Boolean,
        val text: String,
        val actionText: String,
        val actionColor: Int
    )

    class Guest(
        val text: String,
        val selected: Boolean
    )
}
