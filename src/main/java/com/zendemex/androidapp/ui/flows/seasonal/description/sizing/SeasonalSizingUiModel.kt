/*
 * Holds immutable display state for the sizing screen, built by the presenter's mapper; the
 * presenter also reuses productName as the checkout title.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import androidx.annotation.ColorInt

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
     * One guest-count option; selected marks the option currently chosen.
     */
    class Guest(val text: String, val selected: Boolean)

    /**
     * actionText is sent back to the presenter to decide the add-on toggle; actionColor is a
     * packed colour int.
     */
    class Addon(
        val shouldShow: Boolean,
        val text: String,
        val actionText: String,
        @ColorInt val actionColor: Int
    )
}
