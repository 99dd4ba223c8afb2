/*
 * Handles a save command by sending one SubscribeToAddon action to the meal selector and replying
 * with a single Ignore event.
 */
package com.zendemex.features.food.addonssubscription.subscribe.middlewares

import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

internal class SaveAddonSubscriptionMiddleware(
    private val mealSelector: MealSelector
) : SimpleMiddleware<AddonsSubscriptionCommand.SaveAddonSubscription, AddonsSubscriptionEvent.Internal> {

    /**
     * The WeekId is split into its id and subscriptionId for the action, and both quantities are
     * passed through unchanged.
     */
    override fun execute(command: AddonsSubscriptionCommand.SaveAddonSubscription): Observable<AddonsSubscriptionEvent.Internal> {
        // perform runs when execute is called, not when the returned Observable is subscribed, and
        // its outcome is not read here. Saved and SaveError events are produced by
        // SubscriptionAddonMiddleware from the selector's state stream.
        mealSelector.perform(
            MealSelector.Action.SubscribeToAddon(
                recipeId = command.recipeId,
                weekId = command.weekId.id,
                subscriptionId = command.weekId.subscriptionId,
                preSelectedQuantity = command.preSelectedQuantity,
                selectedQuantity = command.selectedQuantity
            )
        )
        return Observable.just(AddonsSubscriptionEvent.Internal.Ignore)
    }
}
