/*
 * Turns a ShowPermanentSwitch intent into a navigation effect. The effect carries the
 * subscription, the week, the chosen option handle and a display text for that option. Everything
 * comes from the state: the UI model's selection gives the handle, and the one-off change options
 * give the day and time window for the text. The intent's own contents are not read.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain.DemandSteeringPermanentSwitchArgs
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.base.presentation.mvi.EffectHandler

/**
 * Builds the permanent-switch navigation from the option selected on screen: the selected window's
 * handle, or else the selected day's, and that option's day name and time slot.
 */
class NavigateToPermanentSwitchEffectHandler(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) : EffectHandler<DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch> {
    override fun invoke(
        intent: DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch,
        state: DemandSteeringChangeDeliveryDateState
    ): DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch {
        // Prefers a selected time window. If none is selected, or its handle is null, it falls
        // back to the selected day option. orEmpty yields an empty handle when neither is
        // available, and that handle is still passed on in the args.
        val handle = state.dateTimeUiModel.timeWindows.firstOrNull(ChangeDayWindowModel::isSelected)?.handle
            ?: state.dateTimeUiModel.daysOptions.firstOrNull(ChangeDayOptionModel::isSelected)?.handle.orEmpty()
        // The window is looked up twice: first to find the first option holding the handle, then
        // to take that window out of the option.
        val day = state.oneOffChangeOptions.firstOrNull { it.getWindow(handle) != null }
        val window = day?.getWindow(handle)
        // The text is the full weekday name (pattern EEEE, app language), a space, then the slot
        // formatted from deliveryFrom to deliveryTo. For example, handle h2 held by a Monday
        // option gives Monday followed by that window's slot. The text stays blank when no option
        // holds the handle.
        val formattedDeliveryDateTime = if (day != null && window != null) {
            "${dateTimeUtils.getDayNameUsingAppLanguage(day.deliveryDay, "EEEE")} ${deliveryFormatter.formatTimeSlot(window.deliveryFrom, window.deliveryTo)}"
        } else {
            ""
        }
        return DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch(
            DemandSteeringPermanentSwitchArgs(
                subscriptionId = state.subscriptionId,
                weekId = state.deliveryDateId,
                deliveryOptionHandle = handle,
                formattedDeliveryDateTime = formattedDeliveryDateTime
            )
        )
    }
}
