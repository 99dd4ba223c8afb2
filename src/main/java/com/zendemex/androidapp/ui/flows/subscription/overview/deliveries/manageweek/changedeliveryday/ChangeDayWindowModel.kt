/*
 * Display data for one time-window row; isSelected can be read from outside but only changed
 * inside this class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.presentation.model.UiModel

class ChangeDayWindowModel(
    val text: String,
    val handle: String,
    val price: String,
    isSelected: Boolean,
    val withLargePadding: Boolean
) : UiModel {

    var isSelected = isSelected
        private set
}
