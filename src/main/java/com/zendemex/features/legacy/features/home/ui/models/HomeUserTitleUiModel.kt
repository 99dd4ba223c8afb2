/*
 * Holds a title and subtitle as strings that both default to empty when omitted.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.base.presentation.model.UiModel

data class HomeUserTitleUiModel(
    val title: String = "",
    val subTitle: String = ""
) : UiModel {

    companion object {
        /**
         * Built from those defaults, so both fields are empty.
         */
        private val EMPTY = HomeUserTitleUiModel()
    }
}
