/*
 * Handles adding one unit of an addon. It picks the selector action from the addon's current
 * quantity, performs it, then emits a tracking intent for that addon.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class IncreaseAddonMiddleware(private val mealSelector: MealSelector) :
    BaseMiddleware<AddonsIntents.IncreaseQuantity, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<out AddonsIntents.IncreaseQuantity> = AddonsIntents.IncreaseQuantity::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.IncreaseQuantity, state: AddonsState): Observable<AddonsIntents> {
        // A quantity of 0 means the addon is not yet selected, so it is added with AddAddon. Any
        // other value, such as 2, uses IncreaseAddonQuantity.
        val addonAction: MealSelector.Action = if (intent.addon.selectedQuantity == 0)
            MealSelector.Action.AddAddon(intent.addon.recipeId, state.week, state.subscriptionId)
        else MealSelector.Action.IncreaseAddonQuantity(intent.addon.recipeId, state.week, state.subscriptionId)

        mealSelector.perform(addonAction)
        // The tracking intent is built synchronously and emitted as a single item after the
        // selector action has run.
        return Observable.just(getTrackAnalyticsIntent(intent.addon))
    }
}
