/*
 * Holds the screen's immutable state: the loading flag, title, previous date, one-off day options
 * and date-time UI model. As a data class, it can be updated through copy and compared by value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.State
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption

data class DemandSteeringChangeDeliveryDateState(
    val isLoading: Boolean,
    val title: String,
    val oldDeliveryDate: String,
    val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>,
    val dateTimeUiModel: ChangeDeliveryDateTimeUiModel
) : State {
    companion object {
        /**
         * Starting state with blank strings, no options, the UI model's own empty value and
         * isLoading set to false.
         */
        val EMPTY = DemandSteeringChangeDeliveryDateState(
            isLoading = false,
            title = "",
            oldDeliveryDate = "",
            oneOffChangeOptions = emptyList(),
            dateTimeUiModel = ChangeDeliveryDateTimeUiModel.empty
        )
    }
}
