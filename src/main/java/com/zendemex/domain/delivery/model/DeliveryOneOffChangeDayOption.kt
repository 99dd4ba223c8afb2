package com.zendemex.domain.delivery.model

import com.zendemex.data.configuration.model.Country
import java.util.Date

/**
 * One day the delivery can be moved to, with the time windows offered on it. A day without
 * windows is shown disabled.
 */
data class DeliveryOneOffChangeDayOption(
    val deliveryDay: Int,
    val date: Date,
    val country: Country,
    val windows: List<DeliveryOneOffChangeWindowOption>
)

/**
 * Returns null when no window has this handle.
 */
fun DeliveryOneOffChangeDayOption.getWindow(selectedHandle: String): DeliveryOneOffChangeWindowOption? =
    windows.firstOrNull { it.handle == selectedHandle }

/**
 * The day option whose date is at the given epoch milliseconds, or null when none is.
 */
fun List<DeliveryOneOffChangeDayOption>.getOptionsForDate(date: Long): DeliveryOneOffChangeDayOption? =
    firstOrNull { it.date.time == date }
