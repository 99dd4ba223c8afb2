/*
 * Builds the wrapper test tag by appending the given week id.
 */
package com.zendemex.singleweekordermanagement.ui.composable

object OrderManagementActiveEditBrokenDownTestTags {
    fun wrapper(weekId: String): String =
        "TAG_ORDER_MANAGEMENT_ACTIVE_EDIT_BROKEN_DOWN_COMPONENT_$weekId"
}
