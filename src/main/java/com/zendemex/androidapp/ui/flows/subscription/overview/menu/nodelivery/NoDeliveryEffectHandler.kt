/*
 * Turns intents into one-shot effects that the fragment carries out once, such as scrolling,
 * showing a toast, navigating or opening a recipe preview. Intents that match no case produce
 * null, so they create no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.base.presentation.EffectHandler

class NoDeliveryEffectHandler : EffectHandler<NoDeliveryIntents, NoDeliveryState, NoDeliveryEffect> {
    override fun invoke(intent: NoDeliveryIntents, state: NoDeliveryState): NoDeliveryEffect? {
        return when {
            // ScrollToDeliveredMeals is compared with == because it is a single object, while the
            // other cases are matched by type.
            intent == NoDeliveryIntents.ScrollToDeliveredMeals -> toScrollToItem(state)
            intent is NoDeliveryIntents.Error -> toShowToast(intent)
            intent is NoDeliveryIntents.NavigateToUpcomingWeek -> NoDeliveryEffect.ShowNextEditableWeek
            intent is NoDeliveryIntents.ShowRecipePreview -> NoDeliveryEffect.ShowRecipePreview(intent.data)
            else -> null
        }
    }

    /**
     * The target is the first UndeliveredHeaderUiModel in the list. For example, a list of [meal,
     * meal, header, meal] gives position 2. If no header exists, the result is -1.
     */
    private fun toScrollToItem(state: NoDeliveryState): NoDeliveryEffect.ScrollToItem {
        val position = state.uiModels.indexOfFirst { it is UndeliveredHeaderUiModel }
        return NoDeliveryEffect.ScrollToItem(position)
    }

    private fun toShowToast(intent: NoDeliveryIntents.Error): NoDeliveryEffect.ShowToast {
        // A throwable with a null message produces a toast with an empty string.
        return NoDeliveryEffect.ShowToast(intent.throwable.message.orEmpty())
    }
}
