// Stand-in for the hybrid (WebView) entry of the renamed Klarna mobile SDK, which the tree holds only
// in part (com.selviren.mobile): written from the app's KlarnaHybridSdkWrapper. It keeps the WebViews
// the app registers and keeps non-web navigations (app and bank links, the return URL) out of them;
// the SDK's own payment scripts are not in the tree, so nothing is injected into the pages.
package com.selviren.mobile.sdk.api.hybrid

import android.webkit.WebView
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.OnCompletion
import java.lang.ref.WeakReference

/** The SDK's calls to the app around fullscreen content and errors in a registered WebView. */
interface KlarnaHybridSDKCallback {
    fun willShowFullscreenContent(webView: WebView, completion: OnCompletion)

    fun didShowFullscreenContent(webView: WebView, completion: OnCompletion)

    fun willHideFullscreenContent(webView: WebView, completion: OnCompletion)

    fun didHideFullscreenContent(webView: WebView, completion: OnCompletion)

    fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError)
}

class KlarnaHybridSDK(
    private val returnUrl: String,
    private val callback: KlarnaHybridSDKCallback
) {
    private val webViews = mutableListOf<WeakReference<WebView>>()

    /** Registers webView; a WebView already registered is not added twice. */
    fun addWebView(webView: WebView) {
        synchronized(webViews) {
            webViews.removeAll { it.get() == null }
            if (webViews.none { it.get() === webView }) {
                webViews.add(WeakReference(webView))
            }
        }
    }

    /** Tells the SDK that a registered WebView started a new page; an unregistered one is added. */
    fun newPageLoad(webView: WebView) {
        addWebView(webView)
    }

    /**
     * Whether the WebView should load url itself: web pages yes; the return URL and other
     * schemes (app and bank links) no, so the app hands them to the system.
     */
    fun shouldFollowNavigation(url: String): Boolean {
        if (returnUrl.isNotEmpty() && url.startsWith(returnUrl)) {
            return false
        }
        val lower = url.lowercase()
        return lower.startsWith("https://") || lower.startsWith("http://") || lower.startsWith("about:")
    }
}
