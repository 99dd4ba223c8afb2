/*
 * Finds a day's window by handle. Returns the first match, or null.
 */
@file:JvmName("DeliveryOneOffChangeDayOptionKt")

package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

fun DeliveryOneOffChangeDayOption.getWindow(selectedHandle: String) = windows.firstOrNull { it.handle == selectedHandle }
