/*
 * Scrolls to the first weekly banner carousel row in the current list, ignoring the intent's
 * contents. When the list holds no carousel, the -1 from indexOfFirst becomes 0, so the list
 * scrolls to its top instead.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.EffectHandler

class ScrollToWeeklyBannerEffectHandler :
    EffectHandler<AddonsIntents.ScrollToWeeklyBanner, AddonsState, AddonsEffect.ScrollToWeeklyBanner> {
    override fun invoke(
        intent: AddonsIntents.ScrollToWeeklyBanner,
        currentState: AddonsState
    ) = AddonsEffect.ScrollToWeeklyBanner(
        currentState.items.indexOfFirst { it is AddonUiModel.AddonWeeklyBannerCarouselUiModel }
            .takeIf { it >= 0 } ?: 0
    )
}
