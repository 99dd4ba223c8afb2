/*
 * One-off effects of the ultimate unpause menu: a toast with its message, or a recipe preview
 * opened from NoDeliveryPreviewData.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.base.presentation.mvi.Effect

sealed class UltimateUnpauseEffect : Effect {
    data class ShowToast(val message: String) : UltimateUnpauseEffect()

    data class ShowRecipePreview(val data: NoDeliveryPreviewData) : UltimateUnpauseEffect()
}
