/*
 * Receives each WebViewAction parsed from events that the web page sends to the app.
 */
package com.zendemex.web

interface MobileWebViewActionInterface {
    fun onMobileActionEventReceived(action: WebViewAction)
}
