/*
 * Holds what an error placeholder shows: which icon to draw, plus title, subtitle and button text.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error

import com.zendemex.base.presentation.model.UiModel

public data class ErrorPlaceholderUiModel(
    val icon: Icon,
    val title: String,
    val subtitle: String,
    val ctaText: String
) : UiModel {

    public companion object {
        /**
         * A blank model with Icon.NONE and empty strings for every text.
         */
        public val EMPTY: ErrorPlaceholderUiModel = ErrorPlaceholderUiModel(Icon.NONE, "", "", "")
    }

    public enum class Icon {
        EGG, KNIFE, DOME, NONE
    }
}
