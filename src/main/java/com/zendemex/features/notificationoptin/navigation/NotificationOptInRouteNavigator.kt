/*
 * Handles NotificationOptInRoute by showing a new NotificationOptInFragment as a dialog under a
 * fixed tag; nothing from the route itself is read.
 */
package com.zendemex.features.notificationoptin.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.notificationoptin.ui.NotificationOptInFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.NotificationOptInRoute

class NotificationOptInRouteNavigator : FragmentRouteNavigator<NotificationOptInRoute> {

    override fun navigate(route: NotificationOptInRoute, fragmentManager: FragmentManager) {
        NotificationOptInFragment.newInstance().show(fragmentManager, "NotificationOptInFragment")
    }
}
