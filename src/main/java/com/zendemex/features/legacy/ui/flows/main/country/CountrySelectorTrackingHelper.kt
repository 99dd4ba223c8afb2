/*
 * Forwards every ScreenNameTracker call to the injected tracker, giving the selector its own
 * injectable tracking type.
 */
package com.zendemex.features.legacy.ui.flows.main.country

import com.zendemex.tracking.ScreenNameTracker

class CountrySelectorTrackingHelper(
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {
    companion object
}
