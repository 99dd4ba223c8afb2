/*
 * Splits each WeekId into its week id and subscription id fields for the selector action.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain

import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId

/**
 * Turns the drawer's two choices into meal selector actions for the addon of the given week.
 */
class SkipOrUnsubscribeMealSelectionMapper {

    /**
     * preSelectedQuantity comes from the drawer model's quantity when SkipOrUnsubscribeReducer
     * handles a skip click.
     */
    fun toSkipAction(weekId: WeekId, recipeId: String, preSelectedQuantity: Int): MealSelector.Action =
        MealSelector.Action.SkipSubscribedAddon(
            recipeId = recipeId,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId,
            preSelectedQuantity = preSelectedQuantity
        )

    /**
     * An unsubscribe carries no quantity, only the recipe, week and subscription.
     */
    fun toUnsubscribeAction(weekId: WeekId, recipeId: String): MealSelector.Action =
        MealSelector.Action.UnSubscribeAddon(
            recipeId = recipeId,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId
        )
}
