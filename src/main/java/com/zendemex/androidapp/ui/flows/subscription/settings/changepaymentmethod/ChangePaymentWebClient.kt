package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod

import android.webkit.WebView
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient

/**
 * A [DefaultWebClient] for the payment method page.
 * * It enables DOM storage, clears the history and the cookies of the WebView.
 * * Also it attaches the JavaScript interface used to receive the events from the web.
 *
 * @param presenter Attached as the JavaScript interface "Android"
 * @param webView  The WebView, which will be used to open pages inside the app
 * @param callback Passed on to the [DefaultWebClient]
 *
 */
class ChangePaymentWebClient(
        presenter: ChangePaymentPresenter,
        webView: WebView,
        callback: DefaultWebClient.WebClientCallback
) : DefaultWebClient(webView, callback) {

    /**
     * Fresh history and cookies mean the payment page starts without back navigation or a session
     * left from an earlier page.
     */
    init {
        webView.settings.domStorageEnabled = true
        webView.clearHistory()
        clearCookies()
        // Page scripts reach the presenter as the global JavaScript object "Android" and can call
        // its exposed methods.
        webView.addJavascriptInterface(presenter, "Android")
    }

    companion object
}
