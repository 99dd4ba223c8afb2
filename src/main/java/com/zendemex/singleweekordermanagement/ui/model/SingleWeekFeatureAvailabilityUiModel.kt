/*
 * Holds what the single-week screen needs: whether order management is on, and the
 * highlight-unselected-weeks model.
 */
package com.zendemex.singleweekordermanagement.ui.model

import com.zendemex.core.highlightunselectedweeks.ui.model.HighlightUnSelectedWeeksUiModel

data class SingleWeekFeatureAvailabilityUiModel(
    val isOrderManagementEnabled: Boolean,
    val highlightUnSelectedWeeksUiModel: HighlightUnSelectedWeeksUiModel
) {
    companion object {
        /**
         * `EMPTY` is private, so only this class can reach it. It pairs disabled order management
         * with the highlight model's own `EMPTY`.
         */
        private val EMPTY = SingleWeekFeatureAvailabilityUiModel(
            isOrderManagementEnabled = false,
            highlightUnSelectedWeeksUiModel = HighlightUnSelectedWeeksUiModel.EMPTY
        )
    }
}
