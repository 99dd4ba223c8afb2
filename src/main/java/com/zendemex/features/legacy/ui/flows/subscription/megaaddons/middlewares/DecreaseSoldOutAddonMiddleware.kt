/*
 * Applies a confirmed decrease of a sold-out add-on. The add-on is looked up by id in the current
 * state, one confirm-decrease action is sent to the meal selector, and the tracking intent for
 * that add-on is emitted.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Performs [com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ConfirmedDecreaseSoldOutItem]
 * on the meal selector and forwards it to the responsible TrackingIntent.
 */
class DecreaseSoldOutAddonMiddleware(
    private val decreaseAddonTrackingIntentProvider: DecreaseAddonTrackingIntentProvider,
    private val mealSelector: MealSelector,
) : BaseMviMiddleware<AddonsIntents.ConfirmedDecreaseSoldOutItem, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.ConfirmedDecreaseSoldOutItem, state: AddonsState): Observable<AddonsIntents> {
        // Only AddonRecipe items are searched, matching recipeId against intent.addonId. If none
        // matches, the IllegalStateException is thrown from processIntent itself rather than
        // delivered through the Observable, and no action is performed.
        val addon = state.items
            .filterIsInstance<AddonUiModel.AddonRecipe>()
            .firstOrNull { it.recipeId == intent.addonId } ?: throw IllegalStateException("Addon ${intent.addonId} not found")

        val quantityAction = MealSelector.Action.ConfirmDecreaseAddonQuantity(addon.recipeId, state.week, state.subscriptionId)
        mealSelector.perform(quantityAction)

        // Emits the single tracking intent, or errors if the provider's Single fails. Either way,
        // the selector action has already been performed by then.
        return Observable.fromSingle(
            decreaseAddonTrackingIntentProvider.getTrackAnalyticsIntent(addon, state.week, state.subscriptionId)
        )
    }

    public override fun getFilterType(): Class<out AddonsIntents.ConfirmedDecreaseSoldOutItem> {
        return AddonsIntents.ConfirmedDecreaseSoldOutItem::class.java
    }
}
