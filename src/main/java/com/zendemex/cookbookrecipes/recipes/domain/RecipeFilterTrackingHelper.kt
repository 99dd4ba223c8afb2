/*
 * Sends two analytics events for the cookbook filter flow through HFAnalytics. Each is built as an
 * AnalyticsEvent with GA4 parameters under the conversions tribe and sent to the Firebase tracker.
 * The filter-click event takes its screen name from the delegated ScreenNameTracker, while the
 * apply event uses a fixed screen name.
 */
package com.zendemex.cookbookrecipes.recipes.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class RecipeFilterTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {
    fun sendRecipeFilterClickEvent() {
        // The click event carries no filter details, so its label is the fixed text "No data".
        AnalyticsEvent(screenName, "Cookbook_Filter").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "Cookbook_Filter",
                    "event_category" to "recipeArchive",
                    "event_action" to "filter",
                    "event_label" to "No data",
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * filtersLabel is sent twice, as search_information and as event_label.
     */
    fun sendApplyFiltersEvent(filtersLabel: String) {
        AnalyticsEvent("Recipe Home", "Cookbook_SearchFilters").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "Cookbook_SearchFilters",
                    "search_information" to filtersLabel,
                    "event_category" to "recipeArchive",
                    "event_action" to "searchFilters",
                    "event_label" to filtersLabel,
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
