/*
 * Writes the app-version, auth or social, and public-id cookies into the Android CookieManager for
 * a page URL, and can remove them all. The cookie strings come from CookieFactory. Each batch is
 * flushed right after it is written, so the store persists it.
 */
package com.zendemex.web.client.cookies

import android.webkit.CookieManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

open class CookieSetter(
    private val versionName: String,
    private val cookieManager: CookieManager,
    private val cookieFactory: CookieFactory,
) {
    open fun setDefaultCookies(url: String, accessToken: String?, refreshToken: String) {
        // If OkHttp cannot parse the URL, an error is logged and no cookies are set.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            Timber.e("Cannot set cookies. Invalid url: $url")
            return
        }
        val appVersionCookie: String = cookieFactory.createAppVersionCookie(versionName)
        // A null or blank access token takes the social-login branch. Either way, the cookie pair
        // is written both to the exact host and to the domain from getDomainForCookie.
        accessToken.takeUnless { it.isNullOrBlank() }?.let {
            val authCookie = cookieFactory.createTokenCookie(it, refreshToken)
            setCookie(httpUrl.host, authCookie, appVersionCookie)
            setCookie(getDomainForCookie(httpUrl), authCookie, appVersionCookie)
        } ?: run {
            val socialCookie: String = cookieFactory.createSocialCookie(versionName)
            setCookie(httpUrl.host, socialCookie, appVersionCookie)
            setCookie(getDomainForCookie(httpUrl), socialCookie, appVersionCookie)
        }
        // The public-id cookie goes only to the exact host, and only when the repository holds a
        // non-blank id.
        cookieFactory.createPublicIdCookie()?.also {
            setCookie(httpUrl.host, it)
        }
    }

    fun clearCookies() {
        // Passing null skips the completion callback.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    protected fun setCookie(url: String, vararg cookies: String) {
        cookies.forEach {
            // Only the cookie name is logged, the value may hold auth tokens
            Timber.v("Setting cookie for url $url: ${it.substringBefore('=')}")
            cookieManager.setCookie(url, it)
        }

        cookieManager.flush()
    }

    protected fun getDomainForCookie(httpUrl: HttpUrl): String =
        if (httpUrl.topPrivateDomain() != null) ".${httpUrl.topPrivateDomain()}" else httpUrl.host
}
