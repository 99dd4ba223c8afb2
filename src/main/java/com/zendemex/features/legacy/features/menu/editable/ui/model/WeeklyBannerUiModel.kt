/*
 * Banner model that carries a single message string, with a shared EMPTY instance.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.base.presentation.model.UiModel

data class WeeklyBannerUiModel(val message: String) : UiModel {
    companion object {
        val EMPTY = WeeklyBannerUiModel(message = "")
    }
}
