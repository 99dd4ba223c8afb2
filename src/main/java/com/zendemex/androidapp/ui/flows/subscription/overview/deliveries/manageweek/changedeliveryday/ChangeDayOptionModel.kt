/*
 * Display data for one day chip; isSelected can be read from outside but only changed inside this
 * class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.presentation.model.UiModel

class ChangeDayOptionModel(
    val isEnabled: Boolean,
    val handle: String,
    val shortDayWeekString: String,
    val dayOfMonth: String,
    val month: String,
    val price: String,
    isSelected: Boolean
) : UiModel {

    var isSelected = isSelected
        private set
}
