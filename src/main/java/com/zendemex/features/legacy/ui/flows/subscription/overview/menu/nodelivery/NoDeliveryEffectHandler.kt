/*
 * Maps intents to one-off UI effects for the no-delivery screen. The first matching branch decides
 * the effect. Intents not listed produce null, meaning no effect is emitted.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryEffect.ScrollToItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryEffect.ShowNextEditableWeek
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryEffect.ShowRecipePreview
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryEffect.ShowToast
import com.zendemex.base.presentation.mvi.EffectHandler

class NoDeliveryEffectHandler : EffectHandler<NoDeliveryIntents, NoDeliveryState, NoDeliveryEffect> {

    override operator fun invoke(intent: NoDeliveryIntents, state: NoDeliveryState): NoDeliveryEffect? = when {
        intent == NoDeliveryIntents.ScrollToDeliveredMeals -> toScrollToItem(state)
        intent is NoDeliveryIntents.Error -> toShowToast(intent)
        intent is NoDeliveryIntents.NavigateToUpcomingWeek -> ShowNextEditableWeek
        intent is NoDeliveryIntents.ShowRecipePreview -> ShowRecipePreview(intent.data)
        else -> null
    }

    /**
     * indexOfFirst returns -1 when no UndeliveredHeaderUiModel is present, giving
     * ScrollToItem(-1). With the header at index 3, the effect is ScrollToItem(3).
     */
    private fun toScrollToItem(state: NoDeliveryState) = ScrollToItem(
        state.uiModels.indexOfFirst {
            it is UndeliveredHeaderUiModel
        }
    )

    /**
     * A throwable without a message produces a toast with empty text.
     */
    private fun toShowToast(error: NoDeliveryIntents.Error) = ShowToast(error.throwable.message ?: "")
}
