package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.mvi.Effect

/**
 * One-off effects that the no-delivery view handles, separate from state.
 */
sealed class NoDeliveryEffect : Effect {
    data class ShowToast(val message: String) : NoDeliveryEffect()
    data class ShowRecipePreview(val data: NoDeliveryPreviewData) : NoDeliveryEffect()
    object ShowNextEditableWeek : NoDeliveryEffect()

    /**
     * Position may be -1 when no matching item exists.
     */
    data class ScrollToItem(val position: Int) : NoDeliveryEffect()
}
