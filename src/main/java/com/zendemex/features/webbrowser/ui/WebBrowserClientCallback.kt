/*
 * Turns WebView page callbacks into changes to the shared screen state and single event flow that
 * the browser screen observes. Page start clears the no-internet flag, page finish clears the
 * progress flag and requests screen tracking, and load errors set no-internet from the injected
 * connectivity check. HTTP errors, parsed deep links and other URIs become events.
 */
package com.zendemex.features.webbrowser.ui

import android.graphics.Bitmap
import android.webkit.WebView
import com.zendemex.web.MobileWebViewActionWebClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class WebBrowserClientCallback(
    private val uiState: MutableStateFlow<WebBrowserState>,
    private val actionEvent: MutableStateFlow<WebBrowserEvent>,
    private val isNetworkConnected: () -> Boolean
) : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
    override fun onPageTransitioned(view: WebView, url: String, reload: Boolean) {}

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        uiState.update {
            it.copy(noInternet = false)
        }
    }

    override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) {
        super.onPageFinished(view, url, pageLoadTime)
        uiState.update {
            it.copy(inProgress = false)
        }
        // actionEvent is a StateFlow, so assigning a value equal to the current one is not emitted
        // again to collectors.
        actionEvent.value = WebBrowserEvent.TrackOpenScreen
    }

    override fun onDeepLinkParsed(url: String) {
        actionEvent.value = WebBrowserEvent.NavigateToDeeplink(url)
    }

    override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
        uiState.update {
            // Only a failure while the connectivity check reports false sets noInternet; any other
            // load error leaves it false.
            it.copy(noInternet = !isNetworkConnected())
        }
    }

    override fun onHttpError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
        actionEvent.value = WebBrowserEvent.TrackHttpError(failingUrl, errorCode, description)
    }

    override fun onCommonUri(url: String) {
        actionEvent.value = WebBrowserEvent.NavigateToViewIntent(url)
    }
}
