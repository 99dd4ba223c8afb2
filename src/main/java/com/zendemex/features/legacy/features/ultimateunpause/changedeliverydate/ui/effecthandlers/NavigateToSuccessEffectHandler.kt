/*
 * Turns a completed date change into the success navigation effect, reading only the screen state
 * and ignoring the intent's contents. The selected handle picks the chosen day out of the one-off
 * options. The other fields come from the option count and from old values held in state.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers

import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.calendar.extensions.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.getSelectedHandle
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.features.ultimateunpause.domain.UltimateUnpauseTrackingMapper
import org.threeten.bp.ZoneId

/**
 * Builds the success navigation once the date change has gone through, from the option selected
 * on screen. The state keeps no old delivery window, so that value goes out empty.
 */
class NavigateToSuccessEffectHandler(
    private val trackingMapper: UltimateUnpauseTrackingMapper,
    private val deliveryFormatter: DeliveryFormatter
) : EffectHandler<UltimateUnpauseChangeDeliveryDateIntents.DateChanged, UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess> {

    override fun invoke(
        intent: UltimateUnpauseChangeDeliveryDateIntents.DateChanged,
        state: UltimateUnpauseChangeDeliveryDateState
    ): UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess {
        // A missing selection is replaced with an empty value so that the lookup below still runs.
        val handle = state.dateTimeUiModel.getSelectedHandle().orEmpty()
        // The first option with a window for the handle wins; if none matches,
        // IllegalArgumentException is thrown, so this must run only while a selection exists.
        val day = state.oneOffChangeOptions.firstOrNull { it.getWindow(handle) != null }
            ?: throw IllegalArgumentException("No selected day")
        return UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess(
            amountAvailableOptions = state.oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size,
            oldDeliveryDate = state.oldDeliveryDate,
            oldDeliveryWindow = "",
            oldDeliveryFee = trackingMapper.getPrice(state.oldShippingFee ?: 0),
            newDeliveryDate = day.date.toZonedDateTime(ZoneId.systemDefault())
        )
    }
}
