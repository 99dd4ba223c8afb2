package com.zendemex.deliverystatus.api.domain.model

/**
 * Status of one delivery as the delivery screens show it. Sealed, so a `when` over statuses can be
 * exhaustive.
 */
sealed class DeliveryStatus {
    abstract val deliveryDate: String

    data class Upcoming(
        val cutoffDate: String,
        override val deliveryDate: String,
    ) : DeliveryStatus()

    /**
     * isBeforeCutOff is read both as a property and as a call, so the property's getter carries
     * its own JVM name.
     */
    data class Paused(
        @get:JvmName("getIsBeforeCutOff") val isBeforeCutOff: Boolean,
        val cutoffDate: String,
        override val deliveryDate: String,
        val showSkippedStateNewDesign: Boolean,
    ) : DeliveryStatus() {
        fun isBeforeCutOff(): Boolean = isBeforeCutOff
    }

    data class UltimateUnpause(
        val ultimateCutoffDate: String,
        val cutoffDate: String,
        override val deliveryDate: String,
        val showSkippedStateNewDesign: Boolean,
    ) : DeliveryStatus()

    data class Donated(
        val isBeforeCutOff: Boolean,
        override val deliveryDate: String,
    ) : DeliveryStatus()

    data class Blocked(override val deliveryDate: String) : DeliveryStatus()

    data class Packing(
        override val deliveryDate: String,
        val hasTracking: Boolean,
        val deliveryTrackingTime: DeliveryTrackingTime,
    ) : DeliveryStatus()

    data class OnTheWay(
        override val deliveryDate: String,
        val hasTracking: Boolean,
        val deliveryTrackingTime: DeliveryTrackingTime,
    ) : DeliveryStatus()

    data class ReadyToCook(
        override val deliveryDate: String,
        val hasTracking: Boolean,
    ) : DeliveryStatus()

    data class Failed(
        override val deliveryDate: String,
        val hasTracking: Boolean,
    ) : DeliveryStatus()

    data class ReadyForFeedback(override val deliveryDate: String) : DeliveryStatus()

    /**
     * newDeliveryDate is null when the tracking data holds no new date.
     */
    data class Delayed(
        override val deliveryDate: String,
        val hasTracking: Boolean,
        val newDeliveryDate: String? = null,
    ) : DeliveryStatus()

    data class Early(
        override val deliveryDate: String,
        val hasTracking: Boolean,
        val newDeliveryDate: String,
    ) : DeliveryStatus()

    object Undefined : DeliveryStatus() {
        override val deliveryDate: String = ""
    }
}
