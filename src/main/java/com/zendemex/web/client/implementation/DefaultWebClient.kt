/*
 * Sets up a WebView for the app's web screens and loads pages into it with extra headers and
 * cookies. The constructor pulls its dependencies from Hilt and installs the navigation client. It
 * also enables JavaScript and DOM storage, tags the user agent and optionally clears cookies, so
 * the instance is ready once constructed. loadUrl, reload and runJavaScript then all act on that
 * same WebView.
 */
package com.zendemex.web.client.implementation

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.web.client.WebClient
import com.zendemex.web.client.WebClientCallback
import com.zendemex.web.client.cookies.CookieSetter
import com.zendemex.web.client.di.WebEntryPoint
import javax.inject.Inject

class DefaultWebClient(
    private val webView: WebView,
    webClientCallback: WebClientCallback,
    clearCookies: Boolean = true,
    webViewClient: WebViewClient? = null
) : WebClient {
    @Inject
    internal lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    internal lateinit var cookieManager: CookieSetter

    /**
     * Injection must run first, because buildConfigProvider and cookieManager are lateinit and are
     * read below. Reading either before injection throws UninitializedPropertyAccessException.
     */
    init {
        val webEntryPoint = WebEntryPoint.provide(webView.context.applicationContext)
        webEntryPoint.inject(this)
        // A caller-supplied client replaces BaseWebClient entirely, so webClientCallback reaches
        // the WebView only through the default client.
        webView.webViewClient = webViewClient ?: BaseWebClient(webClientCallback, buildConfigProvider)
        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.userAgentString += " mealapp"
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (clearCookies) {
            clearCookies()
        }
        webView.settings.domStorageEnabled = true
        webView.clearHistory()
    }

    override fun loadUrl(
        url: String,
        css: String?,
        accessToken: String?,
        customHeaders: Map<String, String>?,
        refreshToken: String
    ) {
        val headers = HashMap<String, String>()
        // A null or blank css sends no override header. customHeaders are added afterwards, so an
        // "X-Css-Override" key there replaces this value.
        if (!css.isNullOrBlank()) headers["X-Css-Override"] = css
        cookieManager.setDefaultCookies(url, accessToken, refreshToken)
        if (customHeaders != null) {
            headers.putAll(customHeaders)
        }

        webView.loadUrl(url, headers)
    }

    fun reload() {
        webView.reload()
    }

    fun runJavaScript(script: String) {
        // Scripts without the prefix are wrapped, so "a()" becomes "javascript:{a()};".
        val command = if (script.startsWith("javascript")) {
            script
        } else {
            "javascript:{$script};"
        }
        webView.evaluateJavascript(command, null)
    }

    fun clearCookies() {
        cookieManager.clearCookies()
    }

    companion object
}
