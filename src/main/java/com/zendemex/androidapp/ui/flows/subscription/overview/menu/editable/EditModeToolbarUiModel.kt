package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel

/**
 * Holds everything the edit-mode toolbar shows: its title, the CTA button's label and enabled
 * state, and the extra-meal price banner.
 */
data class EditModeToolbarUiModel(
    val title: String,
    val ctaButton: EditModeCtaButton,
    val seamlessMessage: ExtraMealPriceBannerUiModel
) {

    data class EditModeCtaButton(
        val text: String,
        val enabled: Boolean
    )

    companion object {
        /**
         * This is a blank toolbar with the button disabled and no price banner.
         */
        val EMPTY = EditModeToolbarUiModel("", EditModeCtaButton("", false), ExtraMealPriceBannerUiModel.EMPTY)
    }
}
