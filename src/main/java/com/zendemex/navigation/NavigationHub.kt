package com.zendemex.navigation

import javax.inject.Inject
import javax.inject.Provider

/**
 * Defines a collection of ScreenProvider and RouteNavigator instances to be injected as multibindings. (combines both)
 */

class NavigationHub {

    /**
     * Both maps are keyed by the concrete class, so each Route or Screen type binds at most one
     * navigator or provider.
     */
    @Inject
    internal lateinit var navigators: Map<Class<out Route>, Provider<RouteNavigator<out Route>>>

    @Inject
    internal lateinit var providers: Map<Class<out Screen>, Provider<ScreenProvider<out Screen>>>
}
