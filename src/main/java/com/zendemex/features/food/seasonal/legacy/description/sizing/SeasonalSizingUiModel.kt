/*
 * Holds ready-to-display state for a seasonal sizing screen. It bundles texts, visibility flags, a
 * guest list and a nested addon row description.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import androidx.annotation.ColorInt

data class SeasonalSizingUiModel(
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
     * One guest option. The selected flag marks which entry is chosen.
     */
    data class Guest(
        val text: String,
        val selected: Boolean
    )

    data class Addon(
        val shouldShow: Boolean,
        val text: String,
        val actionText: String,
        @ColorInt val actionColor: Int
    )
}
