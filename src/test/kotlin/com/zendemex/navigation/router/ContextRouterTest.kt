/*
 * Builds a ContextRouter through its generated factory with a context, a navigation hub and a
 * default router. It then routes a route that needs no context. The hub maps the route's class to
 * a navigator that records what it receives, so the list shows the route reached the navigator
 * registered for it.
 */
package com.zendemex.navigation.router

import android.app.Application
import android.content.ContextWrapper
import com.zendemex.navigation.NavigationHub
import com.zendemex.navigation.Route
import com.zendemex.navigation.navigator.SimpleRouteNavigator
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A router taken from its factory sends a route that needs no context to the default router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextRouterTest {

    /**
     * An object route is equal only to itself, which the list equality relies on.
     */
    private object Home : Route

    @Test
    fun `a router from its factory hands a plain route to the default router`() {
        val routed = mutableListOf<Route>()
        val navigator = object : SimpleRouteNavigator<Home> {
            override fun navigate(route: Home) {
                routed += route
            }
        }
        // navigators maps a route class to a Provider of its navigator. The same hub is given to
        // both the router and the default router.
        val hub = NavigationHub().apply { navigators = mapOf(Home::class.java to Provider { navigator }) }
        // The ContextWrapper has no base context, so any call that reaches the base would fail.
        // Routing a plain route must not touch it.
        ContextRouter_Factory({ ContextWrapper(null) }, { hub }, { DefaultRouter(hub) }).get().routeTo(Home)
        assertEquals(listOf<Route>(Home), routed)
    }
}
