/*
 * Turns raw delivery date options into enabled day options, one per delivery day, ordered by day
 * number. Only Regular date entries count. Each one yields a day whose windows are its Valid,
 * checkout-available options that pass the utilization filter, and a window is selected when its
 * handle matches. A fallback selection is applied after the map is built.
 */
package com.zendemex.domain.delivery.options.reschedule.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toDate
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

class EnabledOneOffDeliveryDaysMapper(private val dateTimeUtils: DateTimeUtils) {

    fun toList(
        factorsFilter: DeliveryOneOffOptionsMapper.Filter,
        selectedHandle: String,
        country: Country,
        options: List<DeliveryDateOptionsInfo>
    ): List<DeliveryOneOffChangeDayOption> {
        // This is computed from all Regular options before filtering, so the selected handle
        // counts as offered even if the filter later removes its option.
        val shouldSelectFirstWindow = shouldSelectFirstWindow(selectedHandle, options)
        // The map is sorted by its Int key, so days stored as keys 5, 2, 3 come out in the order
        // 2, 3, 5.
        return options.filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
            .let { dateOptions ->
                createDeliveryOneOffChangeDayMap(
                    shouldSelectFirstWindow,
                    factorsFilter,
                    selectedHandle,
                    dateOptions,
                    country
                )
            }
            .toSortedMap()
            .values
            .toList()
    }

    private fun createDeliveryOneOffChangeDayMap(
        shouldSelectFirstWindow: Boolean,
        filter: DeliveryOneOffOptionsMapper.Filter,
        selectedHandle: String,
        dateOptions: List<DeliveryDateOptionsInfo>,
        country: Country
    ): Map<Int, DeliveryOneOffChangeDayOption> {
        val windowsByDeliveryDay = mutableMapOf<Int, DeliveryOneOffChangeDayOption>()

        // Each date adds at most one day entry. A date whose options are all filtered out adds
        // nothing, which leaves that weekday for the decorator to fill as disabled.
        dateOptions.forEach { deliveryOptionInfo ->
            getValidOptions(filter, deliveryOptionInfo.deliveryOptions).also { optionsForDay ->
                if (optionsForDay.isNotEmpty()) {
                    // The key is taken from the first surviving option only, and the other
                    // options' deliveryDay is not checked; a later date with the same deliveryDay
                    // overwrites this entry.
                    val deliveryDay = optionsForDay.first().deliveryDay
                    windowsByDeliveryDay[deliveryDay] = createDay(
                        deliveryDay,
                        deliveryOptionInfo.deliveryDate.deliveryDate,
                        selectedHandle,
                        optionsForDay,
                        country
                    )
                }
            }
        }

        // When no option carries the selected handle, the first window of the earliest stored day
        // is marked selected in its place.
        if (shouldSelectFirstWindow) {
            markSelectedFirstWindow(windowsByDeliveryDay)
        }

        return windowsByDeliveryDay
    }

    private fun markSelectedFirstWindow(windowsByDeliveryDay: MutableMap<Int, DeliveryOneOffChangeDayOption>) {
        // A mutableMapOf keeps insertion order, so this picks the first day added, not the lowest
        // deliveryDay. The window's selected flag is changed in place.
        windowsByDeliveryDay.values.firstOrNull { it.windows.isNotEmpty() }?.windows?.first()?.selected =
            true
    }

    /**
     * Options that are not Valid, or not available on checkout, never become windows.
     */
    private fun getValidOptions(
        filter: DeliveryOneOffOptionsMapper.Filter,
        deliveryOptions: List<DeliveryOptionInfo>
    ) = deliveryOptions
        .filterIsInstance<DeliveryOptionInfo.Valid>()
        .filter { it.availableOnCheckout }
        .filter {
            isValidByFilter(it.utilizationFactor, filter)
        }

    private fun createDay(
        deliveryDay: Int,
        deliveryDate: String,
        selectedHandle: String,
        optionsForDay: List<DeliveryOptionInfo.Valid>,
        country: Country
    ): DeliveryOneOffChangeDayOption {
        val date = getDate(deliveryDate)
        val windows = createWindows(selectedHandle, optionsForDay)
        return DeliveryOneOffChangeDayOption(
            deliveryDay,
            date,
            country,
            windows
        )
    }

    private fun createWindows(
        selectedHandle: String,
        optionsForDay: List<DeliveryOptionInfo.Valid>
    ) =
        optionsForDay.map {
            // Every window whose handle equals selectedHandle is marked selected, including
            // matches on more than one day.
            createDeliveryOneOffChangeWindowOption(selectedHandle == it.handle, it)
        }

    /**
     * Gives true when no Valid option under any Regular date carries the selected handle, and an
     * empty options list also gives true.
     */
    private fun shouldSelectFirstWindow(
        selectedHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): Boolean = options
        .filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
        .none { dateInfo ->
            dateInfo.deliveryOptions.any { optionInfo ->
                val validOptionInfo = optionInfo as? DeliveryOptionInfo.Valid
                // Non-Valid options cast to null, and null never equals the String handle, so they
                // never match.
                validOptionInfo?.handle == selectedHandle
            }
        }

    /**
     * The date string must match the pattern yyyy-MM-dd'T'HH:mm:ssZ given to dateTimeUtils.
     */
    private fun getDate(deliveryDate: String) =
        dateTimeUtils.fromString(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ").toDate()

    private fun createDeliveryOneOffChangeWindowOption(
        isSelected: Boolean,
        option: DeliveryOptionInfo.Valid
    ) = DeliveryOneOffChangeWindowOption(
        selected = isSelected,
        priceInCents = option.priceInCents,
        handle = option.handle,
        deliveryFrom = option.deliveryFrom,
        deliveryTo = option.deliveryTo,
        cutoffDate = option.cutoffDate
    )

    /**
     * Under LOW_HIGH only LOW and HIGH pass and every other factor is rejected, while ALL accepts
     * any factor.
     */
    private fun isValidByFilter(
        utilizationFactor: UtilizationFactor,
        factorsFilter: DeliveryOneOffOptionsMapper.Filter
    ): Boolean =
        when (factorsFilter) {
            DeliveryOneOffOptionsMapper.Filter.LOW_HIGH ->
                when (utilizationFactor) {
                    UtilizationFactor.LOW -> true
                    UtilizationFactor.HIGH -> true
                    else -> false
                }
            else -> true
        }
}
