/*
 * Holds the screen state for changing one delivery's date: the ids, a loading flag, texts, the raw
 * day options and the UI model built from them.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.mvi.State

data class DemandSteeringChangeDeliveryDateState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val isLoading: Boolean,
    val title: String,
    val oldDeliveryDate: String,
    val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>,
    val dateTimeUiModel: ChangeDeliveryDateTimeUiModel
) : State {
    companion object {
        /**
         * Blank starting value: not loading, with empty ids, texts and options, so nothing can be
         * selected until data arrives.
         */
        val EMPTY = DemandSteeringChangeDeliveryDateState(
            subscriptionId = "",
            deliveryDateId = "",
            isLoading = false,
            title = "",
            oldDeliveryDate = "",
            oneOffChangeOptions = emptyList(),
            dateTimeUiModel = ChangeDeliveryDateTimeUiModel.Empty
        )
    }
}
