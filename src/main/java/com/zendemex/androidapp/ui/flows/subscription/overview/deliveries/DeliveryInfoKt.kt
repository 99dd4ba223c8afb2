/*
 * Runs action only for non-Empty delivery info, cast to Valid before the call.
 */
@file:JvmName("DeliveryInfoKt")

package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

fun DeliveryInfo.whenNotEmpty(
    action: (DeliveryInfo.Valid) -> Unit
) {
    if (this != DeliveryInfo.Empty) action(this as DeliveryInfo.Valid)
}
