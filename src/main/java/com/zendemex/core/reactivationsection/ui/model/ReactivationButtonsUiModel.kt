/*
 * Carries the labels, test tags and one-CTA flags that the reactivation buttons render, as built
 * by the mapper's apply. EMPTY supplies blank text and tags with both flags off.
 */
package com.zendemex.core.reactivationsection.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ReactivationButtonsUiModel(
    val shouldShowOneCta: Boolean,
    val isSeamlessExperienceEnabledForOneCta: Boolean,
    val reviewPlanText: String,
    val reviewPlanTestTag: String,
    val acceptOfferText: String,
    val acceptOfferTestTag: String
) : UiModel {
    companion object {
        val EMPTY = ReactivationButtonsUiModel(
            shouldShowOneCta = false,
            isSeamlessExperienceEnabledForOneCta = false,
            reviewPlanText = "",
            reviewPlanTestTag = "",
            acceptOfferText = "",
            acceptOfferTestTag = "",
        )
    }
}
