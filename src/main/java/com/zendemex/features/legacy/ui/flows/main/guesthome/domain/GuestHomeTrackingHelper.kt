/*
 * Reports the guest home screen as opened by passing the fixed name "Guest Home" to the injected
 * ScreenNameTracker.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.domain

import com.zendemex.tracking.ScreenNameTracker

class GuestHomeTrackingHelper(private val screenNameTracker: ScreenNameTracker) {

    fun sendScreenDisplayedEvent() {
        screenNameTracker.sendOpenScreenEvent("Guest Home")
    }

    companion object
}
