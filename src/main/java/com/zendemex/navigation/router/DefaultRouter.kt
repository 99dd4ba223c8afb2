package com.zendemex.navigation.router

import com.zendemex.navigation.NavigationHub
import com.zendemex.navigation.Route
import com.zendemex.navigation.navigator.SimpleRouteNavigator
import javax.inject.Inject

/**
 * Routes with the navigator registered for the route's class, when that navigator needs nothing
 * but the route; a route without one throws IllegalStateException.
 */
class DefaultRouter @Inject constructor(
    private val navigationHub: NavigationHub
) : Router {

    @Suppress("UNCHECKED_CAST")
    override fun routeTo(route: Route) {
        val navigator = navigationHub.navigators[route::class.java]?.get() as? SimpleRouteNavigator<Route>
            ?: error("No navigator for ${route::class.java.name}")
        navigator.navigate(route)
    }
}
