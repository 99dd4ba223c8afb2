/*
 * Applies a quantity decrease as a series of single-step selector actions. It reports the decrease
 * as one tracking intent, which DecreaseAddonTrackingIntentProvider supplies as a Single.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Lowers an addon's quantity by the intent's quantityToRemove through the meal selector, then emits
 * the tracking intent for that change.
 */
class DecreaseAddonMiddleWare(
    private val decreaseAddonTrackingIntentProvider: DecreaseAddonTrackingIntentProvider,
    private val mealSelector: MealSelector
) : BaseMiddleware<AddonsIntents.DecreaseQuantity, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<out AddonsIntents.DecreaseQuantity> = AddonsIntents.DecreaseQuantity::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.DecreaseQuantity, state: AddonsState): Observable<AddonsIntents> {
        // Each loop pass lowers the quantity by one, so a quantityToRemove of 3 performs three
        // DecreaseAddonQuantity actions, and a value of 0 or less performs none. These calls
        // happen synchronously inside processIntent, before anything subscribes.
        repeat(intent.quantityToRemove) {
            mealSelector.perform(
                MealSelector.Action.DecreaseAddonQuantity(
                    intent.addon.recipeId,
                    state.week,
                    state.subscriptionId
                )
            )
        }
        // The tracking intent is built once from the addon as given in the intent, however many
        // units were removed. Its Single becomes a one-item Observable.
        return Observable.fromSingle(
            decreaseAddonTrackingIntentProvider.getTrackAnalyticsIntent(intent.addon, state.week, state.subscriptionId)
        )
    }
}
