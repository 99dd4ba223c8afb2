package com.zendemex.features.pastdeliveries.ui.analytics.event

/**
 * Sealed, so every screen event lives in this package and shares the "Past Deliveries" screen
 * name.
 */
sealed interface PastDeliveriesTrackingEvent<Params> {
    fun screenName(): String = "Past Deliveries"
}
