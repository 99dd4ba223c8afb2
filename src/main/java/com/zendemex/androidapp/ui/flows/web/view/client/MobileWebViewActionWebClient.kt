/*
 * Adds two-way messaging to a DefaultWebClient page. Outbound, sendMobileAppAction runs a script
 * that dispatches a mobileAppAction event. Inbound, a listener script is injected after each page
 * finishes loading; it forwards 'dataLayerEventPushed' events to the EventCatcher bridge, which
 * parses them and passes them to every registered processor. The client also remembers the tokens
 * from the last loadUrl, so reload can repeat an authenticated load.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

class MobileWebViewActionWebClient(
    eventProcessor: MobileWebViewActionInterface,
    webView: WebView,
    webClientCallback: MobileWebViewActionCallback
) : DefaultWebClient(webView, webClientCallback) {

    private val jsEventBuilder = MobileAppActionEventBuilder()
    /**
     * Bridge methods run on a WebView background thread. The copy-on-write set lets iteration and
     * addListener overlap without locking, and an equal listener added twice is kept once.
     */
    private val processors: MutableSet<MobileWebViewActionInterface> = CopyOnWriteArraySet()

    /**
     * Empty when the last load had no token, since a null accessToken is stored as an empty
     * string.
     */
    var lastUsedAccessToken: String = ""
        private set

    private var lastUsedRefreshToken: String = ""

    init {
        processors.add(eventProcessor)

        // Re-injected on every onPageFinished because each new document starts without the
        // previous listener. The callback holds a single hook, so a later runWhenPageLoaded call
        // on it would replace this one.
        webClientCallback
            .runWhenPageLoaded { runJavaScript(JS_MOBILE_WEBVIEW_ACTION_LISTENER) }

        // Registered under "EventCatcher", the global name the listener script calls, so renaming
        // the class breaks that link.
        webView.addJavascriptInterface(EventCatcher(), EventCatcher::class.java.simpleName)
    }

    fun addListener(listener: MobileWebViewActionInterface) {
        processors.add(listener)
    }

    fun sendMobileAppAction(action: MobileAppAction) {
        Timber.d("MobileAppAction $action")
        runJavaScript(jsEventBuilder.create(action))
    }

    internal fun reload(url: String) {
        // A blank stored token makes loadUrl skip the cookie, so reloading after a load without a
        // token stays without one.
        loadUrl(url, cssOverride = null, accessToken = lastUsedAccessToken, additionalHeaders = null, refreshToken = lastUsedRefreshToken)
    }

    /**
     * Records the tokens before delegating, so reload always repeats the most recent call's
     * tokens.
     */
    override fun loadUrl(url: String, cssOverride: String?, accessToken: String?, additionalHeaders: HashMap<String, String>?, refreshToken: String) {
        this.lastUsedAccessToken = accessToken ?: ""
        this.lastUsedRefreshToken = refreshToken
        super.loadUrl(url, cssOverride, accessToken, additionalHeaders, refreshToken)
    }

    /**
     * Each bridge method uses a different WebViewAction parser but delivers the result the same
     * way to every processor.
     */
    inner class EventCatcher {
        @JavascriptInterface
        fun onMobileActionEventReceived(json: String) {
            val action = WebViewAction.parseMobileWebViewAction(json)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }

        @JavascriptInterface
        fun onAnalyticsEventReceived(json: String) {
            val action = WebViewAction.parseGaTrackingEvent(json)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }

        @JavascriptInterface
        fun onOptimizelyActivateEventReceived(json: String) {
            val action = WebViewAction.parseOptimizelyActivateEventAsGaTracking(json)
            processors.forEach { it.onMobileActionEventReceived(action) }
        }
    }

    /**
     * Provides no-op defaults; subclasses must still supply onPageStarted and onError.
     * onPageFinished must keep running the hook, or the listener script is never injected.
     */
    abstract class MobileWebViewActionCallback : WebClientCallback {

        private var runWhenPageLoaded: (() -> Unit)? = null

        override fun onLoadResource(url: String) {}

        override fun onPageFinished(view: WebView, url: String, duration: Long) {
            runWhenPageLoaded?.invoke()
        }

        override fun getOverriddenUrl(originalUrl: String): String? {
            return null
        }

        override fun onDeepLinkParsed(url: String) {}

        override fun onLinkNotParsed(url: String) {}

        override fun onCommonUri(url: String) {}

        fun runWhenPageLoaded(function: () -> Unit) {
            this.runWhenPageLoaded = function
        }
    }

    private companion object {
        /**
         * Switches on eventDetail.event: "mobileWebViewAction", "gaEventTrigger" and
         * "optimizely.activate" each go to their own bridge method as the detail's JSON text, and
         * other names are ignored. The javascript: prefix makes runJavaScript use the text without
         * wrapping it.
         */
        private val JS_MOBILE_WEBVIEW_ACTION_LISTENER = """
                javascript:{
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
                };""".trimIndent()
    }
}
