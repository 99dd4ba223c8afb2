/*
 * Rewrites website URLs for non-production builds to match the currently selected endpoint, and
 * returns them unchanged in production builds. The debug path reads the selected endpoint on each
 * call. It replaces the host only for endpoints whose API v2 URL contains a fixed domain suffix,
 * turns gw- into www-, and trims one trailing slash.
 */
package com.zendemex.auth.endpoint

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EndpointUrlResolverHelper constructor(
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val isProductionBuild: Boolean,
) {

    fun resolveWebsiteUrl(url: String): String {
        return if (isProductionBuild.not()) {
            resolveDebugBuildUrl(url)
        } else {
            url
        }
    }

    private fun resolveDebugBuildUrl(url: String): String {
        val currentEndpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
        var result = url

        if (currentEndpoint.isAhoy()) {
            result = replaceAhoyHost(result, currentEndpoint)
        }

        // Drop a single trailing slash
        if (result.endsWith("/")) {
            result = result.substring(0, result.length - 1)
        }

        return result
    }

    private fun replaceAhoyHost(url: String, currentEndpoint: Endpoint): String {
        // An unparseable URL comes back untouched and skips the gw- mapping, while an unparseable
        // API URL keeps the original host.
        val httpUrl = url.toHttpUrlOrNull() ?: return url

        val apiHost = currentEndpoint.endpointApiV2.toHttpUrlOrNull()?.host
        val host = apiHost ?: httpUrl.host
        val newUrl = httpUrl.newBuilder()
            .host(host)

        return newUrl.toString().replaceGatewayWithRegularLink()
    }

    private fun String.replaceGatewayWithRegularLink(): String {
        // Gateway hosts ("gw-") map to their website counterparts ("www-")
        if (contains("gw-")) {
            return replace("gw-", "www-")
        }
        return this
    }

    private fun Endpoint.isAhoy(): Boolean {
        return endpointApiV2.contains(".ahoy-k8s.internal.example")
    }
}
