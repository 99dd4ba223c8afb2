/*
 * Wraps the hybrid payment SDK so that web views can be registered with it and navigation
 * decisions can be handed to it. Each wrapper builds one SDK instance from the brand's scheme and
 * an internal callback. Callers register a WebView with addWebView, report each page load with
 * newPageLoad, and ask shouldFollowNavigation before following a URL.
 */
package com.zendemex.klarna.web.client

import android.webkit.WebView
import com.zendemex.buildconfig.BuildConfigProvider
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback

class KlarnaHybridSdkWrapper(
    buildConfigProvider: BuildConfigProvider
) {
    /**
     * Each of the four fullscreen show and hide hooks runs its completion straight away and does
     * nothing else.
     */
    private val callback = object : KlarnaHybridSDKCallback {

        override fun didHideFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun didShowFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError) {
        }

        override fun willHideFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun willShowFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }
    }

    private val sdk =
        KlarnaHybridSDK("${buildConfigProvider.brand}://", callback)

    fun addWebView(webView: WebView) {
        sdk.addWebView(webView)
    }

    fun newPageLoad(webView: WebView) {
        sdk.newPageLoad(webView)
    }

    fun shouldFollowNavigation(url: String): Boolean {
        return sdk.shouldFollowNavigation(url)
    }
}
