/*
 * Forwards an unsubscribed-addon warning to the view as a pill effect, copying the recipe id and
 * message straight from the intent without reading the state, so the effect holds only what the
 * intent carries.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonUnsubscribedWarningPill
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.EffectHandler

class AddonUnsubscribedEffectHandler :
    EffectHandler<AddonUnsubscribedWarningPill, AddonsState, AddonsEffect.ShowAddonUnsubscribedWarningPill> {
    override fun invoke(
        intent: AddonUnsubscribedWarningPill,
        state: AddonsState,
    ) = AddonsEffect.ShowAddonUnsubscribedWarningPill(
        recipeId = intent.recipeId,
        message = intent.message,
    )
}
