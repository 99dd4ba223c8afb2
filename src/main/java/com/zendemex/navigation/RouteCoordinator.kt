/*
 * Contract for requesting navigation to a Route, implemented by DefaultRouteCoordinator.
 */
package com.zendemex.navigation

interface RouteCoordinator {

    fun navigateTo(route: Route)
}
