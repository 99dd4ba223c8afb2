/*
 * Turns delivery date options into enabled one-off days, each holding the windows a user may pick.
 * Only Regular dates count; their Valid options that are available on checkout and pass the
 * utilization filter become windows, and dates left with none are dropped. Days are collected in a
 * map keyed by weekday number and returned in ascending weekday order. A window is selected when
 * its handle equals selectedHandle, or, when no Regular Valid option carries that handle, the
 * first window of the first collected day is selected instead.
 */
package com.zendemex.domain.delivery.reschedule.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper.Filter

class EnabledOneOffDeliveryDaysMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    fun toList(
        factorsFilter: Filter,
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): List<DeliveryOneOffChangeDayOption> {
        val shouldSelectFirstDeliveryWindow = shouldSelectFirstWindow(selectedHandle, options)
        return options
            .filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
            .let { createDeliveryOneOffChangeDayMap(shouldSelectFirstDeliveryWindow, factorsFilter, selectedHandle, it) }
            .toSortedMap()
            .values
            .toList()
    }

    /**
     * True only when no Valid option of any Regular date has the handle; availability and the
     * utilization filter are ignored here, so a handle that exists but is filtered out leaves no
     * window selected at all.
     */
    private fun shouldSelectFirstWindow(selectedHandle: String, options: List<DeliveryDateOptionsInfo>) =
        options
            .filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
            .none { deliveryDateOption ->
                deliveryDateOption
                    .deliveryOptions
                    .filterIsInstance<DeliveryOptionInfo.Valid>()
                    .any { deliveryOption -> deliveryOption.handle == selectedHandle }
            }

    private fun createDeliveryOneOffChangeDayMap(
        shouldSelectFirstDeliveryWindow: Boolean,
        factorsFilter: Filter,
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): MutableMap<Int, DeliveryOneOffChangeDayOption> {
        // mutableMapOf keeps insertion order, so markSelectedFirstWindow picks the day first added
        // from options, not the lowest weekday.
        return mutableMapOf<Int, DeliveryOneOffChangeDayOption>().also { map ->
            options.forEach { deliveryDateOptions ->
                val validDateOptions = getValidOptions(factorsFilter, deliveryDateOptions.deliveryOptions)
                if (validDateOptions.isNotEmpty()) {
                    // The key comes from the first remaining option, and assignment overwrites: if
                    // two dates' first options both have deliveryDay 3, only the date later in
                    // options survives.
                    val deliveryDay = validDateOptions.first().deliveryDay
                    map[deliveryDay] = createDay(
                        deliveryDay = deliveryDay,
                        dateString = deliveryDateOptions.deliveryDate.deliveryDate,
                        selectedHandle = selectedHandle,
                        validOptions = validDateOptions
                    )
                }
            }

            // This runs in addition to the per-handle selection in createWindows. The first window
            // is marked only when no regular Valid option matches the handle.
            if (shouldSelectFirstDeliveryWindow) {
                markSelectedFirstWindow(map)
            }
        }
    }

    /**
     * Every stored day has at least one window because empty dates are skipped, so this marks the
     * first window of the first inserted day; on an empty map it does nothing.
     */
    private fun markSelectedFirstWindow(map: MutableMap<Int, DeliveryOneOffChangeDayOption>) {
        map
            .values
            .firstOrNull { it.windows.isNotEmpty() }
            ?.windows
            ?.first()
            ?.selected = true
    }

    /**
     * The returned windows keep the order of options; invalid, unavailable and filtered-out
     * entries are removed before any day is created.
     */
    private fun getValidOptions(factorsFilter: Filter, options: List<DeliveryOptionInfo>): List<DeliveryOptionInfo.Valid> {
        return options
            .filterIsInstance<DeliveryOptionInfo.Valid>()
            .filter(DeliveryOptionInfo.Valid::availableOnCheckout)
            .filter {
                isValidByFilter(
                    factor = it.utilizationFactor,
                    filter = factorsFilter
                )
            }
    }

    private fun createDay(
        deliveryDay: Int,
        dateString: String,
        selectedHandle: String,
        validOptions: List<DeliveryOptionInfo.Valid>
    ): DeliveryOneOffChangeDayOption {
        val date = getDate(dateString)
        val windows = createWindows(selectedHandle, validOptions)
        return DeliveryOneOffChangeDayOption(deliveryDay = deliveryDay, date = date, windows = windows)
    }

    private fun createWindows(selectedHandle: String, validOptions: List<DeliveryOptionInfo.Valid>) =
        validOptions.map { deliveryOption ->
            createDeliveryOneOffChangeWindowOption(
                isSelected = selectedHandle == deliveryOption.handle,
                deliveryOption = deliveryOption
            )
        }

    /**
     * The pattern expects a full timestamp followed by a numeric zone offset such as +0100 after
     * the seconds.
     */
    private fun getDate(dateString: String) = dateTimeUtils.fromString(dateString, "yyyy-MM-dd'T'HH:mm:ssZ").toDate()

    private fun createDeliveryOneOffChangeWindowOption(
        isSelected: Boolean,
        deliveryOption: DeliveryOptionInfo.Valid
    ) =
        DeliveryOneOffChangeWindowOption(
            handle = deliveryOption.handle,
            windowStart = deliveryOption.deliveryFrom,
            windowEnd = deliveryOption.deliveryTo,
            deliveryCostInCents = deliveryOption.priceInCents,
            selected = isSelected
        )

    /**
     * Under LOW_HIGH only LOW and HIGH factors pass, so a window with any other factor is hidden;
     * ALL accepts every factor.
     */
    private fun isValidByFilter(factor: UtilizationFactor, filter: Filter) =
        if (filter == Filter.LOW_HIGH) {
            factor == UtilizationFactor.LOW || factor == UtilizationFactor.HIGH
        } else {
            true
        }
}
