/*
 * Sends extra-meal analytics events for three things: an add or remove click, saving a selection,
 * and the banner being displayed. Each public method fixes a screen name, event name, category,
 * action and label, then hands them to the private track along with a block of extra parameters.
 * track creates the event under the menu tribe, runs the block on the builder and sends the event
 * to the Firebase tracker. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.zendemex.menu.stickypill.ui.analytics

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.stickypill.api.ui.analytics.ExtraMealBannerTrackingHelper
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class DefaultExtraMealBannerTrackingHelper(private val eventTracker: EventTracker) :
    ExtraMealBannerTrackingHelper {

    override fun sendExtraMealClickEvent(
        recipeId: RecipeId,
        recipeTitle: String,
        baseSku: String,
        newSku: String,
        isAdd: Boolean
    ) {
        // The label joins base SKU, new SKU, recipe title and recipe id with "|"; for example "a",
        // "b", "Soup" and id 42 give "a|b|Soup|42".
        track(
            "My Deliveries",
            getExtraMealClickEvent(isAdd),
            "Seamless One Off",
            getExtraMealsClickEventAction(isAdd),
            "$baseSku|$newSku|$recipeTitle|${recipeId.id}"
        ) {
            // The recipe, week and subscription parameters all come from the one RecipeId, so they
            // always describe the same recipe.
            addRecipeId(recipeId.id)
            addParameter("recipe_name", recipeTitle)
            addHfWeek(recipeId.weekId)
            addSubscriptionId(recipeId.subscriptionId)
            addParameter("base_sku", baseSku)
            addParameter("new_sku", newSku)
        }
    }

    override fun sendSeamlessSaveSelectionEvent(
        subscriptionId: String,
        week: String,
        baseSku: String,
        newSku: String,
        selectedRecipeIds: String
    ) {
        // Unlike the click event, the label carries subscription and week instead of recipe data,
        // and the category is "seamlessOneOff".
        track(
            "Meal Swap",
            "SelectMeals_SeamlessOneOffSave",
            "seamlessOneOff",
            "Meal Choice Save",
            "$subscriptionId|$week|$baseSku|$newSku"
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
            addParameter("base_sku", baseSku)
            addParameter("new_sku", newSku)
            // selectedRecipeIds is one string passed as the recipe id parameter, in whatever
            // format the caller joined it.
            addRecipeId(selectedRecipeIds)
        }
    }

    override fun sendSeamlessDisplayedEvent(subscriptionId: String, week: String) {
        // The display event sends an empty label, so week and subscription reach the event only
        // through the parameters below.
        track(
            "My Deliveries",
            "SelectMeals_SeamlessOneOffMealShow",
            "seamlessOneOff",
            "Add Extra Meal Displayed",
            ""
        ) {
            addHfWeek(week)
            addSubscriptionId(subscriptionId)
        }
    }

    private fun track(
        screenName: String,
        event: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit
    ) {
        // apply runs the caller's block before send, so the added parameters go out with this
        // event; only FirebaseTracker receives it.
        eventTracker.create(Tribe.MENU, screenName, event, eventCategory, eventAction, eventLabel)
            .apply(additionalParams)
            .send(FirebaseTracker::class)
    }

    /**
     * isAdd chooses both the event name and, below, the action, so they stay paired; for example,
     * false gives "SelectMeals_SeamlessOneOffMealRemove" with "Add Extra Meal Deselect".
     */
    private fun getExtraMealClickEvent(isAdd: Boolean): String {
        return if (isAdd) "SelectMeals_SeamlessOneOffMealAdd" else "SelectMeals_SeamlessOneOffMealRemove"
    }

    private fun getExtraMealsClickEventAction(isAdd: Boolean): String {
        return if (isAdd) "Add Extra Meal Click" else "Add Extra Meal Deselect"
    }

    companion object
}
