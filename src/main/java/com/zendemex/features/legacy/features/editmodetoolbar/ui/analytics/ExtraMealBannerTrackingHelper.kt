/*
 * Builds menu analytics events for the extra-meal banner and the seamless one-off flow, and sends
 * them to the FirebaseTracker target. Each public method picks a page name, event name, flow and
 * action from the companion constants and builds a pipe-joined evar48 summary. It passes a lambda
 * of extra parameters to the private track. That method creates the event builder, runs the lambda
 * on it and then sends it. The class holds no state besides the injected tracker.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics

import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class ExtraMealBannerTrackingHelper(private val eventTracker: EventTracker) {

    /**
     * The isSelected flag chooses both the event name (MealAdd or MealRemove) and the action
     * (Click or Deselect). For example, base "A", new "B", title "Pasta" and id "42" give the
     * evar48 "A|B|Pasta|42".
     */
    fun sendExtraMealClickEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String,
        isSelected: Boolean
    ) {
        track(
            pageName = PAGE_NAME,
            evar26 = getExtraMealClickEvent(isSelected),
            evar37 = FLOW,
            evar20 = getExtraMealsClickEventAction(isSelected),
            evar48 = "$baseSku|$newSku|$recipeTitle|${recipeId.id}"
        ) {
            addRecipeId(recipeId.id)
            addParameter("recipe_name", recipeTitle)
            addHfWeek(recipeId.weekId)
            addSubscriptionId(recipeId.subscriptionId)
            addParameter("base_sku", baseSku)
            addParameter("new_sku", newSku)
        }
    }

    /**
     * The selectedRecipeIds string is passed unchanged to addRecipeId. The evar48 here carries the
     * subscription and week in place of recipe details.
     */
    fun sendSeamlessSaveSelectionEvent(
        subscriptionId: String,
        week: String,
        baseSku: String,
        newSku: String,
        selectedRecipeIds: String
    ) {
        track(
            pageName = PAGE_NAME_SEAMLESS,
            evar26 = EXTRA_MEAL_SEAMLESS_SAVE_CLICK_EVENT_NAME,
            evar37 = FLOW_SEAMLESS,
            evar20 = EXTRA_MEAL_SEAMLESS_CTA_CLICK_EVENT_ACTION,
            evar48 = "$subscriptionId|$week|$baseSku|$newSku"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
            addParameter("base_sku", baseSku)
            addParameter("new_sku", newSku)
            addRecipeId(selectedRecipeIds)
        }
    }

    /**
     * The page name is the "My Deliveries" one, not the Meal Swap one, but the flow is the
     * seamless one. No recipe or SKU parameters are added.
     */
    fun sendSeamlessDisplayedEvent(subscriptionId: String, week: String) {
        track(
            pageName = PAGE_NAME,
            evar26 = EXTRA_MEAL_DISPLAYED_EVENT_NAME,
            evar37 = FLOW_SEAMLESS,
            evar20 = EXTRA_MEAL_DISPLAYED_EVENT_ACTION,
            evar48 = ""
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
        }
    }

    /**
     * Five positional values go to create in a fixed order after Tribe.MENU, so callers name each
     * argument.
     */
    private fun track(
        pageName: String,
        evar26: String,
        evar37: String,
        evar20: String,
        evar48: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit
    ) {
        val eventBuilder = eventTracker
            .create(
                Tribe.MENU,
                pageName,
                evar26,
                evar37,
                evar20,
                evar48
            )
        // The extra parameters must be applied before send, because the builder is sent right
        // after.
        eventBuilder.additionalParams()
        eventBuilder.send(FirebaseTracker::class)
    }

    /**
     * This is paired with getExtraMealsClickEventAction, so a selection always gets the add name
     * with the add action, and a deselection gets both remove values.
     */
    private fun getExtraMealClickEvent(isSelected: Boolean) = if (isSelected) {
        EXTRA_MEAL_CLICK_EVENT_NAME
    } else {
        EXTRA_MEAL_DESELECT_EVENT_NAME
    }

    private fun getExtraMealsClickEventAction(isSelected: Boolean) = if (isSelected) {
        EXTRA_MEAL_CLICK_EVENT_ACTION
    } else {
        EXTRA_MEAL_DESELECT_EVENT_ACTION
    }

    /**
     * FLOW and FLOW_SEAMLESS are two different spellings. The click event uses the first, and the
     * save and displayed events use the second.
     */
    companion object {
        private const val FLOW = "Seamless One Off"
        private const val FLOW_SEAMLESS = "seamlessOneOff"
        private const val PAGE_NAME = "My Deliveries"
        private const val PAGE_NAME_SEAMLESS = "Meal Swap"
        private const val EXTRA_MEAL_CLICK_EVENT_ACTION = "Add Extra Meal Click"
        private const val EXTRA_MEAL_DESELECT_EVENT_ACTION = "Add Extra Meal Deselect"
        private const val EXTRA_MEAL_SEAMLESS_CTA_CLICK_EVENT_ACTION = "Meal Choice Save"
        private const val EXTRA_MEAL_CLICK_EVENT_NAME = "SelectMeals_SeamlessOneOffMealAdd"
        private const val EXTRA_MEAL_DESELECT_EVENT_NAME = "SelectMeals_SeamlessOneOffMealRemove"
        private const val EXTRA_MEAL_SEAMLESS_SAVE_CLICK_EVENT_NAME = "SelectMeals_SeamlessOneOffSave"

        private const val EXTRA_MEAL_DISPLAYED_EVENT_NAME = "SelectMeals_SeamlessOneOffMealShow"
        private const val EXTRA_MEAL_DISPLAYED_EVENT_ACTION = "Add Extra Meal Displayed"
    }
}
