/*
 * Gives a web client the calls it uses to report page lifecycle, load and HTTP errors, link
 * handling and resource loads. Only onHttpError has a default body, which logs the failing URL,
 * code and reason at debug level. Implementers must supply all the other calls.
 */
package com.zendemex.web.client

import android.graphics.Bitmap
import android.webkit.WebView
import timber.log.Timber

interface WebClientCallback {
    fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
    )

    fun onPageFinished(
        view: WebView,
        url: String,
        pageLoadTime: Long
    )

    fun onPageTransitioned(
        view: WebView,
        url: String,
        reload: Boolean,
    )

    fun onError(
        view: WebView,
        errorCode: Int,
        description: CharSequence,
        failingUrl: String,
    )

    fun onHttpError(
        view: WebView,
        errorCode: Int,
        description: CharSequence,
        failingUrl: String,
    ) = Timber.d("Failed to load url \"$failingUrl\" Error code: $errorCode, Failure reason: $description")

    fun onDeepLinkParsed(url: String)

    fun onCommonUri(url: String)

    fun onLinkNotParsed(url: String)

    fun onLoadResource(url: String)

    /**
     * The nullable return lets an implementer give no replacement for originalUrl.
     */
    fun getOverriddenUrl(originalUrl: String): String?
}
