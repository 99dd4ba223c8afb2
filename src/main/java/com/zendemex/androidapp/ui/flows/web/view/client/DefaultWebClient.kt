/*
 * Configures a WebView once at construction, then loads pages into it with optional auth cookies
 * and headers. The init block picks the client: a supplied WebViewClient, otherwise a
 * BaseWebClient over the callback. It also enables JavaScript and DOM storage, extends the user
 * agent, and can wipe all cookies. loadUrl writes the token cookie before loading, and
 * runJavaScript evaluates snippets in the current page. WebClientCallback is the contract through
 * which BaseWebClient and its subclasses report page events and routing decisions.
 */
package com.zendemex.androidapp.ui.flows.web.view.client

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
open class DefaultWebClient(
        private val webView: WebView,
        webClientCallback: WebClientCallback,
        shouldClearCookies: Boolean = true,
        client: WebViewClient? = null
) {

    /**
     * Subclass init blocks run after this one, so anything they set on the WebView, such as a
     * different client, replaces what is set here.
     */
    init {
        webView.webViewClient = client
                ?: BaseWebClient(webClientCallback)

        webView.settings.run {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Appends " zendemex" to the existing agent string instead of replacing it.
            userAgentString = "$userAgentString zendemex"
        }

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        WebView.setWebContentsDebuggingEnabled(false)

        // CookieManager is a process-wide singleton, so this clears cookies for every WebView in
        // the app, not only this one.
        if (shouldClearCookies) {
            clearCookies()
        }
        webView.settings.domStorageEnabled = true

        webView.clearHistory()
    }

    /**
     * Only non-blank values count: a blank CSS override adds no header, and a blank access token
     * sets no cookie. Caller headers are merged last, so an "X-Css-Override" in additionalHeaders
     * replaces the one built from cssOverride.
     */
    open fun loadUrl(url: String, cssOverride: String?, accessToken: String?, additionalHeaders: HashMap<String, String>?, refreshToken: String = "") {
        val headers = hashMapOf<String, String>()

        val validCssOverride = cssOverride?.takeUnless { it.isBlank() }
        validCssOverride?.also {
            headers["X-Css-Override"] = it
        }

        val validAccessToken = accessToken?.takeUnless { it.isBlank() }
        validAccessToken?.also { token ->
            val httpUrl = url.toHttpUrlOrNull()
            httpUrl?.also {
                val domainForCookie = getDomainForCookie(it)
                val cookieValue = generateCookie(token, refreshToken)
                // The cookie is written twice, once for the exact host and once for the dotted
                // registrable domain. For host pay.site.com it goes to pay.site.com and to
                // .site.com, so sibling subdomains also receive it.
                setCookie(it.host, cookieValue)
                setCookie(domainForCookie, cookieValue)
            }
        }

        additionalHeaders?.also { headers.putAll(it) }
        webView.loadUrl(url, headers as Map<String, String>)
    }

    fun runJavaScript(javaScript: String) {
        // Text not starting with "javascript" is wrapped in a block, so "f()" is evaluated as
        // "javascript:{f()};".
        val js = when {
            javaScript.startsWith("javascript") -> javaScript
            else -> "javascript:{$javaScript};"
        }
        webView.evaluateJavascript(js, null)
    }

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun setCookie(domain: String, value: String) {
        Timber.v("Setting cookie for: $domain")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(domain, value)
        cookieManager.flush()
    }

    private fun getDomainForCookie(httpUrl: HttpUrl): String {
        // topPrivateDomain is null for IP-address hosts, for example, and the plain host is used
        // then.
        return if (httpUrl.topPrivateDomain() != null) ".${httpUrl.topPrivateDomain()}" else httpUrl.host
    }

    /**
     * Builds one cookie, apiV2Auth, whose value is a URL-encoded JSON object holding both tokens
     * with type Bearer. An empty refreshToken gives an empty refresh_token field.
     */
    private fun generateCookie(accessToken: String, refreshToken: String) = "apiV2Auth=${Uri.encode(
            """
            { "access_token": "$accessToken",
              "token_type": "Bearer",
              "refresh_token": "$refreshToken" }
            """.trimIndent()
    )}; "

    /**
     * BaseWebClient passes WebViewClient events here. getOverriddenUrl returns null to keep the
     * URL, or else the URL to load instead.
     */
    interface WebClientCallback {

        fun onLoadResource(url: String)

        fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?)

        /**
         * duration is the number of milliseconds since the last onPageStarted.
         */
        fun onPageFinished(view: WebView, url: String, duration: Long)

        fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String)

        fun getOverriddenUrl(originalUrl: String): String?

        fun onDeepLinkParsed(url: String)

        fun onLinkNotParsed(url: String)

        fun onCommonUri(url: String)
    }
}
