/*
 * Pill info is either Visible, carrying a cut-off date string, or the single Hidden object.
 */
package com.zendemex.food.savedpilll.api.domain.model

import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo

sealed class SavedSelectionPillInfo : MenuStickyPillInfo {
    data class Visible(val cutOffDate: String) : SavedSelectionPillInfo()
    data object Hidden : SavedSelectionPillInfo()
}
