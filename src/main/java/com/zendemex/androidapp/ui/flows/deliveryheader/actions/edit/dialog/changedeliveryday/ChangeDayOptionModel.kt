/*
 * Holds the display strings and flags for one selectable day; isSelected is readable everywhere
 * but writable only inside the class.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.base.presentation.model.UiModel

class ChangeDayOptionModel(
    val isEnabled: Boolean,
    val handle: String,
    val shortDayWeekString: String,
    val dayOfMonth: String,
    val month: String,
    val price: String,
    isSelected: Boolean,
) : UiModel {
    var isSelected = isSelected
        private set
}
