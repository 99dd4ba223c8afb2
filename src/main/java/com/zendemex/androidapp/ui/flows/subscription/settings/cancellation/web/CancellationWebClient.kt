/*
 * Sets up the cancellation page's WebView before any page loads. It enables DOM storage, clears
 * history and cookies, and exposes the presenter to page JavaScript under the name "Android".
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web

import android.webkit.WebView
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient

class CancellationWebClient(
    presenter: CancellationWebPresenter,
    webView: WebView,
    callback: DefaultWebClient.WebClientCallback,
) : DefaultWebClient(webView, callback) {

    init {
        webView.let {
            with(it) {
                settings.domStorageEnabled = true
                clearHistory()
                clearCookies()

                // Page scripts call the presenter through the object named "Android", so this name
                // must match the one the web page uses.
                addJavascriptInterface(presenter, "Android")
            }
        }
    }

    companion object
}
