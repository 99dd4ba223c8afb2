/*
 * Holds the selected count, tint color resource and accessibility text that the box-with-badge
 * composable draws.
 */
package com.zendemex.menu.editableordersummary.core.ui.model

import androidx.annotation.ColorRes
import com.zendemex.design.R

data class BoxWithBadgeUiModel(val selectedCount: Int, @ColorRes val color: Int, val accessibility: String) {

    companion object {
        private val EMPTY = BoxWithBadgeUiModel(0, R.color.grey_1300, "")
    }
}
