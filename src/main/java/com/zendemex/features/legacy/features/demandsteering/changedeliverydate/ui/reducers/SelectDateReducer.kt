/*
 * Handles a date or window selection by rebuilding the day list, the window list and the price
 * text of the date-time UI model from the current day options and the chosen handle. invoke calls
 * the day mapper, then builds windows for the day that owns the handle, then sets the selected
 * flag across all windows, and finally derives the price from the new models. The window flags are
 * written on the option objects themselves, and that same list is stored back into the state.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.reducers

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDayWindowMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer

class SelectDateReducer(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val stringProvider: StringProvider
) : Reducer<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateIntents.SelectDate> {

    override fun invoke(
        old: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents.SelectDate
    ): DemandSteeringChangeDeliveryDateState {
        val dateOptions = old.oneOffChangeOptions
        val dateTimeUiModel = old.dateTimeUiModel

        val newDaysModel = changeDayMapper.toChangeDayUiModel(dateOptions, intent.optionHandle)
        val newWindowsModel = toWindowModels(dateOptions, intent.optionHandle)
        setWindowsSelection(dateOptions, intent.optionHandle)

        return old.copy(
            oneOffChangeOptions = dateOptions,
            dateTimeUiModel = dateTimeUiModel.copy(
                priceText = calculatePrice(newDaysModel, newWindowsModel),
                daysOptions = newDaysModel,
                timeWindows = newWindowsModel
            )
        )
    }

    private fun calculatePrice(
        days: List<ChangeDayOptionModel>,
        windows: List<ChangeDayWindowModel>
    ): String {
        // A selected window's price wins over a selected day's price. For example, a window at 2
        // and a day at 1 give 2.
        val price = windows.firstOrNull { it.isSelected }?.price
            ?: days.firstOrNull { it.isSelected }?.price

        // If nothing is selected or the price is blank, the price text is empty.
        if (price.isNullOrBlank()) return ""

        // The price is put into the localised template in place of its [PRICE] placeholder.
        return stringProvider
            .getString("mydeliveries.manageweek.changeday.additionalprices")
            .replace("[PRICE]", price)
    }

    private fun toWindowModels(
        dateOptions: List<DeliveryOneOffChangeDayOption>,
        selectedOpHandle: String
    ): List<ChangeDayWindowModel> {
        // The handle is matched against window handles only. If no day has a window with that
        // handle, the window list is empty.
        val day = dateOptions.firstOrNull { day ->
            day.windows.any { it.handle == selectedOpHandle }
        }
        return day?.let { changeDayWindowMapper.toChangeDayWindowUiModel(it, selectedOpHandle) }.orEmpty()
    }

    private fun setWindowsSelection(dateOptions: List<DeliveryOneOffChangeDayOption>, selectedOpHandle: String) {
        val windows = mutableListOf<DeliveryOneOffChangeWindowOption>()
        dateOptions.forEach { windows.addAll(it.windows) }
        // Every window of every day is reset. Only windows whose handle equals the chosen one end
        // up selected, and an unknown handle clears them all.
        windows.forEach { it.selected = it.handle == selectedOpHandle }
    }
}
