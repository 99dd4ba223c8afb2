/*
 * Carries the tag text and message for the urgency banner.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.model.UiModel

data class UrgencyBannerUiModel(
    val tagText: String,
    val message: String
) : UiModel {
    companion object {
        /**
         * Used as the banner in ReactivationMyMenuState.Empty.
         */
        val EMPTY = UrgencyBannerUiModel("", "")
    }
}
