/*
 * Builds analytics events for user actions in the recipe archive and sends them through
 * HFAnalytics. Each method creates a fresh AnalyticsEvent tagged with the screenName that
 * ScreenNameTracker supplies from the three injected providers, adds its parameters and sends it.
 * The two text-search methods send one event twice: first to Adjust, then, after GTM parameters
 * are added to that same object, to Firebase. The class holds no state of its own beyond the
 * injected providers.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all

import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class RecipeArchiveTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendRecipeFilterClickEvent() {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "recipeArchive")
        event.addParameter("event_action", "filter")

        // Only Firebase receives this event; Adjust is sent just the two search events.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendRecipeSuggestionClickEvent(query: String, recipeName: String) {
        val event = AnalyticsEvent(screenName, "recipeSearch", "b7dhc9")
        // addGtmParams mutates this same event after the Adjust send, so moving it above this line
        // would change what Adjust receives.
        HFAnalytics.send(event, AdjustTracker::class)

        // The query and the chosen suggestion are pipe-joined, e.g. "pasta" and "Lemon Pasta" give
        // "pasta|Lemon Pasta".
        val label = "$query|$recipeName"
        event.addGtmParams("clickAutoCompleted", label, "recipeArchive")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendRecipeSearchDoneEvent(query: String, hasResults: Boolean) {
        // An empty result set is marked in the label itself, e.g. "tofu" with no hits becomes
        // "tofu|noResults", while a query with hits passes through unchanged.
        val searchQuery = if (!hasResults) "$query|noResults" else query
        val event = AnalyticsEvent(screenName, "recipeSearch", "b7dhc9")
        HFAnalytics.send(event, AdjustTracker::class)

        event.addGtmParams("search", searchQuery, "recipeArchive")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendViewRecipeFromArchiveEvent(recipeId: String, categoryTitle: String?) {
        val event = AnalyticsEvent(screenName, "recipeView")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "recipeArchive")
        event.addParameter("event_action", "viewRecipe")
        // The label joins the recipe id with the label type that RecipeTrackingHelper derives from
        // the category title, which may be null here.
        event.addParameter("event_label", "$recipeId|${RecipeTrackingHelper.getRecipeLabelType(categoryTitle)}")

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSearchFieldTapEvent() {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "recipeArchive")
        event.addParameter("event_action", "tapSearch")

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendVoiceSearchPerformedEvent(query: String, hasResults: Boolean) {
        // Same noResults rule as the text search, but this event goes only to Firebase and gets no
        // GTM params.
        val searchQuery = if (!hasResults) "$query|noResults" else query
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        // This category differs from the "recipeArchive" used by every other event here, so
        // reports that group by category keep voice searches apart.
        event.addParameter("event_category", "RecipeArchive-Search")
        event.addParameter("event_action", "voiceSearchPerformed")
        event.addParameter("event_label", searchQuery)

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendSortRecipesEvent(selectedSorting: String) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "recipeArchive")
        event.addParameter("event_action", "sortRecipes")
        // The sorting value is passed through unchanged as the label.
        event.addParameter("event_label", selectedSorting)

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendApplyFiltersEvent(filtersLabel: String) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("event_category", "recipeArchive")
        event.addParameter("event_action", "searchFilters")
        // The caller builds the filters label; it is sent unchanged.
        event.addParameter("event_label", filtersLabel)

        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
