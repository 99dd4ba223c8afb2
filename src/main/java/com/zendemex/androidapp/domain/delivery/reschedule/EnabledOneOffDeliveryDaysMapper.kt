/*
 * Turns delivery date options into enabled day options with selectable windows, keyed by weekday
 * number. Only Regular delivery dates are used, and within them only Valid options that are
 * available on checkout; unless skipped, options are also filtered by utilization factor against
 * the factor of the currently selected handle. A window is selected when its handle equals the
 * selected handle; when no Valid regular option carries that handle, the first window of the first
 * stored day is selected instead. Days are returned in ascending weekday order.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.extension.toDate
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.DeliveryOneOffChangeDayOption
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.DeliveryOneOffChangeWindowOption
import com.zendemex.androidapp.util.DateTimeUtils
import java.util.Date

class EnabledOneOffDeliveryDaysMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    fun toList(
        isFromHmt: Boolean,
        skipUtilizationFactorFilter: Boolean,
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): List<DeliveryOneOffChangeDayOption> {
        val shouldSelectFirstWindow = shouldSelectFirstWindow(selectedHandle, options)

        // Non-Regular delivery dates are dropped entirely, so they yield neither days nor windows.
        val regularWeeks = options.filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
        val modifierMap = createDeliveryOneOffChangeDayMap(
            shouldSelectFirstWindow = shouldSelectFirstWindow,
            isFromHmt = isFromHmt,
            skipUtilizationFactorFilter = skipUtilizationFactorFilter,
            selectedHandle = selectedHandle,
            regularWeeks = regularWeeks
        )

        // toSortedMap orders the days by their weekday key, so the list runs from the lowest day
        // number up, whatever order the input dates came in.
        return modifierMap
            .toSortedMap()
            .values
            .toList()
    }

    private fun createDeliveryOneOffChangeDayMap(
        shouldSelectFirstWindow: Boolean,
        isFromHmt: Boolean,
        skipUtilizationFactorFilter: Boolean,
        selectedHandle: String,
        regularWeeks: List<DeliveryDateOptionsInfo>
    ): MutableMap<Int, DeliveryOneOffChangeDayOption> {
        val resultMap = mutableMapOf<Int, DeliveryOneOffChangeDayOption>()
        val currentUtilizationFactor = getCurrentUtilizationFactor(
            selectedHandle = selectedHandle,
            options = regularWeeks
        )

        // Every day stored here has at least one window, because dates whose options are all
        // filtered out are skipped.
        regularWeeks.forEach { item ->
            val availableOptions = filterOptions(
                isFromHmt = isFromHmt,
                skipUtilizationFactorFilter = skipUtilizationFactorFilter,
                currentUtilizationFactor = currentUtilizationFactor,
                options = item.deliveryOptions
            )

            // can be empty if no delivery option passes the filters
            if (availableOptions.isEmpty()) {
                return@forEach
            }

            // The map key is taken from the first surviving option only; the deliveryDay of the
            // other options is not checked.
            val deliveryDay = availableOptions.first().deliveryDay
            val newDay = createDay(
                deliveryDay = deliveryDay,
                date = item.deliveryDate.deliveryDate,
                selectedHandle = selectedHandle,
                options = availableOptions
            )
            // If two regular dates share a weekday number, the later one replaces the earlier.
            resultMap[deliveryDay] = newDay
        }

        // The first window is marked only when the selected handle matches no valid regular option.
        if (shouldSelectFirstWindow) {
            markSelectedFirstWindow(resultMap)
        }

        return resultMap
    }

    private fun markSelectedFirstWindow(map: MutableMap<Int, DeliveryOneOffChangeDayOption>) {
        // The map keeps insertion order, so this picks the first day inserted, which follows the
        // input order of the dates rather than the lowest day number; the flag is set on the
        // existing window object in place.
        val firstNonEmpty = map.values.firstOrNull { it.windows.isNotEmpty() }
        firstNonEmpty?.windows?.first()?.isSelected = true
    }

    private fun getCurrentUtilizationFactor(
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): UtilizationFactor {
        // Stays LOW when the selected handle matches no Valid regular option; if several options
        // match, the last one visited decides.
        var utilizationFactor = UtilizationFactor.LOW

        val regularWeeks = options.filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
        regularWeeks.forEach { item ->
            val availableOptions = item.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
            availableOptions.forEach {
                if (it.handle == selectedHandle) {
                    utilizationFactor = it.utilizationFactor
                }
            }
        }
        return utilizationFactor
    }


    private fun filterOptions(
        isFromHmt: Boolean,
        skipUtilizationFactorFilter: Boolean,
        currentUtilizationFactor: UtilizationFactor,
        options: List<DeliveryOptionInfo>
    ): List<DeliveryOptionInfo.Valid> {
        // Relies on UtilizationFactor being comparable. In HMT mode an option passes only when the
        // current factor is LOW and the option's factor is at most LOW, so any other current
        // factor removes every option; otherwise an option passes only when its factor is strictly
        // below the current one.
        val utilizationFactorFilter: (DeliveryOptionInfo.Valid) -> Boolean = {
            if (isFromHmt) {
                currentUtilizationFactor == UtilizationFactor.LOW && it.utilizationFactor <= currentUtilizationFactor
            } else {
                it.utilizationFactor < currentUtilizationFactor
            }
        }

        return options
            .filterIsInstance<DeliveryOptionInfo.Valid>()
            .filter { it.availableOnCheckout }
            .let {
                when {
                    skipUtilizationFactorFilter -> it
                    else -> it.filter(utilizationFactorFilter)
                }
            }
    }

    private fun createDay(
        deliveryDay: Int,
        date: String,
        selectedHandle: String,
        options: List<DeliveryOptionInfo.Valid>
    ) =
        DeliveryOneOffChangeDayOption(
            deliveryDay = deliveryDay,
            date = getDate(date),
            windows = createWindows(selectedHandle, options)
        )

    private fun createWindows(
        selectedHandle: String,
        options: List<DeliveryOptionInfo.Valid>
    ) = options.map {
        // An unchanged selection is marked here.
        val isHandlerSelected = selectedHandle == it.handle
        createDeliveryOneOffChangeWindowOption(isHandlerSelected, it)
    }

    private fun shouldSelectFirstWindow(
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): Boolean {
        // True when no Valid option in any Regular date carries the selected handle, including
        // when there are no Regular dates at all.
        return options
            .filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
            .none { item ->
            item.deliveryOptions
                .filterIsInstance<DeliveryOptionInfo.Valid>()
                .any { it.handle == selectedHandle }
        }
    }

    /**
     * The pattern expects seconds followed by a numeric zone offset such as +0200.
     */
    private fun getDate(string: String): Date {
        return dateTimeUtils
            .fromString(string, "yyyy-MM-dd'T'HH:mm:ssZ")
            .toDate()
    }

    private fun createDeliveryOneOffChangeWindowOption(
        isHandleSelected: Boolean,
        option: DeliveryOptionInfo.Valid
    ) = DeliveryOneOffChangeWindowOption(
        handle = option.handle,
        deliveryFrom = option.deliveryFrom,
        deliveryTo = option.deliveryTo,
        price = option.priceInCents,
        isSelected = isHandleSelected
    )
}
