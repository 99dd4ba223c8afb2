/*
 * Declares a navigator contract whose navigation takes only the route itself.
 */
package com.zendemex.navigation.navigator

import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteNavigator

interface SimpleRouteNavigator<R : Route> : RouteNavigator<R> {
    fun navigate(route: R)
}
