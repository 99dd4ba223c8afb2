/*
 * Describes the selected-items badge for one week: its count, visual style and accessibility text,
 * with an empty default.
 */
package com.zendemex.menu.editableordersummary.core.ui.model

import androidx.annotation.ColorRes
import com.zendemex.design.R

data class SelectedItemsBadgeUiModel(
    val weekId: String,
    val selectedCount: Int,
    val type: ViewType,
    val badgeAccessibility: String,
) {

    /**
     * Each style carries its own color resource, so choosing the type also fixes the badge color.
     */
    enum class ViewType(@ColorRes val color: Int) {
        WITH_STROKE(R.color.primary_600),
        WITHOUT_STROKE(R.color.grey_1300)
    }

    companion object {
        val EMPTY = SelectedItemsBadgeUiModel(
            weekId = "",
            selectedCount = 0,
            type = ViewType.WITHOUT_STROKE,
            badgeAccessibility = ""
        )
    }
}
