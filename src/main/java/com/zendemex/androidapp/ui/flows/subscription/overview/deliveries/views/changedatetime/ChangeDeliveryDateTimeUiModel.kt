/*
 * Immutable screen state for choosing a new delivery day and time window. It holds an icon flag,
 * the title, price and button texts, and lists of the same model types that the day and window
 * adapters take.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.base.presentation.model.UiModel

data class ChangeDeliveryDateTimeUiModel(
    val showIcon: Boolean,
    val deliveryDaysTitle: String,
    val subTitleDate: String,
    val windowsTitle: String,
    val priceText: String,
    val cancelButtonText: String,
    val nextButtonText: String,
    val daysOptions: List<ChangeDayOptionModel> = emptyList(),
    val timeWindows: List<ChangeDayWindowModel> = emptyList()
) : UiModel {
    companion object {
        /**
         * Starting state with the icon hidden, every text empty and both lists left at their empty
         * defaults.
         */
        val Empty = ChangeDeliveryDateTimeUiModel(false, "", "", "", "", "", "")
    }
}
