/*
 * Holds a subscription id paired with a count of boxes received.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

data class HubTrackingInfo(
    val subscriptionId: String,
    val boxesReceived: Int
)
