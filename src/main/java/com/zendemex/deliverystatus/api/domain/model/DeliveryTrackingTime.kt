/*
 * Models delivery tracking time as no tracking time, a single ETA string, or a from–to time window
 * with a handle.
 */
package com.zendemex.deliverystatus.api.domain.model

sealed class DeliveryTrackingTime {
    object Default : DeliveryTrackingTime()
    data class WithEta(val etaTime: String) : DeliveryTrackingTime()
    data class WithTimeWindow(
        val fromTime: String,
        val toTime: String,
        val handle: String,
    ) : DeliveryTrackingTime()
}
