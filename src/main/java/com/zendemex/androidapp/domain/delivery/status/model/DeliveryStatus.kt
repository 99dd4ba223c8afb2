/*
 * Models a delivery's state as a closed set of cases, each exposing the delivery date through the
 * shared base property. Some cases add a cutoff date, a tracking flag or a rating flag, and the
 * sealed hierarchy lets a `when` over the type be exhaustive.
 */
package com.zendemex.androidapp.domain.delivery.status.model

/**
 * deliveryDate is open so each subclass overrides it with its own constructor property.
 */
sealed class DeliveryStatus(
    open val deliveryDate: String
) {
    data class Upcoming(
        val cutoffDate: String,
        override val deliveryDate: String
    ) : DeliveryStatus(deliveryDate)

    data class Paused(
        val isBeforeCutOff: Boolean,
        val cutoffDate: String,
        override val deliveryDate: String
    ) : DeliveryStatus(deliveryDate)

    data class Donated(override val deliveryDate: String) : DeliveryStatus(deliveryDate)

    data class Blocked(override val deliveryDate: String) : DeliveryStatus(deliveryDate)

    data class Packing(
        override val deliveryDate: String,
        val hasTracking: Boolean
    ) : DeliveryStatus(deliveryDate)

    data class OnTheWay(
        override val deliveryDate: String,
        val hasTracking: Boolean
    ) : DeliveryStatus(deliveryDate)

    data class ReadyToCook(
        override val deliveryDate: String,
        val hasTracking: Boolean
    ) : DeliveryStatus(deliveryDate)

    data class Failed(
        override val deliveryDate: String,
        val hasTracking: Boolean
    ) : DeliveryStatus(deliveryDate)

    data class ReadyForFeedback(
        override val deliveryDate: String,
        val areAllRecipesRated: Boolean
    ) : DeliveryStatus(deliveryDate)

    /**
     * Undefined is a singleton, so every reference is the same instance.
     */
    object Undefined : DeliveryStatus(deliveryDate = "")
}
