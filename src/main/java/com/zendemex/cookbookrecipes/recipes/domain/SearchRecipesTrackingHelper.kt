/*
 * Builds analytics events for recipe search and hands each one to hfAnalytics, addressed to the
 * Firebase tracker. It covers sorting, text and voice search, opening a recipe, autocomplete
 * clicks and sharing. Each method fills a fixed set of parameters, so callers pass only the query,
 * ids or names. Screen name lookups are delegated to the injected screenTracker, which supplies
 * the bare screenName used by the voice search and view recipe events. The methods keep no state
 * between calls.
 */
package com.zendemex.cookbookrecipes.recipes.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class SearchRecipesTrackingHelper(
  private val screenTracker: ScreenNameTracker,
  private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

  /**
   * The chosen sorting is sent both as sort_criteria and as event_label.
   */
  fun sendSortRecipesEvent(selectedSorting: String) {
    AnalyticsEvent("Recipe Home", "Cookbook_SortRecipes").withGa4(
      Tribe.CONVERSIONS
    ) {
      addParameters(
        hashMapOf(
          "event" to "Cookbook_SortRecipes",
          "sort_criteria" to selectedSorting,
          "event_category" to "recipeArchive",
          "event_action" to "sortRecipes",
          "event_label" to selectedSorting
        )
      )
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }

  fun sendVoiceSearchPerformedEvent(query: String, withResults: Boolean) {
    // A search with no results is marked in the label, so "pasta" with no results is sent as
    // "pasta|noResults".
    val label = if (withResults) {
      query
    } else {
      "$query|noResults"
    }

    // Unlike the other events, this one is built with apply and sent through also rather than
    // inside a withGa4 block, and it sets gaEventNonInteraction to false.
    AnalyticsEvent(screenName, "").apply {
      addParameter("event", "gaEventTrigger")
      addParameter("gaEventNonInteraction", false)
      addParameter("event_category", "RecipeArchive-Search")
      addParameter("event_action", "voiceSearchPerformed")
      addParameter("event_label", label)
    }.also {
      hfAnalytics.send(it, FirebaseTracker::class)
    }
  }

  /**
   * Uses the same label rule as voice search, and the label fills both search_information and
   * event_label.
   */
  fun sendRecipeSearchDoneEvent(query: String, withResults: Boolean) {
    val label = if (withResults) {
      query
    } else {
      "$query|noResults"
    }
    AnalyticsEvent("Recipe Home", "Cookbook_Search").withGa4(
      Tribe.CONVERSIONS
    ) {
      addParameters(hashMapOf(
        "event" to "Cookbook_Search",
        "search_information" to label,
        "event_category" to "recipeArchive",
        "event_action" to "search",
        "event_label" to label
      )
      )
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }

  fun sendViewRecipeFromArchiveEvent(
    recipeId: String,
    recipeName: String,
    labelHandle: String?
  ) {
    AnalyticsEvent(screenName, "Cookbook_ViewRecipe").withGa4(
      Tribe.CONVERSIONS
    ) {
      // The label joins the id with the label type, so id "123" with a null handle gives
      // "123|regular".
      addParameters(hashMapOf(
        "event" to "Cookbook_ViewRecipe",
        "recipe_id" to recipeId,
        "recipe_name" to recipeName,
        "event_category" to "recipeArchive",
        "event_action" to "viewRecipe",
        "event_label" to "$recipeId|${labelHandle.getRecipeLabelType()}"
      )
      )
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }

  fun sendRecipeSuggestionClickEvent(
    query: String,
    recipeName: String,
    recipeId: String
  ) {
    // The label joins the typed query with the chosen recipe name, for example "pas|Pasta Bake".
    AnalyticsEvent("Recipe Home", "Cookbook_SearchClickAutoCompleted").withGa4(
      Tribe.CONVERSIONS
    ) {
      addParameters(
        hashMapOf(
          "event" to "Cookbook_SearchClickAutoCompleted",
          "recipe_id" to recipeId,
          "recipe_name" to recipeName,
          "event_category" to "recipeArchive",
          "event_action" to "clickAutoCompleted",
          "event_label" to "$query|$recipeName"
        )
      )
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }

  /**
   * This screenName parameter shadows the delegated one, so the caller's screen is used for both
   * the event and the "id|name|screen" label.
   */
  fun sendRecipeShareEvent(
    screenName: String,
    recipeName: String,
    recipeId: String
  ) {
    AnalyticsEvent(screenName, "Cookbook_RecipeShare").withGa4(
      Tribe.CONVERSIONS
    ) {
      addParameters(
        hashMapOf(
          "event" to "Cookbook_RecipeShare",
          "recipe_id" to recipeId,
          "recipe_name" to recipeName,
          "event_category" to "recipe",
          "event_action" to "share",
          "event_label" to "$recipeId|$recipeName|$screenName"
        )
      )
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }

  companion object {
    /**
     * A null handle falls back to "regular"; any other value passes through unchanged.
     */
    fun String?.getRecipeLabelType(): String = this ?: "regular"
  }
}
