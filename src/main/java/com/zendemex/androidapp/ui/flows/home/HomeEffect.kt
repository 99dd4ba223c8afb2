/*
 * One-shot home screen effects, each carrying the identifiers the target screen needs;
 * HomeEffectHandler creates them from intents.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.base.presentation.Effect

sealed class HomeEffect : Effect {

    data class ShowRecipeDetail(val recipeId: String) : HomeEffect()
    data class ShowTracking(val data: HomeTrackingData) : HomeEffect()

    /**
     * seamless is true when the effect comes from OpenSeamlessRescheduleFlow and false when it
     * comes from OpenHmtRescheduleFlow.
     */
    data class ShowRescheduleDelivery(
        val seamless: Boolean,
        val subscriptionId: String,
        val deliveryDateId: String
    ) : HomeEffect()

    data class ShowBottomSheetRescheduleDelivery(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : HomeEffect()

    data class ShowPaymentChangeScreen(val subscriptionId: String, val workflow: String) : HomeEffect()
}
