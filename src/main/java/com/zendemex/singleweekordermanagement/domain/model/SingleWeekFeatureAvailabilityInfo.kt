/*
 * Combines order-management info and unselected-week highlight info for the week feature, with a
 * helper that says whether order management is on.
 */
package com.zendemex.singleweekordermanagement.domain.model

import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnselectedWeeksInfo

data class SingleWeekFeatureAvailabilityInfo(
    val orderManagementInfo: SingleWeekOrderManagementInfo,
    val highlightUnSelectedWeeksInfo: HighlightUnselectedWeeksInfo,
) {
    /**
     * True for any info other than Disabled, so Enabled(false) still counts as enabled.
     */
    fun orderManagementEnabled(): Boolean =
        orderManagementInfo !is SingleWeekOrderManagementInfo.Disabled

    companion object {
        val EMPTY = SingleWeekFeatureAvailabilityInfo(
            orderManagementInfo = SingleWeekOrderManagementInfo.Disabled,
            highlightUnSelectedWeeksInfo = HighlightUnselectedWeeksInfo.EMPTY
        )
    }
}
