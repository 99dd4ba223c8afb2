/*
 * Wraps a DefaultWebClient and adds a JavaScript bridge that forwards data-layer events from the
 * page to registered processors. At each page start the callback injects a listener script, which
 * routes three event names to EventCatcher methods. Each of those methods parses the JSON into a
 * WebViewAction and hands it to every processor. Loads go through loadUrl, which records the
 * tokens so reload(url) can send them again.
 */
package com.zendemex.web

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zendemex.web.client.WebClient
import com.zendemex.web.client.WebClientCallback
import com.zendemex.web.client.implementation.BaseWebClient
import com.zendemex.web.client.implementation.DefaultWebClient
import java.util.concurrent.CopyOnWriteArraySet

class MobileWebViewActionWebClient(
    eventProcessor: MobileWebViewActionInterface,
    webView: WebView,
    webClientCallback: MobileWebViewActionCallback,
    baseWebClient: BaseWebClient? = null
) : WebClient {

    /**
     * Loading, reloading, script execution and cookie clearing are all delegated to this client.
     */
    private val defaultWebClient = DefaultWebClient(webView, webClientCallback, webViewClient = baseWebClient)
    private val jsEventBuilder = MobileAppActionEventBuilder()
    /**
     * Bridge calls arrive off the main thread, so a copy-on-write set lets them iterate while
     * listeners are being added. A listener equal to one already present is not added twice.
     */
    private val processors = CopyOnWriteArraySet<MobileWebViewActionInterface>()
    /**
     * Remembered so reload(url) can repeat the last tokens; a null access token is stored as empty.
     */
    private var lastUsedAccessToken = ""
    private var lastUsedRefreshToken = ""

    init {
        processors.add(eventProcessor)
        // The script is injected again on every page start because a new page keeps no listeners
        // from the previous one. This replaces any action set earlier on the same callback.
        webClientCallback.runWhenPageStarted { runJavaScript(JS_MOBILE_WEBVIEW_ACTION_LISTENER) }
        // The bridge is exposed under the class's simple name, EventCatcher, which the listener
        // script calls directly, so renaming the class breaks that link.
        webView.addJavascriptInterface(EventCatcher(), EventCatcher::class.java.simpleName)
    }

    fun addListener(listener: MobileWebViewActionInterface) {
        processors.add(listener)
    }

    /**
     * Sends null css and headers and the tokens from the last load.
     */
    fun reload(url: String) {
        loadUrl(url, null, lastUsedAccessToken, null, lastUsedRefreshToken)
    }

    override fun loadUrl(url: String, css: String?,
                         accessToken: String?,
                         customHeaders: Map<String, String>?,
                         refreshToken: String) {
        lastUsedAccessToken = accessToken ?: ""
        lastUsedRefreshToken = refreshToken
        defaultWebClient.loadUrl(url, css, accessToken, customHeaders, refreshToken)
    }

    fun reload() {
        defaultWebClient.reload()
    }

    fun runJavaScript(script: String) {
        defaultWebClient.runJavaScript(script)
    }

    fun clearCookies() {
        defaultWebClient.clearCookies()
    }

    /**
     * Each method uses a different WebViewAction parser but sends the result to every registered
     * processor in the same way.
     */
    inner class EventCatcher {
        @JavascriptInterface
        fun onMobileActionEventReceived(eventJson: String) {
            val action = WebViewAction.parseMobileWebViewAction(eventJson)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }


        @JavascriptInterface
        fun onAnalyticsEventReceived(eventJson: String) {
            val action = WebViewAction.parseGaTrackingEvent(eventJson)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }

        @JavascriptInterface
        fun onOptimizelyActivateEventReceived(eventJson: String) {
            val action = WebViewAction.parseOptimizelyActivateEventAsGaTracking(eventJson)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }
    }

    /**
     * Gives no-op defaults for most callback hooks and holds a single page-start action.
     */
    abstract class MobileWebViewActionCallback: WebClientCallback {
        override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) = Unit
        override fun onHttpError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
            super.onHttpError(view, errorCode, description, failingUrl)
        }
        override fun getOverriddenUrl(originalUrl: String): String? = null
        override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) = Unit
        override fun onPageTransitioned(view: WebView, url: String, reload: Boolean) = Unit

        /**
         * Only one action is kept, and a second runWhenPageStarted call replaces the first.
         */
        private var runWhenPageStarted: (() -> Unit)? = null
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            runWhenPageStarted?.invoke()
        }

        fun runWhenPageStarted(function: () -> Unit) {
            runWhenPageStarted = function
        }

        override fun onCommonUri(url: String) = Unit
        override fun onLinkNotParsed(url: String) = Unit
        override fun onDeepLinkParsed(url: String) = Unit
        override fun onLoadResource(url: String) = Unit
    }

    companion object {
        /**
         * Only events whose detail.event matches one of the three cases reach the bridge; any
         * other value falls through the switch and is ignored.
         */
        private val JS_MOBILE_WEBVIEW_ACTION_LISTENER = """javascript:{
  document.addEventListener('dataLayerEventPushed', function(e) {
    var eventDetail = e.detail;
    switch(eventDetail.event) {
    case "mobileWebViewAction":
        EventCatcher.onMobileActionEventReceived(JSON.stringify(eventDetail));
        break;
    case "gaEventTrigger":
        EventCatcher.onAnalyticsEventReceived(JSON.stringify(eventDetail));
        break;
    case "optimizely.activate":
        EventCatcher.onOptimizelyActivateEventReceived(JSON.stringify(eventDetail));
        break;
    }
  }, false);
};"""
    }
}
