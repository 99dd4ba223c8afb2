/*
 * Maps notification tab info to the navigation item for that tab. SalesForce becomes
 * INBOX_SALES_FORCE.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.mapper

import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo

class NotificationsNavigationItemMapper {
    fun apply(item: NotificationTabInfo) = when (item) {
        is NotificationTabInfo.SalesForce -> NavigationItem.INBOX_SALES_FORCE
        // EMPTY has no tab, so callers must filter it out before calling apply or they get an
        // IllegalArgumentException.
        NotificationTabInfo.EMPTY -> throw IllegalArgumentException("Notification tab is not defined")
    }
}
