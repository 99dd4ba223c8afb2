/*
 * OkHttp interceptor that rewrites every outgoing request and logs its result. intercept first
 * builds the target URL: non-production builds are redirected to the selected endpoint's scheme,
 * host and port, and country and locale query parameters are added. It then adds a bearer token,
 * unless the request carries the override header, which is removed instead. Finally it adds a
 * fixed User-Agent, proceeds, and logs status, method and URL. The token repository is Lazy, so it
 * is only resolved by the first request without the override header.
 */
package com.zendemex.auth.interceptor

import android.os.Build
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.buildconfig.BuildConfigProvider
import dagger.Lazy
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AuthInterceptor(
    private val accessTokenRepository: Lazy<AccessTokenRepository>,
    private val countryCodeProvider: () -> String,
    private val countryLocaleProvider: () -> String,
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val buildConfigProvider: BuildConfigProvider
) : Interceptor {

    @Suppress("HardwareIds")
    private val userAgent = buildString {
        append("ZendeMex/").append(buildConfigProvider.versionName)
        append(" (").append(buildConfigProvider.applicationId)
        append("; build:").append(buildConfigProvider.versionCode)
        append("; Android ").append(Build.VERSION.RELEASE)
        append("; ").append(Build.MANUFACTURER)
        append("; ").append(Build.MODEL)
        append(") okhttp/4.11.0")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = buildUrl(chain.request().url)

        val modifiedRequest = authorizeRequest(chain, requestUrl)

        val response = chain.proceed(modifiedRequest)

        // Logs the rewritten URL rather than the incoming one, so country and locale appear in the
        // log line.
        logRequestAndResponse(requestUrl, modifiedRequest.method, response)

        return response
    }

    private fun buildUrl(originalUrl: HttpUrl): HttpUrl {
        val builder = originalUrl.newBuilder()

        if (!buildConfigProvider.isProductionBuild) {
            val currentEndpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
            val currentEndpointUrl = currentEndpoint.endpointApiV2.toHttpUrlOrNull()

            // Only scheme, host and port change, and path and existing query stay. A null parse or
            // an already matching host leaves the URL as it is.
            if (currentEndpointUrl != null && originalUrl.host != currentEndpointUrl.host) {
                builder
                    .scheme(currentEndpointUrl.scheme)
                    .host(currentEndpointUrl.host)
                    .port(currentEndpointUrl.port)
            }
        }

        // addQueryParameter appends, so a URL that already carries country or locale ends up with
        // two of each.
        return builder
            .addQueryParameter("country", countryCodeProvider())
            .addQueryParameter("locale", countryLocaleProvider())
            .build()
    }

    private fun authorizeRequest(chain: Interceptor.Chain, url: HttpUrl): Request {
        val requestBuilder = chain.request().newBuilder().url(url)
        val hasOverrideHeader = chain.request().header(
            "overrideauthorization"
        ) != null

        if (hasOverrideHeader.not()) {
            // When getAuthentication returns null, no Authorization header is added and the
            // request goes out without one.
            accessTokenRepository.get().getAuthentication()?.let { authentication ->
                requestBuilder.addHeader(
                    "Authorization",
                    "Bearer ${authentication.accessToken}"
                )
            }
        } else {
            // Remove the overrideauthorization header
            requestBuilder.removeHeader("overrideauthorization")
        }

        // Añadimos el user agent a todas las llamadas
        requestBuilder.addHeader("User-Agent", userAgent)

        return requestBuilder.build()
    }

    private fun logRequestAndResponse(
        requestUrl: HttpUrl,
        requestMethod: String,
        response: Response
    ) {
        Timber.i("${response.code} $requestMethod $requestUrl")
    }
}
