// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): what the SDK's WebViews do with a download: hand the URL to an app that can
// open it, outside the WebView.
package com.selviren.mobile.sdk.core.webview.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebView
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError

internal class WebViewDownloadListener(
    private val component: SdkComponent,
    private val webView: WebView,
    private val isFullscreen: Boolean
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            webView.context.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            logError("No app can open the download: ${error.message}")
        }
    }
}
