/*
 * Lists the one-off effects of the change-delivery-date screen: either an error message to show,
 * or navigation to success with the option count, the formatted and old dates as text, and the new
 * date.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate

import com.zendemex.base.presentation.Effect
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseChangeDeliveryDateEffects : Effect {
    data class ShowError(val message: String) : UltimateUnpauseChangeDeliveryDateEffects()
    data class NavigateToSuccess(
        val amountAvailableOptions: Int,
        val formattedDate: String,
        val oldDeliveryDate: String,
        val newDeliveryDate: ZonedDateTime
    ) : UltimateUnpauseChangeDeliveryDateEffects()
}
