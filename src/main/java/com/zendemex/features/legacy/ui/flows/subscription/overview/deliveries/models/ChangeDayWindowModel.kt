/*
 * Selectable time-window option, built like the day option with display text, a price and a
 * selection flag.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.base.presentation.model.UiModel

class ChangeDayWindowModel(
    val text: String,
    val handle: String,
    val price: String,
    isSelected: Boolean,
    val withLargePadding: Boolean
) : UiModel {
    /**
     * Starts at the constructor value, and only code inside this class can reassign it.
     */
    var isSelected: Boolean = isSelected
        private set
}
