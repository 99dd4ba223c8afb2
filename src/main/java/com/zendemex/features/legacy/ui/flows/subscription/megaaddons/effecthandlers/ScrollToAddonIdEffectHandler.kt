/*
 * Turns a scroll-to-add-on request into a scroll effect that carries the recipe's index in the
 * current list state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.EffectHandler

class ScrollToAddonIdEffectHandler : EffectHandler<AddonsIntents.ScrollToAddonId, AddonsState, AddonsEffect.ScrollToAddonPosition> {

    override operator fun invoke(intent: AddonsIntents.ScrollToAddonId, state: AddonsState): AddonsEffect.ScrollToAddonPosition {
        // Only recipe rows are matched, by recipeId. A missing id gives -1, which becomes 0, so
        // the list scrolls to the top. The flag is passed as false here, while the category
        // handler passes true.
        val addonIndex = state.items.indexOfFirst { it is AddonUiModel.AddonRecipe && it.recipeId == intent.addonId }
        return AddonsEffect.ScrollToAddonPosition(if (addonIndex < 0) 0 else addonIndex, false)
    }
}
