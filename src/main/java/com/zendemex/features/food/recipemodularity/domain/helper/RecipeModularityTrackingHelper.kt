/*
 * Builds the menu modularity analytics events and sends them to Firebase. Each of the three public
 * methods sets its own event name, action and label, then passes a builder block to the private
 * track extension. That extension fixes the tribe, category and screen name, applies the block,
 * and sends the event only through FirebaseTracker. Every event carries the recipe id, the week
 * and the constant modularity_chosen parameter.
 */
package com.zendemex.features.food.recipemodularity.domain.helper

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class RecipeModularityTrackingHelper(
    private val eventTracker: EventTracker
) {
    /**
     * With recipeId "r1" and isRecipePreview true, the label is "r1 | modular recipe variation |
     * recipe preview". When isRecipePreview is false, the last segment is left off.
     */
    fun sendModularityShownEvent(recipeId: String, weekId: String, isRecipePreview: Boolean = false) {
        eventTracker.track(
            eventName = "SelectMeals_ModularityOpen",
            eventAction = "openMenuModularity",
            eventLabel = "$recipeId | $MODULARITY_NAME" +
                if (isRecipePreview) " | recipe preview" else ""
        ) {
            addRecipeId(recipeId)
            addHfWeek(weekId)
            addChosenVariation(MODULARITY_NAME)
        }
    }

    fun sendSelectModularityVariationEvent(
        recipeId: String,
        weekId: String,
        selectedRecipeVariationName: String
    ) {
        eventTracker.track(
            eventName = "SelectMeals_ModularitySelect",
            eventAction = "selectMenuModularity",
            eventLabel = "$recipeId | $selectedRecipeVariationName | $MODULARITY_NAME"
        ) {
            addRecipeId(recipeId)
            addHfWeek(weekId)
            addChosenVariation(MODULARITY_NAME)
        }
    }

    /**
     * Matches the select event except for its name and action and the order in which the
     * parameters are added.
     */
    fun sendSaveModularityEvent(
        recipeId: String,
        weekId: String,
        selectedRecipeVariationName: String
    ) {
        eventTracker.track(
            eventName = "SelectMeals_ModularitySave",
            eventAction = "saveMenuModularity",
            eventLabel = "$recipeId | $selectedRecipeVariationName | $MODULARITY_NAME"
        ) {
            addRecipeId(recipeId)
            addChosenVariation(MODULARITY_NAME)
            addHfWeek(weekId)
        }
    }

    /**
     * The modifier runs on the builder after create and before send, so the per-event parameters
     * join the fixed fields.
     */
    private fun EventTracker.track(
        eventName: String,
        eventAction: String,
        eventLabel: String,
        modifier: EventTracker.EventBuilder.() -> Unit
    ) = this.create(
        tribe = Tribe.MENU,
        eventCategory = "My Deliveries",
        event = eventName,
        screenName = "menuModularity",
        eventAction = eventAction,
        eventLabel = eventLabel
    )
        .apply(modifier)
        .send(FirebaseTracker::class)

    private fun EventTracker.EventBuilder.addChosenVariation(variation: String) {
        addParameter(PARAM_KEY_MODULARITY_CHOSEN, variation)
    }

    companion object {
        private const val PARAM_KEY_MODULARITY_CHOSEN = "modularity_chosen"
        /**
         * This constant is sent both in every label and as the chosen-variation parameter,
         * whatever variation name the caller passes.
         */
        private const val MODULARITY_NAME = "modular recipe variation"
    }
}
