/*
 * Maps notification tab info to its navigation item. EMPTY has no tab and makes apply throw
 * IllegalArgumentException, so callers must handle EMPTY first.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.mapper

import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo

class NotificationsNavigationItemMapper {
    fun apply(item: NotificationTabInfo) = when (item) {
        is NotificationTabInfo.SalesForce -> NavigationItem.INBOX_SALES_FORCE
        NotificationTabInfo.EMPTY -> throw IllegalArgumentException("Notification tab is not defined")
    }
}
