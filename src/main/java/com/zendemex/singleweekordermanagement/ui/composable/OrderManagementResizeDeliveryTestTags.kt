/*
 * Builds the per-week resize test tag: weekId "7" ends the tag with "_7".
 */
package com.zendemex.singleweekordermanagement.ui.composable

object OrderManagementResizeDeliveryTestTags {
    fun wrapper(weekId: String) = "TAG_ORDER_MANAGEMENT_ACTIVE_RESIZE_DELIVERY_COMPONENT_$weekId"
}
