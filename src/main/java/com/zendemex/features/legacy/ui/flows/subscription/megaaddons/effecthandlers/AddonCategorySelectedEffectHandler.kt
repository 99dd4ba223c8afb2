/*
 * Turns a category selection into a scroll effect that points the addon list at the matching
 * category header, found in the current state's items.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.EffectHandler

class AddonCategorySelectedEffectHandler :
    EffectHandler<AddonsIntents.OnAddonCategorySelected, AddonsState, AddonsEffect.ScrollToCategoryInList> {
    override fun invoke(
        intent: AddonsIntents.OnAddonCategorySelected,
        state: AddonsState,
    ) = AddonsEffect.ScrollToCategoryInList(
        categoryPosition = state.items.indexOfFirst {
            // Only category headers match, and titles are compared with surrounding whitespace
            // trimmed; with no match indexOfFirst gives -1, which coerceAtLeast turns into 0, so
            // the list scrolls to the top. Selecting the same category again scrolls without
            // animation.
            it is AddonUiModel.AddonCategory && it.title.trim() == intent.selectedCategory.trim()
        }.coerceAtLeast(0),
        animated = intent.reSelection.not(),
    )
}
