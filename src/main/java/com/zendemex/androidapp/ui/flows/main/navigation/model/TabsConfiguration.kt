/*
 * Describes which tabs the main screen shows, carrying the active subscription count, the RAF tab
 * flag and the notification tab info in one sealed hierarchy.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.model

sealed class TabsConfiguration(
    val activeSubscriptionsCount: Int,
    val showRafTab: Boolean,
    val notificationTabInfo: NotificationTabInfo
) {
    /**
     * NoSubscription fixes the count at 0 and hides the RAF tab, so only the notification info
     * varies.
     */
    class NoSubscription(notificationTabInfo: NotificationTabInfo) :
        TabsConfiguration(0, false, notificationTabInfo)

    class Home(activeSubscriptionsCount: Int, showRafTab: Boolean, notificationTabInfo: NotificationTabInfo) :
        TabsConfiguration(activeSubscriptionsCount, showRafTab, notificationTabInfo)

    class Menu(activeSubscriptionsCount: Int, showRafTab: Boolean, notificationTabInfo: NotificationTabInfo) :
        TabsConfiguration(activeSubscriptionsCount, showRafTab, notificationTabInfo)
}
