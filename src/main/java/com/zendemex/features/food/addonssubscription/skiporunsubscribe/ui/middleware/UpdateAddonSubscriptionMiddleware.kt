/*
 * Applies the meal-selection action carried by an UpdateAddonSubscription command and, for an
 * unsubscribe action, first reports an UNSUBSCRIBE event for the recipe and screen. It returns a
 * single Internal.Ignore, so this path gives the screen no new data.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware

import com.zendemex.features.food.addonssubscription.AddonsSubscriptionProducer
import com.zendemex.features.food.addonssubscription.AddonsSubscriptionProducer.AddonsSubscriptionEventType.UNSUBSCRIBE
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.UpdateAddonSubscription
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent.Internal
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class UpdateAddonSubscriptionMiddleware(
    private val mealSelector: MealSelector,
    private val producer: AddonsSubscriptionProducer
) : SimpleMiddleware<UpdateAddonSubscription, Internal> {

    override fun execute(command: UpdateAddonSubscription): Observable<Internal> {
        val action = command.action
        // Only UnSubscribeAddon is reported to the producer, and the smart cast gives access to
        // its recipeId; any other action goes straight to perform.
        if (action is MealSelector.Action.UnSubscribeAddon) {
            producer.produce(action.recipeId, UNSUBSCRIBE, command.screenName)
        }
        // Both calls run eagerly inside execute, before anyone subscribes, and the producer always
        // hears about an unsubscribe before the selector performs it.
        mealSelector.perform(command.action)
        return Observable.just(Internal.Ignore)
    }
}
