/*
 * Holds the seamless flag, subscription id and week id for rescheduling.
 */
package com.zendemex.androidapp.ui.flows.home

data class RescheduleDeliveryData(
    val seamless: Boolean,
    val subscriptionId: String,
    val weekId: String
)
