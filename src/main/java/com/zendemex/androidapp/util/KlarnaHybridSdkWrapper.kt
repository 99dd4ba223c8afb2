/*
 * Wraps a hybrid SDK so WebViews can be registered with it, report page loads and ask whether a
 * URL navigation should proceed. Each method forwards directly to one SDK instance built with the
 * app's URL scheme and a callback that lets every fullscreen transition complete.
 */
package com.zendemex.androidapp.util

import android.webkit.WebView
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback

class KlarnaHybridSdkWrapper {

    // Fullscreen transitions are confirmed right away; errors are ignored
    private val callback = object : KlarnaHybridSDKCallback {
        override fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError) {}

        override fun didHideFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun didShowFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun willHideFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }

        override fun willShowFullscreenContent(webView: WebView, completion: OnCompletion) {
            completion.run()
        }
    }
    /**
     * Created once per wrapper, so every WebView added through the same wrapper shares this SDK
     * instance and callback.
     */
    private val sdk = KlarnaHybridSDK("zendemex://", callback)

    fun addWebView(webView: WebView) = sdk.addWebView(webView)

    fun newPageLoad(webView: WebView) = sdk.newPageLoad(webView)

    fun shouldFollowNavigation(url: String): Boolean = sdk.shouldFollowNavigation(url)

}
