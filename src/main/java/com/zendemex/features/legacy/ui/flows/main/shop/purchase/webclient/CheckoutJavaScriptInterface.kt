/*
 * Declares the calls a checkout page's script can make into the app, each marked
 * @JavascriptInterface for the WebView bridge. CheckoutWebClient exposes an implementation to page
 * script as "Android" and also feeds it parsed page events through onMobileActionEventReceived.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.webclient

import android.webkit.JavascriptInterface
import com.zendemex.web.BaseJavaScriptInterface
import com.zendemex.web.WebViewAction

interface CheckoutJavaScriptInterface : BaseJavaScriptInterface {

    @JavascriptInterface
    fun handleForceEcommerceEvent(event: String?)

    @JavascriptInterface
    fun handleEcommerceEvent(event: String?)

    @JavascriptInterface
    override fun handleDataLayerEventPushed(event: String)

    @JavascriptInterface
    fun handleDataLayerUpdate(eventName: String?, path: String?)

    @JavascriptInterface
    fun showFacebookLogin(returnUrl: String?)

    @JavascriptInterface
    fun showGoogleLogin(returnUrl: String?)

    @JavascriptInterface
    fun onMobileActionEventReceived(action: WebViewAction)

    @JavascriptInterface
    fun setCredentials(jsonAuthentication: String)
}
