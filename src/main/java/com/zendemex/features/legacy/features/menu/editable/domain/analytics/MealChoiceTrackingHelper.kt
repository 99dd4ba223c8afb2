/*
 * Records menu meal-choice analytics for adding a recipe, removing one, and submitting the chosen
 * set. Each public method builds its category, action and label, then calls the private track.
 * track creates an event stamped with the menu tribe and the current screen name, runs the
 * caller's block to attach extra parameters, and sends the event to the Firebase tracker only. No
 * state is kept between calls, and the screen name is read again for every event.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeIds
import com.zendemex.domain.menu.tracking.addRecipeLabels
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.utils.EventTracker

class MealChoiceTrackingHelper(
    private val eventTracker: EventTracker,
    private val screenNameProvider: ScreenNameProvider,
) {

    /**
     * Input for the submit event. selectedRecipeIds and mealLabels are joined in the given order,
     * so that order shows up in the sent label and action.
     */
    data class SubmitMealChoiceTrackingModel(
        val weekId: WeekId,
        val selectedRecipeIds: List<String>,
        val mealLabels: List<String>,
        val surchargeCount: Int,
        val withSeamless: Boolean,
        val withMultipleUp: Boolean,
        val withModularity: Boolean,
        val collectionName: String,
    )

    fun sendAddRecipeEvent(
        recipeId: RecipeId,
        eventAction: String,
        eventLabel: String,
        recipeLabel: String,
    ) {
        /**
         * Add and remove events attach the same parameters and differ only in event name and
         * category.
         */
        track("SelectMeals_AddRecipe", GTM_SELECT_MEAL_CHOICE, eventAction, eventLabel) {
            addSubscriptionId(recipeId.subscriptionId)
            addHfWeek(recipeId.weekId)
            addParameter(GA_PARAM_RECIPE_ID, recipeId.id)
            addParameter(GA_PARAM_RECIPE_LABEL, recipeLabel)
        }
    }

    fun sendRemoveRecipeEvent(
        recipeId: RecipeId,
        eventAction: String,
        eventLabel: String,
        recipeLabel: String,
    ) {
        track("SelectMeals_RemoveRecipe", GTM_UNSELECT_MEAL_CHOICE, eventAction, eventLabel) {
            addSubscriptionId(recipeId.subscriptionId)
            addHfWeek(recipeId.weekId)
            addParameter(GA_PARAM_RECIPE_ID, recipeId.id)
            addParameter(GA_PARAM_RECIPE_LABEL, recipeLabel)
        }
    }

    fun sendSubmitMealChoiceEvent(model: SubmitMealChoiceTrackingModel) {
        val recipeIds = model.selectedRecipeIds.joinToString(",")
        // Label format: week|collection|subscription|comma-separated recipe ids
        val gtmEventLabel = "${model.weekId.id}|${model.collectionName}|${model.weekId.subscriptionId}|$recipeIds"
        // The action puts a fixed prefix before the pipe-joined meal labels, so labels ["x","y"]
        // give "menuCollectionx|y". With ids ["a","b"], week "w1", collection "all" and
        // subscription "s9", the label is "w1|all|s9|a,b". An empty list leaves that segment
        // empty.
        track("SelectMeals_Submit", GTM_SUBMIT_MEAL, "menuCollection${model.mealLabels.joinToString("|")}", gtmEventLabel) {
            addSubscriptionId(model.weekId.subscriptionId)
            addHfWeek(model.weekId.id)
            addRecipeIds(model.selectedRecipeIds)
            addRecipeLabels(model.mealLabels)
            // withSurcharge is derived from the count: 2 sends true, while 0 or a negative count
            // sends false.
            addParameter("withSurcharge", model.surchargeCount > 0)
            addParameter("surchargeCount", model.surchargeCount)
            addParameter("withSeamless", model.withSeamless)
            addParameter("withMultipleUp", model.withMultipleUp)
            addParameter("withRecipeVariationModularity", model.withModularity)
        }
    }

    private fun track(
        event: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit,
    ) {
        // The caller's block runs on the created event after its base fields are set and before it
        // is sent.
        eventTracker.create(
            tribe = Tribe.MENU,
            screenName = screenNameProvider.screenName,
            event = event,
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = eventLabel,
        )
            .apply(additionalParams)
            .send(FirebaseTracker::class)
    }

    companion object {
        private const val GTM_SELECT_MEAL_CHOICE = "selectMealChoice"
        private const val GTM_UNSELECT_MEAL_CHOICE = "unselectMealChoice"
        private const val GTM_SUBMIT_MEAL = "submitMealChoice"
        private const val GA_PARAM_RECIPE_ID = "recipe_id"
        private const val GA_PARAM_RECIPE_LABEL = "recipe_label"
    }
}
