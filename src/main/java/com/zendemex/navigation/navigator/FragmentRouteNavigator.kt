/*
 * Declares a navigator contract for routes whose navigation is carried out through a
 * FragmentManager.
 */
package com.zendemex.navigation.navigator

import androidx.fragment.app.FragmentManager
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteNavigator

interface FragmentRouteNavigator<R : Route> : RouteNavigator<R> {
    fun navigate(route: R, fragmentManager: FragmentManager)
}
