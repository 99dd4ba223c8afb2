/*
 * Tracks the explore screen. Kotlin delegation forwards every ScreenNameTracker member to the
 * injected tracker, so screenName and sendOpenScreenEvent come from it. openScreen sends an open
 * event under that name, and promo clicks go on to the sustainability helper.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.domain

import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper
import com.zendemex.tracking.ScreenNameTracker
import javax.inject.Inject

class ExploreTrackingHelper @Inject constructor(
    private val screenTracker: ScreenNameTracker,
    private val sustainabilityPromoTrackingHelper: SustainabilityPromoTrackingHelper,
) : ScreenNameTracker by screenTracker {

    fun openScreen() {
        sendOpenScreenEvent(screenName)
    }

    fun sendOnSustainabilityPromoClickedEvent(title: String) {
        sustainabilityPromoTrackingHelper.sendOnSustainabilityPromoClickedEvent(title)
    }
}
