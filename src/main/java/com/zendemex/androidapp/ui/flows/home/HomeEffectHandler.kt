/*
 * Maps home intents to navigation effects, taking the subscription id from the current state where
 * the intent does not carry one; the state is read but not changed.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.base.presentation.EffectHandler

class HomeEffectHandler : EffectHandler<HomeIntents, HomeState, HomeEffect> {
    /**
     * Any intent not listed yields null, meaning no effect. The weekId of reschedule intents is
     * passed on as the deliveryDateId, and only the payment intent brings its own subscriptionId.
     */
    override fun invoke(intent: HomeIntents, state: HomeState): HomeEffect? = when (intent) {
        is HomeIntents.Internal.OpenRecipeDetail -> HomeEffect.ShowRecipeDetail(intent.recipeId)
        is HomeIntents.Internal.ShowTrackingData ->
            HomeEffect.ShowTracking(HomeTrackingData(state.subscriptionId, intent.deliveryDateId))
        is HomeIntents.Internal.OpenSeamlessRescheduleFlow ->
            HomeEffect.ShowRescheduleDelivery(true, state.subscriptionId, intent.weekId)
        is HomeIntents.Internal.OpenSeamlessRescheduleBottomSheetFlow ->
            HomeEffect.ShowBottomSheetRescheduleDelivery(state.subscriptionId, intent.weekId)
        is HomeIntents.Internal.OpenHmtRescheduleFlow ->
            HomeEffect.ShowRescheduleDelivery(false, state.subscriptionId, intent.weekId)
        is HomeIntents.Internal.ShowPaymentChangeScreen ->
            HomeEffect.ShowPaymentChangeScreen(intent.subscriptionId, intent.workflow)
        else -> null
    }
}
