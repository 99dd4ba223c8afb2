/*
 * Turns a category pick into a scroll target by finding the first category header whose title
 * equals the selected name, with surrounding whitespace trimmed on both sides.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.EffectHandler

class AddonCategorySelectedEffectHandler :
    EffectHandler<AddonsIntents.OnAddonCategorySelected, AddonsState, AddonsEffect.ScrollToCategoryInList> {

    /**
     * When no header matches, indexOfFirst gives -1 and takeIf maps it to 0, so the list goes to
     * the top. A re-selection scrolls with animation, and a first selection jumps instantly.
     */
    override fun invoke(
        intent: AddonsIntents.OnAddonCategorySelected,
        currentState: AddonsState
    ) = AddonsEffect.ScrollToCategoryInList(
        position = currentState.items
            .indexOfFirst { it is AddonUiModel.AddonCategory && it.title.trim() == intent.selectedCategory.trim() }
            .takeIf { it >= 0 } ?: 0,
        instantScroll = !intent.reSelection
    )
}
