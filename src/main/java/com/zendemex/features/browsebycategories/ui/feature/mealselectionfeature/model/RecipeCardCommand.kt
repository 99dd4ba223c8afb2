/*
 * Defines the commands a recipe card can emit, and each of them is a BrowseCommand. There are two
 * subscription requests and three meal-selection changes that share a recipe, a week and an addon
 * UI model. There is also an addon subscription change, an addon pairing selection and a sold-out
 * confirmation.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.route.SoldOutConfirmationDialogRoute

sealed class RecipeCardCommand : BrowseCommand {
    /**
     * This subscription is scoped to one week, unlike the consumer-event subscription below, which
     * is keyed only by a source string.
     */
    data class SubscribeToMealSelectionUpdates(val weekId: WeekId) : RecipeCardCommand()
    data class SubscribeToAddonSubscriptionConsumerEvents(val source: String) : RecipeCardCommand()

    /**
     * Because the class is sealed, a when over MealSelection must handle Increase, Decrease and
     * Add. The open properties are overridden as data-class fields, so equality and copy include
     * all three values.
     */
    sealed class MealSelection(
        open val recipeId: String,
        open val weekId: WeekId,
        open val addonSubscriptionUiModel: AddonSubscriptionUiModel
    ) : RecipeCardCommand() {

        data class Increase(
            override val recipeId: String,
            override val weekId: WeekId,
            override val addonSubscriptionUiModel: AddonSubscriptionUiModel
        ) : MealSelection(recipeId, weekId, addonSubscriptionUiModel)

        data class Decrease(
            override val recipeId: String,
            override val weekId: WeekId,
            override val addonSubscriptionUiModel: AddonSubscriptionUiModel
        ) : MealSelection(recipeId, weekId, addonSubscriptionUiModel)

        data class Add(
            override val recipeId: String,
            override val weekId: WeekId,
            override val addonSubscriptionUiModel: AddonSubscriptionUiModel
        ) : MealSelection(recipeId, weekId, addonSubscriptionUiModel)
    }

    /**
     * Wraps AddonSubscriptionParams, so the whole input set moves as one value.
     */
    data class AddonSubscription(
        val addonSubscriptionParams: AddonSubscriptionParams
    ) : RecipeCardCommand()

    data class AddonsPairingSelection(
        val recipeId: String,
        val weekId: WeekId,
        val state: RecipePairingSelectionState
    ) : RecipeCardCommand()

    /**
     * Pairs a sold-out dialog action that needs confirming with the week it applies to.
     */
    data class ConfirmAction(
        val weekId: WeekId,
        val action: SoldOutConfirmationDialogRoute.ActionToConfirm
    ) : RecipeCardCommand()
}
