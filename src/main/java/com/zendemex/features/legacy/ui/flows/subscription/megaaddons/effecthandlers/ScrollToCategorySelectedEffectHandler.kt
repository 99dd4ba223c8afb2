/*
 * Turns a selected category into a scroll effect that points at that category's header row in the
 * current list state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.EffectHandler

class ScrollToCategorySelectedEffectHandler :
    EffectHandler<AddonsIntents.ScrollToCategorySelected, AddonsState, AddonsEffect.ScrollToCategoryInList> {

    override fun invoke(
        intent: AddonsIntents.ScrollToCategorySelected,
        state: AddonsState,
    ): AddonsEffect.ScrollToCategoryInList {
        // Only category header rows are compared, by key, so recipe rows never match.
        val matchingIndex = state.items.indexOfFirst {
            it is AddonUiModel.AddonCategory && it.key == intent.category
        }
        // An unknown category (index -1) falls back to the first row instead of passing an invalid
        // position.
        val index = if (matchingIndex < 0) 0 else matchingIndex
        return AddonsEffect.ScrollToCategoryInList(index, true)
    }
}
