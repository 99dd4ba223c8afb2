/*
 * Closed set of on-screen check-in states. There are two families: delivery check-in, with three
 * stateless objects, and early check-in, which carries identifiers when visible or shown only as a
 * pill.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

sealed class DeliveryOnScreenViewStatus {

    sealed class DeliveryCheckIn : DeliveryOnScreenViewStatus() {
        object Visible : DeliveryCheckIn()
        object TooltipVisible : DeliveryCheckIn()
        object Hidden : DeliveryCheckIn()
    }

    sealed class EarlyCheckIn : DeliveryOnScreenViewStatus() {
        /**
         * The second-week delivery date id is kept in both the visible and pill-only states.
         */
        data class Visible(
            val isExpanded: Boolean,
            val subscriptionId: String,
            val secondWeekDeliveryDateId: String
        ) :
            EarlyCheckIn()

        data class ShowOnlyPill(val secondWeekDeliveryDateId: String) :
            EarlyCheckIn()

        object Hidden : EarlyCheckIn()
    }
}
