/*
 * Declares a navigator contract for routes whose navigation needs an Android Context.
 */
package com.zendemex.navigation.navigator

import android.content.Context
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteNavigator

interface ContextRouteNavigator<R : Route> : RouteNavigator<R> {
    fun navigate(route: R, context: Context)
}
