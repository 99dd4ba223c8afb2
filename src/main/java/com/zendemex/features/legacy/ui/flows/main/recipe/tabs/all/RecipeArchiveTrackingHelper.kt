/*
 * Builds and sends two analytics events for the recipe archive screen, each an AnalyticsEvent
 * given GA4 parameters under the conversions tribe and sent only to the Firebase tracker. Screen
 * naming is delegated to the injected ScreenNameTracker, and the tab-click event reads that name
 * when it is built.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Screen name calls are delegated to screenTracker, so screenName reflects whatever that
 * tracker holds.
 */
class RecipeArchiveTrackingHelper constructor(private val screenTracker: ScreenNameTracker, private val hfAnalytics: HFAnalytics) : ScreenNameTracker by screenTracker {

    fun sendSearchFieldTapEvent() {
        // The screen label here is the fixed "Recipe Home" rather than the delegated screenName,
        // so it does not follow the tracker.
        AnalyticsEvent("Recipe Home", "Cookbook_SearchClick")
            .withGa4(Tribe.CONVERSIONS) {
                val gaEventParams = HashMap<String, Any>().apply {
                    put("event", "Cookbook_SearchClick")
                    put("event_category", "recipeArchive")
                    put("event_action", "tapSearch")
                    put("event_label", "No data")
                }
                addParameters(gaEventParams)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    fun sendOnRecipeTabClickedEvent(tabName: String) {
        // screenName is read from the delegated tracker at this moment, and tabName is sent twice,
        // as both the event action and the section name.
        AnalyticsEvent(screenName, "Navigation_ClickNavigationBarSections")
            .withGa4(Tribe.CONVERSIONS) {
                val gaEventParams = HashMap<String, Any>().apply {
                    put("event", "Navigation_ClickNavigationBarSections")
                    put("event_category", "AppNavBar")
                    put("event_action", tabName)
                    put("event_label", "Click")
                    put("section_name", tabName)
                }
                addParameters(gaEventParams)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    companion object
}
