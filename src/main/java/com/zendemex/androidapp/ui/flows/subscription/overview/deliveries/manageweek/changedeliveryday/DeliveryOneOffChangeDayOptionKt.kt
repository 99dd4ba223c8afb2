/*
 * Finds a day's window by handle. It returns the first match, or null when no handle matches.
 */
@file:JvmName("DeliveryOneOffChangeDayOptionKt")

package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

fun DeliveryOneOffChangeDayOption.getWindow(selectedHandle: String): DeliveryOneOffChangeWindowOption? {
    return windows.firstOrNull { it.handle == selectedHandle }
}
