/*
 * Builds the NavigateToSuccess effect when a DateChanged intent is handled. It reads the current
 * state to find the option holding a selected window and formats that option's date and window
 * times into one label. It also counts how many options offered any window. The old delivery date
 * and the chosen date are passed along unchanged. Time strings are formatted using the country
 * read from configuration.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.effecthandlers

import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository

class NavigateToSuccessEffectHandler(
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) :
    EffectHandler<UltimateUnpauseChangeDeliveryDateIntents.DateChanged, UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess> {
    override fun invoke(
        intent: UltimateUnpauseChangeDeliveryDateIntents.DateChanged,
        state: UltimateUnpauseChangeDeliveryDateState
    ): UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess {
        // Precondition: at least one window in oneOffChangeOptions must be selected, or first
        // throws NoSuchElementException. When several options have selections, the earliest in the
        // list wins.
        val selectedOption = state.oneOffChangeOptions
            .first { it.windows.any { window -> window.isSelected } }
        // Pairs the option with its first selected window, then builds "<date>, <from> - <to>",
        // where the date uses the pattern "EEE, dd MMM", for example "Tue, 05 Mar".
        val deliveryDate =
            selectedOption
                .run { this to this.windows.first { it.isSelected } }
                .run {
                    val fromTime = getTimeStringIn12Hours(this.second.deliveryFrom)
                    val toTime = getTimeStringIn12Hours(this.second.deliveryTo)
                    "${dateTimeUtils.dateToString(this.first.date.toZonedDateTime(), "EEE, dd MMM")}, " +
                        "${fromTime} - $toTime"
                }

        // Counts options with at least one window, whether selected or not. For example, three
        // options where one has no windows gives 2.
        val choicesAvailable = state.oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size
        return UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess(
            choicesAvailable,
            deliveryDate,
            state.oldDeliveryDate,
            selectedOption.date.toZonedDateTime()
        )
    }

    /**
     * Reads the country on every call and lets ManageWeekTimeFormatter decide the output format
     * for that country.
     */
    private fun getTimeStringIn12Hours(time: String): String {
        val country = configurationRepository.country
        return ManageWeekTimeFormatter.formatTime(time, country, dateTimeUtils)
    }
}
