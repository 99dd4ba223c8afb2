/*
 * Handles a date or window selection by rebuilding the day and window UI lists from the one-off
 * options already in state, then deriving a price label from whichever selected item carries a
 * price. The chosen window is also flagged on the domain option objects themselves, so the state
 * returned carries both the refreshed UI model and updated selection flags. The state must already
 * hold options set by an earlier intent; with an empty option list the result is empty lists and
 * an empty price.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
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
) : Reducer<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateIntents.SelectDate> {

    override fun invoke(
        old: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents.SelectDate
    ): UltimateUnpauseChangeDeliveryDateState {
        val availableCalendarDays = old.oneOffChangeOptions
        val oldUi = old.dateTimeUiModel

        val uiCalendarDays = changeDayMapper.toChangeDayUiModel(availableCalendarDays, intent.optionHandle)
        // Picks the first day that owns a window with the chosen handle; if no window matches,
        // this is null and the window list becomes empty.
        val availableDeliveryWindows = availableCalendarDays.find {
            it.windows.any { window -> window.handle == intent.optionHandle }
        }
        val uiDeliveryWindows = if (availableDeliveryWindows == null) {
            emptyList()
        } else {
            changeDayWindowMapper.toChangeDayWindowUiModel(availableDeliveryWindows, intent.optionHandle)
        }

        // The price is computed from the freshly mapped UI lists, before the domain flags below
        // are changed, so it depends only on what the mappers mark as selected.
        val price = calculatePrice(uiCalendarDays, uiDeliveryWindows)

        // Mutates the window objects in place rather than copying them, so every window is reset
        // and exactly those whose handle equals the chosen one end up selected.
        availableCalendarDays
            .flatMap { it.windows }
            .forEach {
                // Marks the chosen window as selected directly on the domain options
                it.selected = it.handle == intent.optionHandle
            }

        return old.copy(
            oneOffChangeOptions = availableCalendarDays,
            dateTimeUiModel = oldUi.copy(
                priceText = price,
                daysOptions = uiCalendarDays,
                timeWindows = uiDeliveryWindows
            )
        )
    }

    private fun calculatePrice(
        days: List<ChangeDayOptionModel>,
        windows: List<ChangeDayWindowModel>
    ): String {
        // A selected window's price wins over a selected day's price; for example, with a window
        // priced "2.99" and a day priced "1.00", "2.99" is used.
        val price = windows.firstOrNull { it.isSelected }?.price ?: days.firstOrNull { it.isSelected }?.price
        // A price that is missing, empty or only whitespace yields an empty label instead of a
        // template with nothing filled in.
        return if (!price.isNullOrEmpty() && !price.isNullOrBlank()) {
            stringProvider
                .getString(PRICE_STRING_KEY)
                .replace(PRICE_VALUE_PLACEHOLDER, price)
        } else {
            ""
        }
    }

    private companion object {
        const val PRICE_VALUE_PLACEHOLDER = "[PRICE]"

        const val PRICE_STRING_KEY = "ultimate.unpause.change.delivery.date.price"
    }
}
