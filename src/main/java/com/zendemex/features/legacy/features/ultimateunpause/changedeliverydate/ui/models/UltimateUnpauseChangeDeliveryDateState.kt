/*
 * Holds the screen state for changing a delivery date, with Empty as the starting value.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.mvi.State

/**
 * Every field is a val, so the state is changed by copying; oldShippingFee is the only nullable
 * field.
 */
data class UltimateUnpauseChangeDeliveryDateState(
    val isLoading: Boolean,
    val title: String,
    val oldDeliveryDate: String,
    val oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>,
    val dateTimeUiModel: ChangeDeliveryDateTimeUiModel,
    val oldShippingFee: Int?,
) : State {

    companion object {
        /**
         * Starts not loading, with blank title and date, no one-off options, the UI model's own
         * Empty and a null shipping fee; this is one shared instance.
         */
        val Empty = UltimateUnpauseChangeDeliveryDateState(
            isLoading = false,
            title = "",
            oldDeliveryDate = "",
            oneOffChangeOptions = emptyList(),
            dateTimeUiModel = ChangeDeliveryDateTimeUiModel.Empty,
            oldShippingFee = null
        )
    }
}
