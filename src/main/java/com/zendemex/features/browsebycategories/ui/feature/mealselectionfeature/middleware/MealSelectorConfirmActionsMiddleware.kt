/*
 * Carries out an action the user confirmed in the sold-out confirmation dialog by sending the
 * matching confirm action to the meal selector. Inside fromCallable, execute picks a helper by
 * action type, so the selector is called only on subscription, and every path emits one Ignored
 * event. Each helper copies the recipe id and splits the week id into id and subscription id.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class MealSelectorConfirmActionsMiddleware(
    private val mealSelector: MealSelector
) : SimpleMiddleware<RecipeCardCommand.ConfirmAction, BrowseInternalEvent> {

    override fun execute(
        command: RecipeCardCommand.ConfirmAction
    ): Observable<BrowseInternalEvent> {
        return Observable.fromCallable {
            // RemoveAddon and RemoveCourse lead to confirm-decrease actions, and UnpairAddon leads
            // to a confirm-unpair action. SwapModularRecipe does nothing here but still yields
            // Ignored.
            when (command.action) {
                is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon -> performDecreaseAddonAction(
                    action = command.action,
                    weekId = command.weekId
                )

                is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse -> performDecreaseCourseAction(
                    action = command.action,
                    weekId = command.weekId
                )

                is SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon -> performUnpairAddonAction(
                    action = command.action as SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon,
                    weekId = command.weekId
                )
            
                is SoldOutConfirmationDialogRoute.ActionToConfirm.SwapModularRecipe -> Unit
            }
            BrowseInternalEvent.Ignored
        }
    }

    /**
     * Only the recipe id is read from the action, so any action type is accepted.
     */
    private fun performDecreaseAddonAction(
        action: SoldOutConfirmationDialogRoute.ActionToConfirm,
        weekId: WeekId
    ) {
        val confirmDecreaseAddonQuantity = MealSelector.Action.ConfirmDecreaseAddonQuantity(
            recipeId = action.recipeId,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId
        )
        mealSelector.perform(confirmDecreaseAddonQuantity)
    }

    private fun performDecreaseCourseAction(
        action: SoldOutConfirmationDialogRoute.ActionToConfirm,
        weekId: WeekId
    ) {
        val confirmDecreaseCourseQuantity = MealSelector.Action.ConfirmDecreaseCourseQuantity(
            recipeId = action.recipeId,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId
        )
        mealSelector.perform(confirmDecreaseCourseQuantity)
    }

    /**
     * Unlike the decrease helpers, this one needs the UnpairAddon subtype, because the pairing
     * index comes from its modularAddonIndex.
     */
    private fun performUnpairAddonAction(
        action: SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon,
        weekId: WeekId
    ) {
        val confirmUnpairAddonQuantity = MealSelector.Action.AddonsPairing.ConfirmUnpair(
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId,
            recipeId = action.recipeId,
            pairingAddonIndex = action.modularAddonIndex
        )
        // As with the other helpers, an exception from perform is delivered to subscribers as an
        // error, and no Ignored event is emitted.
        mealSelector.perform(confirmUnpairAddonQuantity)
    }
}
