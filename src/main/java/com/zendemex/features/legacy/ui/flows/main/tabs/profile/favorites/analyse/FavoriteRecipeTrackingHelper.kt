/*
 * Forwards screen tracking to the wrapped ScreenNameTracker. The screen name is read from it on
 * each access, and open-screen events pass through unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.analyse

import com.zendemex.tracking.ScreenNameTracker

class FavoriteRecipeTrackingHelper(private val screenTracker: ScreenNameTracker) : ScreenNameTracker {
    override val screenName: String
        get() = screenTracker.screenName

    override fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>?) {
        screenTracker.sendOpenScreenEvent(screenName, parameters)
    }
}
