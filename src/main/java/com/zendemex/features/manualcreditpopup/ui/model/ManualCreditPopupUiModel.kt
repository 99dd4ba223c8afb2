package com.zendemex.features.manualcreditpopup.ui.model

import androidx.annotation.RawRes
import com.zendemex.features.hellofriends.R

data class ManualCreditPopupUiModel(
    @field:RawRes
    val icon: Int,
    val title: String?,
    val message: String?,
    val primaryButtonAction: ManualCreditAction?,
    val secondaryButtonAction: ManualCreditAction?,
    val result: UiCreditResult
) {
    companion object {
        /**
         * Shared loading model: only the animation is shown, with no text and no buttons.
         */
        val LOADING = ManualCreditPopupUiModel(
            icon = R.raw.anim_manual_credit_loading,
            title = null, // we don't show any text for the loading animation
            message = null, // we don't show any text for the loading animation
            primaryButtonAction = null, // we don't show any buttons for the loading animation
            secondaryButtonAction = null, // we don't show any buttons for the loading animation
            result = UiCreditResult.Loading
        )
    }
}
