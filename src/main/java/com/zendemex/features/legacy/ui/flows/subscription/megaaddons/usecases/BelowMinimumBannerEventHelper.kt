/*
 * Forwards one injected banner event to the Firebase tracking processor whenever track is called.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent
import com.zendemex.tracking.events.processor.FirebaseTrackingEventProcessor

/**
 * Sends the below-minimum banner click event to Firebase.
 */
class BelowMinimumBannerEventHelper(
    private val firebaseTrackingEventProcessor: FirebaseTrackingEventProcessor,
    private val belowMinimumBannerEvent: BelowMinimumBannerEvent
) {

    /**
     * No guard against repeats: each call sends the same event instance again.
     */
    fun track() {
        firebaseTrackingEventProcessor.track(belowMinimumBannerEvent)
    }
}
