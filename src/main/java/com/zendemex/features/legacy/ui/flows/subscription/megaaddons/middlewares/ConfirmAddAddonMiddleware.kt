/*
 * Forwards an add-on confirmation to the meal selector and answers with Ignored. The recipe id
 * comes from the intent, and the week and subscription id come from the state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Performs [com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ConfirmAddAddon]
 * on the meal selector.
 */
class ConfirmAddAddonMiddleware(
    private val mealSelector: MealSelector,
) : BaseMviMiddleware<AddonsIntents.ConfirmAddAddon, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.ConfirmAddAddon, state: AddonsState): Observable<AddonsIntents> {
        // The action runs when processIntent is called, not when the returned Observable is
        // subscribed. Anything thrown here leaves processIntent before any stream exists.
        mealSelector.perform(MealSelector.Action.ConfirmAddAddon(intent.recipeId, state.week, state.subscriptionId))

        return Observable.just(AddonsIntents.Ignored)
    }

    public override fun getFilterType(): Class<out AddonsIntents.ConfirmAddAddon> {
        return AddonsIntents.ConfirmAddAddon::class.java
    }
}
