/*
 * Lists the states a delivery can be in as a closed set, so a when over DeliveryStatus can be
 * exhaustive without an else branch. Cases with state carry tracking, cut-off or time data; the
 * rest are singletons.
 */
package com.zendemex.deliverystatusinfo.api.domain.model

import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime

sealed interface DeliveryStatus {

    /**
     * Private constructor values are hidden from callers, yet they still count in the generated
     * equals, hashCode and toString.
     */
    data class Donated(
        private val isBeforeCutOff: Boolean
    ) : DeliveryStatus

    data class Packing(
        private val hasTracking: Boolean,
        private val deliveryTrackingTime: DeliveryTrackingTime
    ) : DeliveryStatus

    data class ReadyToCook(private val hasTracking: Boolean) : DeliveryStatus

    data class OnTheWay(
        private val hasTracking: Boolean,
        private val deliveryTrackingTime: DeliveryTrackingTime
    ) : DeliveryStatus

    data class Failed(private val hasTracking: Boolean) : DeliveryStatus

    data class Paused(val isBeforeCutOff: Boolean) : DeliveryStatus

    data class UltimateUnpause(private val ultimateCutoffDate: String) : DeliveryStatus

    data object Blocked : DeliveryStatus

    data object ReadyForFeedback : DeliveryStatus

    data object Undefined : DeliveryStatus

    data object Upcoming : DeliveryStatus
}
