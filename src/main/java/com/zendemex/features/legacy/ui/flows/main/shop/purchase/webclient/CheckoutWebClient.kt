/*
 * Sets up a WebView for checkout and routes page events back to native code. The constructor
 * installs a KlarnaWebClient, enables DOM storage and clears history. It clears cookies only when
 * asked and registers two script bridges: the checkout interface and an inner EventCatcher. On
 * each page start it injects a listener script that hands event JSON to EventCatcher, which parses
 * it into a WebViewAction and passes it to every registered processor. Loading, cookie clearing
 * and script execution are forwarded to a DefaultWebClient.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.webclient

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.forter.mobile.fortersdk.integrationkit.WebViewIntegration
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.klarna.web.client.KlarnaWebClient
import com.zendemex.web.WebViewAction
import com.zendemex.web.client.WebClient
import com.zendemex.web.client.implementation.DefaultWebClient

class CheckoutWebClient(
    checkoutJsInterface: CheckoutJavaScriptInterface,
    webView: WebView,
    callback: KlarnaWebClient.KlarnaCallback,
    clearCookies: Boolean,
    buildConfigProvider: BuildConfigProvider
) : WebClient {

    companion object {
        /**
         * Listens for dataLayerEventPushed DOM events and sends gaEventTrigger and
         * mobileWebViewAction details, serialized as JSON, to the matching EventCatcher method;
         * any other event name is dropped.
         */
        private const val JS_MOBILE_WEBVIEW_ACTION_LISTENER =
            "javascript:{\n  document.addEventListener('dataLayerEventPushed', function(e) {\n    var eventDetail = e.detail;\n    switch(eventDetail.event) {\n    case \"gaEventTrigger\":\n        EventCatcher.onAnalyticsEventReceived(JSON.stringify(eventDetail));\n        break;\n    case \"mobileWebViewAction\":\n        EventCatcher.onMobileActionEventReceived(JSON.stringify(eventDetail));\n        break;\n    }\n  }, false);\n};"
    }

    private val delegate: DefaultWebClient = DefaultWebClient(webView, callback, clearCookies)
    private val processors = HashSet<CheckoutJavaScriptInterface>()

    init {
        processors.add(checkoutJsInterface)
        webView.webViewClient = KlarnaWebClient(callback, buildConfigProvider)
        // Runs on every page start because a newly loaded document no longer has the listener
        // added to the previous one.
        callback.runWhenPageStarted { runJavaScript(JS_MOBILE_WEBVIEW_ACTION_LISTENER) }
        val catcher = EventCatcher()
        webView.settings.domStorageEnabled = true
        webView.clearHistory()
        if (clearCookies) {
            clearCookies()
        }
        // The bridge name comes from the class's simple name, so it must stay equal to the
        // EventCatcher identifier used in the injected script.
        webView.addJavascriptInterface(catcher, EventCatcher::class.java.simpleName)
        webView.addJavascriptInterface(checkoutJsInterface, "Android")
        WebViewIntegration.inject(webView)
    }

    fun clearCookies() {
        delegate.clearCookies()
    }

    override fun loadUrl(
        url: String,
        css: String?,
        accessToken: String?,
        customHeaders: Map<String, String>?,
        refreshToken: String
    ) {
        delegate.loadUrl(url, css, accessToken, customHeaders, refreshToken)
    }

    fun runJavaScript(script: String) {
        delegate.runJavaScript(script)
    }

    inner class EventCatcher {

        @JavascriptInterface
        fun onAnalyticsEventReceived(eventJson: String) {
            val action = WebViewAction.parseGaTrackingEvent(eventJson)
            for (processor in processors) {
                processor.onMobileActionEventReceived(action)
            }
        }

        @JavascriptInterface
        fun onMobileActionEventReceived(eventJson: String) {
            val action = WebViewAction.parseMobileWebViewAction(eventJson)
            for (processor in processors) {
                processor.onMobileActionEventReceived(action)
            }
        }
    }
}
