/*
 * Keeps a subscription ID and a delivery date ID together as one value that compares by both.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class HomeTrackingData(
    val subscriptionId: String,
    val deliveryDateId: String
)
