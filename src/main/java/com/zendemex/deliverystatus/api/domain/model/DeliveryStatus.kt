package com.zendemex.deliverystatus.api.domain.model

/**
 * Status of one delivery as the delivery screens show it. Sealed, so a `when` over statuses can be
 * exhaustive.
 */
sealed class DeliveryStatus {

    data class Upcoming(
        val cutoffDate: String,
        val deliveryDate: String,
    ) : DeliveryStatus()

    /**
     * isBeforeCutOff is read both as a property and as a call, so the property's getter carries
     * its own JVM name.
     */
    data class Paused(
        @get:JvmName("getIsBeforeCutOff") val isBeforeCutOff: Boolean,
        val cutoffDate: String,
        val deliveryDate: String,
        val showSkippedStateNewDesign: Boolean,
    ) : DeliveryStatus() {
        fun isBeforeCutOff(): Boolean = isBeforeCutOff
    }

    data class UltimateUnpause(
        val ultimateCutoffDate: String,
        val cutoffDate: String,
        val deliveryDate: String,
        val showSkippedStateNewDesign: Boolean,
    ) : DeliveryStatus()

    data class Donated(
        val isBeforeCutOff: Boolean,
        val deliveryDate: String,
    ) : DeliveryStatus()

    data class Blocked(val deliveryDate: String) : DeliveryStatus()

    data class Packing(
        val deliveryDate: String,
        val hasTracking: Boolean,
        val deliveryTrackingTime: DeliveryTrackingTime,
    ) : DeliveryStatus()

    data class OnTheWay(
        val deliveryDate: String,
        val hasTracking: Boolean,
        val deliveryTrackingTime: DeliveryTrackingTime,
    ) : DeliveryStatus()

    data class ReadyToCook(
        val deliveryDate: String,
        val hasTracking: Boolean,
    ) : DeliveryStatus()

    data class Failed(
        val deliveryDate: String,
        val hasTracking: Boolean,
    ) : DeliveryStatus()

    data class ReadyForFeedback(val deliveryDate: String) : DeliveryStatus()

    /**
     * newDeliveryDate is null when the tracking data holds no new date.
     */
    data class Delayed(
        val deliveryDate: String,
        val hasTracking: Boolean,
        val newDeliveryDate: String? = null,
    ) : DeliveryStatus()

    data class Early(
        val deliveryDate: String,
        val hasTracking: Boolean,
        val newDeliveryDate: String,
    ) : DeliveryStatus()

    object Undefined : DeliveryStatus()
}
