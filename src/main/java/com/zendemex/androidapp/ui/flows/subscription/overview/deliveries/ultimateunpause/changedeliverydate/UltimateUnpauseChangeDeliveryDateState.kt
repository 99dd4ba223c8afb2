/*
 * Holds the screen state for the ultimate unpause date change: a loading flag, the title, the
 * previous delivery date, the one-off change options and the date-time UI model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.State
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption

data class UltimateUnpauseChangeDeliveryDateState(
    val isLoading: Boolean,
    val title: String,
    val oldDeliveryDate: String,
    val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>,
    val dateTimeUiModel: ChangeDeliveryDateTimeUiModel
) : State {
    companion object {
        /**
         * Starting state: not loading, empty strings and list, and the UI model's own Empty value.
         */
        val Empty = UltimateUnpauseChangeDeliveryDateState(
            false,
            "",
            "",
            emptyList(),
            ChangeDeliveryDateTimeUiModel.Empty
        )
    }
}
