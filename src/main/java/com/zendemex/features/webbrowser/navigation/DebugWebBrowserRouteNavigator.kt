/*
 * Debug route handler that asks for a URL in a dialog and then opens the in-app web browser on it
 * in debug mode.
 */
package com.zendemex.features.webbrowser.navigation

import android.content.Context
import com.zendemex.features.webbrowser.ui.WebBrowserActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.DebugWebBrowserRoute
import com.zendemex.route.Title
import com.zendemex.web.platform.actions.debugger.DebugDialog

class DebugWebBrowserRouteNavigator : ContextRouteNavigator<DebugWebBrowserRoute> {

    /**
     * Asks for the page's URL, then opens it in the web browser with the mobile-actions debug view.
     */
    override fun navigate(route: DebugWebBrowserRoute, context: Context) {
        // The activity starts only inside the dialog callback, so nothing opens until a URL is
        // supplied. The URL is passed as a full address with no extra headers and a fixed title.
        // Web storage is kept when the screen is destroyed.
        DebugDialog.showUrlInputDialog(context, "Custom url:", "https://mydomain.com/full/path", "") { url ->
            context.startActivity(
                WebBrowserActivity.newIntent(
                    context = context,
                    url = BrowserUrl.Full(url),
                    title = Title.Text("Debug web view"),
                    headers = hashMapOf(),
                    screenName = "",
                    cleanTheWebStorageOnDestroy = false,
                    inDebug = true,
                )
            )
        }
    }
}
