/*
 * Applies a window selection to the change-delivery-date state. The two mappers rebuild the day
 * list and the chosen day's window list, and a localized price line is derived from whichever
 * entry is selected. The selected flags are then set on the stored options. The returned state
 * reuses the same options list, changed in place.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.reducers

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.Reducer
import com.zendemex.i18n.StringProvider

internal class SelectDateReducer(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val stringProvider: StringProvider
) : Reducer<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateIntents.SelectDate> {
    override fun invoke(
        old: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents.SelectDate
    ): UltimateUnpauseChangeDeliveryDateState {
        val options = old.oneOffChangeOptions
        val dateTime = old.dateTimeUiModel
        val dayOptions = changeDayMapper.toChangeDayUiModel(options, intent.optionHandle)
        //1. we map all the days and update the selected day

        val day = options.firstOrNull { day ->
            day.windows.any { window ->
                window.handle == intent.optionHandle
            }
        }

        // If no day owns the handle, the window list is empty. The price then falls back to the
        // selected day model, if there is one.
        val windowOptions = day?.let {
            changeDayWindowMapper.toChangeDayWindowUiModel(day, intent.optionHandle)
        } ?: emptyList()
        //if we found the date
        //2. we load all the possible windows options per that day

        val price = calculatePrice(dayOptions, windowOptions)

        // This runs after both mappers, which receive the handle directly. The flags are rewritten
        // on the existing window objects, so the old state shows the change too. Every window
        // whose handle equals the intent's handle becomes selected, and all others are cleared.
        options.forEach { changeDayOption ->
            changeDayOption.windows.forEach {
                it.isSelected = it.handle == intent.optionHandle
            }
        }

        return old.copy(
            oneOffChangeOptions = options,
            dateTimeUiModel = dateTime.copy(
                price = price,
                dayOptions = dayOptions,
                windowOptions = windowOptions
            )
        )
    }

    private fun calculatePrice(
        dayOptions: List<ChangeDayOptionModel>,
        windowOptions: List<ChangeDayWindowModel>
    ): String {
        // A selected window's price takes priority over the selected day's price. For example, a
        // window priced "2.99" is used even if its day also carries a price.
        val price = windowOptions.firstOrNull { it.isSelected }?.price
            ?: dayOptions.firstOrNull { it.isSelected }?.price
        // When both prices are null or blank, the result is an empty string. Otherwise the
        // "[PRICE]" placeholder in the localized string is replaced with the price.
        if (price.isNullOrBlank().not()) {
            return stringProvider.getString("ultimate.unpause.change.delivery.date.price")
                .replace("[PRICE]", price!!)
        } else {
            return ""
        }
    }

}
