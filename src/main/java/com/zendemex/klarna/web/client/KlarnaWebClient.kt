/*
 * Decides, for each URL in the hybrid payment web flow, whether the app handles the navigation
 * itself or lets the WebView load it. KlarnaCallback adds a single hook that fires on every page
 * start, and it requires subclasses to answer shouldFollowNavigation. processUrlOverriding checks,
 * in order: a rewritten URL, the app scheme, pay-start links, the allowed patterns, and then that
 * answer.
 */
package com.zendemex.klarna.web.client

import android.graphics.Bitmap
import android.webkit.WebView
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.web.client.WebClientCallback
import com.zendemex.web.client.implementation.BaseWebClient

class KlarnaWebClient(
    private val klarnaCallback: KlarnaCallback,
    buildConfigProvider: BuildConfigProvider
) : BaseWebClient(klarnaCallback, buildConfigProvider) {

    abstract class KlarnaCallback : WebClientCallback {
        /**
         * Only one hook is kept, so a later call to runWhenPageStarted replaces the earlier one.
         * The stored hook runs on every later page start, not just the next one.
         */
        private var runWhenPageStarted: (() -> Unit)? = null

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            runWhenPageStarted?.invoke()
        }

        fun runWhenPageStarted(function: () -> Unit) {
            runWhenPageStarted = function
        }

        abstract fun shouldFollowNavigation(url: String): Boolean
    }

    override fun onLoadResource(view: WebView?, url: String) {
        if (url.startsWith("http")) { // only http(s) resources are passed to the base client
            super.onLoadResource(view, url)
        }
    }

    /**
     * Checks what type of uri is provided and calls appropriate method of WebClientCallback
     *
     * @return true if uri was overridden
     */
    override fun processUrlOverriding(view: WebView, url: String): Boolean {
        // Returns false when no callback is set, so the WebView loads the URL itself. The branch
        // order matters: a URL that is both rewritten and on the app scheme is handled by the
        // rewrite.
        return callback?.let { c ->
            val overriddenUrl = c.getOverriddenUrl(url)
            when {
                // A rewrite that equals the original URL is ignored, so the URL falls through to
                // the later checks instead of reloading the same page.
                overriddenUrl != null && overriddenUrl != url -> {
                    view.loadUrl(overriddenUrl)
                    true
                }
                url.startsWith(getApplicationScheme()) -> {
                    c.onDeepLinkParsed(url)
                    true
                }
                url.contains("start-google-pay") -> { // google pay start links are treated as deep links
                    c.onDeepLinkParsed(url)
                    true
                }
                allowedUrlPatterns.any { url.startsWith(it) } -> {
                    c.onCommonUri(url)
                    true
                }
                // When the subclass declines, true is returned so the WebView does not load the
                // URL, and onLinkNotParsed is not called.
                !klarnaCallback.shouldFollowNavigation(url) -> true
                else -> {
                    c.onLinkNotParsed(url)
                    false
                }
            }
        } ?: false
    }

    companion object
}
