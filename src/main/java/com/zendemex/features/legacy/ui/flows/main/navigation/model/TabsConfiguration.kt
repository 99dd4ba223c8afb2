/*
 * Describes which tabs the main screen offers. The shared fields hold the active subscription
 * count, whether the RAF tab shows, and the notification tab info.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

sealed class TabsConfiguration(
    val activeSubscriptionsCount: Int,
    val showRafTab: Boolean,
    val notificationTabInfo: NotificationTabInfo
) {

    /**
     * Menu and Home carry the same three values and differ only by subtype.
     */
    class Menu(
        activeSubscriptionsCount: Int,
        showRafTab: Boolean,
        notificationTabInfo: NotificationTabInfo
    ) : TabsConfiguration(activeSubscriptionsCount, showRafTab, notificationTabInfo)

    class Home(
        activeSubscriptionsCount: Int,
        showRafTab: Boolean,
        notificationTabInfo: NotificationTabInfo
    ) : TabsConfiguration(activeSubscriptionsCount, showRafTab, notificationTabInfo)

    /**
     * Fixes the count at zero and hides the RAF tab, so only the notification tab info is passed
     * in.
     */
    class NoSubscription(notificationTabInfo: NotificationTabInfo) : TabsConfiguration(
        activeSubscriptionsCount = 0,
        showRafTab = false,
        notificationTabInfo = notificationTabInfo
    )
}
