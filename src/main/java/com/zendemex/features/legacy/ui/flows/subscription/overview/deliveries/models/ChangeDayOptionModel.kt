/*
 * Selectable day option for a UI list, with its day, month and price already formatted as display
 * strings.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.base.presentation.model.UiModel

class ChangeDayOptionModel(
    val isEnabled: Boolean,
    val handle: String,
    val shortDayWeekString: String,
    val dayOfMonth: String,
    val month: String,
    val price: String,
    isSelected: Boolean
) : UiModel {
    /**
     * Seeded from the constructor argument, and the private setter lets only this class change it.
     */
    var isSelected: Boolean = isSelected
        private set
}
