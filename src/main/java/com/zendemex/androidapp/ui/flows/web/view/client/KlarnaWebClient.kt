/*
 * Narrows BaseWebClient for checkout pages. Only http and https resource loads are passed on, and
 * navigation routing gains a veto step through KlarnaCallback.shouldFollowNavigation.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import android.webkit.WebView

class KlarnaWebClient(private val klarnaCallback: KlarnaCallback) : BaseWebClient(klarnaCallback) {

    override fun onLoadResource(view: WebView?, url: String) {
        // Drops non-http resource loads such as data: URLs; "https" also starts with "http".
        if (url.startsWith("http")) {
            super.onLoadResource(view, url)
        }
    }

    /**
     * Uses the same order as the base routing, plus one step before the fallback. A URL the
     * callback refuses is absorbed by returning true, without calling onLinkNotParsed. Only URLs
     * it accepts reach onLinkNotParsed and are loaded by the WebView.
     */
    override fun processUrlOverriding(view: WebView, url: String): Boolean {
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
                !klarnaCallback.shouldFollowNavigation(url) -> {
                    true
                }
                else -> {
                    onLinkNotParsed(url)
                    false
                }
            }
        } ?: false
    }

    interface KlarnaCallback : DefaultWebClient.WebClientCallback {
        fun shouldFollowNavigation(url: String): Boolean
    }

}
