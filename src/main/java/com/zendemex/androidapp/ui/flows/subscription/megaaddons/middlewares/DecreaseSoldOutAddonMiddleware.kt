/*
 * Handles the confirmed removal of a sold-out addon. It finds the addon recipe in the current
 * state by id, performs a confirm-decrease action on the simple meal selector, and emits the
 * tracking intent from DecreaseAddonTrackingIntentProvider.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class DecreaseSoldOutAddonMiddleware(
    private val decreaseAddonTrackingIntentProvider: DecreaseAddonTrackingIntentProvider,
    private val mealSelector: SimpleMealSelector
) : BaseMiddleware<AddonsIntents.ConfirmedDecreaseSoldOutItem, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<out AddonsIntents.ConfirmedDecreaseSoldOutItem> =
        AddonsIntents.ConfirmedDecreaseSoldOutItem::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.ConfirmedDecreaseSoldOutItem,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // Only AddonRecipe items are searched, matching recipeId against the intent's addonId. If
        // none matches, error() throws IllegalStateException right here, before any selector
        // action runs or an Observable is returned.
        val addon = state.items.filterIsInstance<AddonUiModel.AddonRecipe>()
            .firstOrNull { it.recipeId == intent.addonId } ?: error("Addon ${intent.addonId} not found")

        // A single ConfirmDecreaseAddonQuantity action is performed, unlike the per-unit loop used
        // for regular decreases.
        mealSelector.perform(MealSelector.Action.ConfirmDecreaseAddonQuantity(addon.recipeId, state.week, state.subscriptionId))
        return Observable.fromSingle(
            decreaseAddonTrackingIntentProvider.getTrackAnalyticsIntent(addon, state.week, state.subscriptionId)
        )
    }
}
