/*
 * Builds the per-week test tag for the paused edit component.
 */
package com.zendemex.singleweekordermanagement.ui.composable

object OrderManagementPausedEditBrokenDownTestTags {
    fun wrapper(weekId: String) = "TAG_ORDER_MANAGEMENT_PAUSED_EDIT_BROKEN_DOWN_COMPONENT_$weekId"
}
