/*
 * Holds the screen state (subscription, week and old delivery details, the new delivery time and
 * the ui model), plus an EMPTY starting value.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.models

import com.zendemex.base.presentation.mvi.State
import org.threeten.bp.ZonedDateTime

data class UltimateUnpauseSuccessState(
    val amountAvailableOptions: Int,
    val subscriptionId: String,
    val weekId: String,
    val oldDeliveryWindow: String,
    val oldDeliveryShippingFee: String,
    val newDeliveryZonedDateTime: ZonedDateTime,
    val uiModel: UltimateUnpauseSuccessUiModel
) : State {
    companion object {
        val EMPTY = UltimateUnpauseSuccessState(
            amountAvailableOptions = 0,
            subscriptionId = "",
            weekId = "",
            oldDeliveryWindow = "",
            oldDeliveryShippingFee = "",
            newDeliveryZonedDateTime = ZonedDateTime.now(),
            uiModel = UltimateUnpauseSuccessUiModel.EMPTY
        )
    }
}
