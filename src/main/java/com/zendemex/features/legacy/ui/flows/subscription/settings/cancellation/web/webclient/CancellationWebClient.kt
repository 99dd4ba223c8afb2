/*
 * Wraps a DefaultWebClient for the cancellation page. Construction prepares the WebView by turning
 * DOM storage on and clearing history and cookies, then exposes the JavaScript interface to page
 * script as the global Android object. Loading, script running and cookie clearing are all
 * forwarded to the delegate.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.webclient

import android.webkit.WebView

import com.zendemex.web.client.WebClient
import com.zendemex.web.client.WebClientCallback
import com.zendemex.web.client.implementation.DefaultWebClient

class CancellationWebClient(
    cancellationJsInterface: CancellationJavaScriptInterface,
    webView: WebView,
    callback: WebClientCallback
) : WebClient {

    private val delegate = DefaultWebClient(webView, callback)

    init {
        webView.settings.domStorageEnabled = true
        webView.clearHistory()
        // clearCookies goes through delegate, so delegate must be declared above this init block,
        // since initializers and init blocks run in declaration order.
        clearCookies()
        webView.addJavascriptInterface(cancellationJsInterface, NAMESPACE)
    }

    override fun loadUrl(
        url: String,
        css: String?,
        accessToken: String?,
        customHeaders: Map<String, String>?,
        refreshToken: String
    ) = delegate.loadUrl(
        url,
        css,
        accessToken,
        customHeaders,
        refreshToken
    )

    fun runJavaScript(script: String) = delegate.runJavaScript(script)

    fun clearCookies() = delegate.clearCookies()

    companion object {
        private const val NAMESPACE = "Android"
    }
}
