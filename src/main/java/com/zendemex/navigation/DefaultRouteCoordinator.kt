/*
 * Forwards each navigateTo request to a Router that is obtained lazily on first use.
 */
package com.zendemex.navigation

import com.zendemex.navigation.router.Router
import dagger.Lazy

class DefaultRouteCoordinator(private val router: Lazy<Router>) : RouteCoordinator {

    override fun navigateTo(route: Route) {
        router.get().routeTo(route)
    }
}
