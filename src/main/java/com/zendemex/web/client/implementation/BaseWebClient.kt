/*
 * Forwards WebView navigation and error events to an optional WebClientCallback and decides which
 * link clicks the app handles itself. onPageStarted records a start time and clears a loaded flag.
 * onPageFinished reads that flag so it reports one load duration per page. Link clicks go through
 * processUrlOverriding, which checks, in order, a callback-supplied replacement URL, the brand's
 * own scheme and a fixed list of external prefixes. With a null callback, events are dropped and
 * processUrlOverriding returns false for every link.
 */
package com.zendemex.web.client.implementation

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.web.client.WebClientCallback
import com.zendemex.web.client.util.UrlUtils

open class BaseWebClient(
    val callback: WebClientCallback?,
    val buildConfigProvider: BuildConfigProvider
) : WebViewClient() {

    /**
     * Guards onPageFinished so it reports at most once per onPageStarted, since WebView can call
     * it more than once for one page.
     */
    private var isLoaded = false
    private var screenStartTimeInMillis: Long = 0

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        screenStartTimeInMillis = System.currentTimeMillis()
        isLoaded = false
        callback?.onPageStarted(view, url, favicon)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        callback?.onPageTransitioned(view, url, isReload)
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Calls made before progress reaches 100 are ignored. For example, a page started at 1000
        // ms and finished at 1750 ms reports 750 ms.
        if (!isLoaded && view.progress == 100) {
            val pageLoadTimeInMillis = System.currentTimeMillis() - screenStartTimeInMillis
            callback?.onPageFinished(view, url, pageLoadTimeInMillis)
            isLoaded = true
        }
    }

    override fun onLoadResource(view: WebView?, url: String) {
        callback?.onLoadResource(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes an empty string and still runs through the same checks.
        val url = request?.url?.toString().orEmpty()
        return processUrlOverriding(view, url)
    }

    open fun processUrlOverriding(
        view: WebView,
        url: String
    ): Boolean {
        // True means the app handled the link and the WebView does not navigate; false lets the
        // WebView load it.
        return callback?.let { webClientCallback ->
            val overriddenUrl = webClientCallback.getOverriddenUrl(url)
            when {
                // A replacement equal to the original URL falls through to the later checks
                // instead of reloading the same page.
                overriddenUrl != null && overriddenUrl != url -> {
                    view.loadUrl(overriddenUrl)
                    true
                }

                url.startsWith(getApplicationScheme()) -> {
                    webClientCallback.onDeepLinkParsed(url)
                    true
                }

                allowedUrlPatterns.any { url.startsWith(it) } -> {
                    webClientCallback.onCommonUri(url)
                    true
                }

                else -> {
                    webClientCallback.onLinkNotParsed(url)
                    false
                }
            }
        } ?: false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        callback?.onError(
            view,
            error.errorCode,
            error.description ?: "",
            request.url.toString()
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        val urlUtils = UrlUtils()
        val unsanitizedUrl = request.url.toString()
        // The URL is masked before it leaves this class through onHttpError.
        val sanitizedUrl = urlUtils.maskSensitiveDataInUrl(unsanitizedUrl)
        callback?.onHttpError(view, errorResponse.statusCode, errorResponse.reasonPhrase, sanitizedUrl)
    }

    protected fun getApplicationScheme() = "${buildConfigProvider.brand}://"
    companion object {
        /**
         * Shared by all instances, since it lives on the companion object.
         */
        val allowedUrlPatterns = arrayListOf(
            "tel:",
            "mailto:",
            "whatsapp:",
            "https://m.me/"
        )
    }
}
