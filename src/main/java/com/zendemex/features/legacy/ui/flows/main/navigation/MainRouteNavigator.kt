/*
 * Opens MainActivity for a MainRoute. It passes either the route's serializable data or its tab
 * id, and attaches the route's uri when one is present.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.MainRoute
import java.io.Serializable

class MainRouteNavigator : ContextRouteNavigator<MainRoute> {
    override fun navigate(route: MainRoute, context: Context) {
        // When data is null or not Serializable, the safe cast gives null and the tab id overload
        // is used instead.
        val intent: Intent = route.data
            .let { it as? Serializable }
            ?.let { data -> MainActivity.createStartIntent(context, data) }
            ?: MainActivity.createStartIntent(context, route.tabId)

        // The uri is set only when present, so the intent's data stays unset otherwise.
        route.uri?.let { intent.setData(it) }
        context.startActivity(intent)
    }
}
