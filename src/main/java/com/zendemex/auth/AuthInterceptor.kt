package com.zendemex.auth

import android.os.Build
import com.zendemex.androidapp.platform.model.AppBuildConfiguration
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import dagger.Lazy
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Adds query parameters, rewrites the host outside production builds, and sets the Authorization
 * and User-Agent headers on every request passing through the chain.
 */
class AuthInterceptor(
    private val accessTokenRepository: Lazy<AccessTokenRepository>,
    private val countryCodeProvider: () -> String,
    private val countryLocaleProvider: () -> String,
    private val endpointHelper: BaseEndpointHelper,
    appBuildConfigurations: AppBuildConfiguration
) : Interceptor {

    /**
     * Built once per interceptor instance, so the version and device values are fixed for its
     * lifetime.
     */
    private val userAgent =
        "ZendeMex/${appBuildConfigurations.versionName} (com.zendemex.androidapp; build:" +
            "${appBuildConfigurations.versionCode}; Android ${Build.VERSION.RELEASE}; " +
            "${Build.MANUFACTURER}; ${Build.MODEL}) okhttp/4.9.0"

    override fun intercept(chain: Interceptor.Chain): Response {
        // The URL is rebuilt first so the same rewritten URL is both sent and logged.
        val url = chain.request().url.buildUrl()
        val request = chain.request().buildRequest(chain, url)

        return try {
            chain.proceed(request).apply { logUrlAndResponseCode(url, this) }
        } catch (e: Exception) {
            // Logs the rewritten request, then rethrows so callers still see the original failure.
            Timber.e(e, request.toString())
            throw e
        }
    }

    /**
     * @receiver The HTTP URL from the incoming [Request].
     * @return [HttpUrl] Compiled and correctly formed URL.
     */
    private fun HttpUrl.buildUrl(): HttpUrl = newBuilder().apply {
        if (!endpointHelper.isProductionBuild) {
            endpointHelper.currentEndpoint.let { currentEndpoint ->
                val staging = currentEndpoint.endpointApiV2.toHttpUrlOrNull()
                // Only rewrites when the configured endpoint parses and its host differs; a URL
                // already on that host is left untouched.
                if (staging != null && this@buildUrl.host != staging.host) {
                    scheme(staging.scheme)
                        .host(staging.host)
                        .port(staging.port)
                }
            }
        }
    }
        .addQueryParameter("country", countryCodeProvider())
        .addQueryParameter("locale", countryLocaleProvider())
        .build()

    /**
     * @param chain  The Interceptor's Chain
     * @param url    The HTTP URL from the incoming [Request].
     * @return [Request] Compiled and correctly formed Request.
     */
    private fun Request.buildRequest(chain: Interceptor.Chain, url: HttpUrl): Request =
        newBuilder().url(url).apply {
            // A request carrying the override header gets no Bearer token, and the marker header
            // itself is stripped before sending so it never reaches the server.
            if (chain.request().header(HEADER_OVERRIDE_AUTHORIZATION) == null) {
                // No stored authentication means the request goes out without an Authorization
                // header.
                accessTokenRepository.get().fetchAuthentication()?.let {
                    // Throws if a stored authentication has a null access token.
                    addHeader("Authorization", "Bearer ${it.accessToken!!}")
                }
            } else removeHeader(HEADER_OVERRIDE_AUTHORIZATION)

            // addHeader appends, so any User-Agent already on the request is kept alongside this
            // one.
            addHeader("User-Agent", userAgent)
        }.build()

    /**
     * Logs the urls and response codes of the various api calls made
     * @param url [HttpUrl] The HTTP URL from the incoming [Request].
     * @param response [Response] The network response received.
     */
    private fun logUrlAndResponseCode(url: HttpUrl, response: Response) =
        Timber.i(String.format(Locale.ENGLISH, "%d %s", response.code, url.toString()))

    private companion object {
        // Header names are case-insensitive in OkHttp, so any casing of this name triggers the
        // override.
        const val HEADER_OVERRIDE_AUTHORIZATION = "overrideauthorization"
    }
}
