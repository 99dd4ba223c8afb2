/*
 * Produces a scroll to the first recipe row whose recipeId equals the intent's add-on id, passing
 * false as the second flag. The target falls back to position 0 when no recipe matches.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.EffectHandler

class ScrollToAddonIdEffectHandler : EffectHandler<AddonsIntents.ScrollToAddonId, AddonsState,
    AddonsEffect.ScrollToAddonPosition> {
    override fun invoke(intent: AddonsIntents.ScrollToAddonId, currentState: AddonsState) =
        AddonsEffect.ScrollToAddonPosition(
            currentState.items
                .indexOfFirst {
                    // Only AddonRecipe rows are checked, so category headers, banners or other row
                    // types can never become the scroll target.
                    it is AddonUiModel.AddonRecipe && it.recipeId == intent.addonId
                }.takeIf { it >= 0 } ?: 0,
            false
        )
}
