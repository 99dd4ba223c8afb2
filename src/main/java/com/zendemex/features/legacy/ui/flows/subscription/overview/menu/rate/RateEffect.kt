/*
 * One-shot effects: a toast message, a recipe preview, or a rate dialog in plain or social-share
 * form; both dialog forms carry the same screen data type.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeScreenData

sealed class RateEffect : Effect {
    data class ShowToast(val message: String) : RateEffect()
    data class ShowRecipePreview(val data: RateRecipePreviewData) : RateEffect()
    data class ShowRateDialog(val data: RateRecipeScreenData) : RateEffect()
    data class ShowRateDialogWithSocialShare(val data: RateRecipeScreenData) : RateEffect()
}
