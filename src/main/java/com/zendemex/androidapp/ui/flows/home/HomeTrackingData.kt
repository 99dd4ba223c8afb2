/*
 * Holds the subscription and delivery date ids used for tracking.
 */
package com.zendemex.androidapp.ui.flows.home

data class HomeTrackingData(
    val subscriptionId: String,
    val deliveryDateId: String
)
