/*
 * Single-use event that wraps its three constructor values into a RescheduleDeliveryData payload,
 * where deliveryDateId becomes weekId. Equality defers to SingleEvent, and the hash uses both ids
 * and the consumed flag.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowRescheduleDeliveryEvent(
    private val seamless: Boolean,
    private val subscriptionId: String,
    private val deliveryDateId: String
) : SingleEvent<RescheduleDeliveryData>(RescheduleDeliveryData(seamless, subscriptionId, deliveryDateId)) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = subscriptionId.hashCode() * 31 + deliveryDateId.hashCode() + isConsumed.hashCode()
}
