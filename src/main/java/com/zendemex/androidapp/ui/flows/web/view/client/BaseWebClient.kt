/*
 * Adapts WebViewClient events to a nullable WebClientCallback. Page start and finish are timed so
 * the callback receives the load duration, and resource loads and errors are passed on. Navigation
 * requests go through processUrlOverriding, which subclasses may replace. Without a callback, the
 * base routing returns false and the WebView loads the URL itself.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebClient(val callback: DefaultWebClient.WebClientCallback?) : WebViewClient() {

    /**
     * Reset on each onPageStarted and still 0 before the first one, so a finish without a start
     * reports the current epoch time as the duration.
     */
    private var screenStartTime = 0L

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        screenStartTime = System.currentTimeMillis()
        callback?.onPageStarted(view, url, bitmap)
    }

    override fun onPageFinished(view: WebView, url: String) {
        val time = System.currentTimeMillis() - screenStartTime
        callback?.onPageFinished(view, url, time)
    }

    override fun onLoadResource(view: WebView?, url: String) {
        callback?.onLoadResource(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes an empty string. That matches no prefix, so it reaches
        // onLinkNotParsed unless getOverriddenUrl maps it.
        val url = request?.url?.toString().orEmpty()
        return processUrlOverriding(view, url)
    }

    open fun processUrlOverriding(view: WebView, url: String): Boolean {
        return callback?.run {
            val overriddenUrl = getOverriddenUrl(url)
            when {
                overriddenUrl != null -> {
                    view.loadUrl(overriddenUrl)
                    true
                }
                url.startsWith("zendemex://") -> {
                    onDeepLinkParsed(url)
                    true
                }

                allowedUrlPatterns.any { url.startsWith(it) } -> {
                    onCommonUri(url)
                    true
                }
                else -> {
                    onLinkNotParsed(url)
                    false
                }
            }
        } ?: false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // A missing description becomes an empty string before it reaches the callback.
        callback?.onError(view, error.errorCode, error.description.orEmpty(), request.url.toString())
    }

    companion object {
        /**
         * A URL matches when it starts with one of these prefixes. KlarnaWebClient reuses the same
         * list through the companion.
         */
        val allowedUrlPatterns = arrayListOf("tel:", "mailto:", "whatsapp:", "https://m.me/")
    }
}
