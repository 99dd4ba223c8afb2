/*
 * Opens the web browser screen for a WebBrowserRoute by starting WebBrowserActivity with an intent
 * built from the route.
 */
package com.zendemex.features.webbrowser.navigation

import android.content.Context
import com.zendemex.features.webbrowser.ui.WebBrowserActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.WebBrowserRoute

class WebBrowserRouteNavigator : ContextRouteNavigator<WebBrowserRoute> {

    override fun navigate(route: WebBrowserRoute, context: Context) {
        // Every route field, including the storage-cleanup flag, is passed unchanged to newIntent,
        // and the activity is started from the caller's context.
        context.startActivity(
            WebBrowserActivity.newIntent(
                context = context,
                url = route.url,
                title = route.title,
                headers = route.headers,
                screenName = route.screenName,
                cleanTheWebStorageOnDestroy = route.cleanTheWebStorageOnDestroy
            )
        )
    }
}
