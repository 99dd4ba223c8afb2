/*
 * Three ways to express a delivery's tracking time: no specific time, a from–to window with a
 * handle, or a single ETA.
 */
package com.zendemex.domain.delivery.status.model

sealed class DeliveryTrackingTime {

    object Default : DeliveryTrackingTime()

    data class WithTimeWindow(
        val fromTime: String,
        val toTime: String,
        val handle: String
    ) : DeliveryTrackingTime()

    data class WithEta(val etaTime: String) : DeliveryTrackingTime()
}
