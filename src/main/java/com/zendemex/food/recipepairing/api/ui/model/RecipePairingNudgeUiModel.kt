/*
 * Closed set of nudge display states: a selected title with pairing images, an unselected title,
 * or hidden.
 */
package com.zendemex.food.recipepairing.api.ui.model

import com.zendemex.base.presentation.model.UrlPresentation

sealed interface RecipePairingNudgeUiModel {
    data class Selected(val selectedStateTitle: String, val selectedPairingImages: List<UrlPresentation>) : RecipePairingNudgeUiModel
    data class Unselected(val unselectedTitle: String) : RecipePairingNudgeUiModel
    data object Hide : RecipePairingNudgeUiModel
}
