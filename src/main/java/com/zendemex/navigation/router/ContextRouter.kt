package com.zendemex.navigation.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zendemex.navigation.NavigationHub
import com.zendemex.navigation.Route
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Routes from the activity it is built with: context and fragment navigators get the activity
 * (or its fragment manager); any other route goes to the default router.
 */
class ContextRouter @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigationHub: NavigationHub
) : Router {

    @Inject
    internal lateinit var defaultRouter: DefaultRouter

    @Suppress("UNCHECKED_CAST")
    override fun routeTo(route: Route) {
        when (val navigator = navigationHub.navigators[route::class.java]?.get()) {
            is ContextRouteNavigator<*> -> (navigator as ContextRouteNavigator<Route>).navigate(route, context)
            is FragmentRouteNavigator<*> -> (navigator as FragmentRouteNavigator<Route>)
                .navigate(route, (context as FragmentActivity).supportFragmentManager)
            else -> defaultRouter.routeTo(route)
        }
    }
}
