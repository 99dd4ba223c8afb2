/*
 * Holds developer toggle flags, saved to and read from JSON with Gson, and rewrites shop URLs for
 * non-production builds that point at one API domain.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import com.google.gson.Gson
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

data class DevSettings(
    val isTrackingDebugModeEnabled: Boolean = false,
    val isMobileWebViewActionsDebugModeEnabled: Boolean = false,
    val isAhoyUrlOverrideModeEnabled: Boolean = false,
    val isBrazeProductionEnabled: Boolean = false,
    val isEditableWeekFragmentEnabled: Boolean = false,
    val isExtraMealPromoCardEnabled: Boolean = false,
    val isNewMyMenuUseCaseEnabled: Boolean = false,
) {

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    /**
     * Returns shopUrl unchanged for production builds, for endpoints whose API V2 address lacks
     * the matched domain, and for URLs that cannot be parsed. Otherwise it keeps the shop URL's
     * path and query but swaps in the API host.
     */
    fun getAhoyShopUrl(endpointHelper: BaseEndpointHelper, shopUrl: String): String {
        if (endpointHelper.isProductionBuild) {
            return shopUrl
        }
        val endpointAPIProd = ".ahoy-k8s.zendemex.io"
        if (endpointHelper.currentEndpoint.endpointApiV2.contains(endpointAPIProd, ignoreCase = true)) {
            val parsedShopUrl = shopUrl.toHttpUrlOrNull() ?: return shopUrl
            return parsedShopUrl.newBuilder()
                .host(endpointHelper.currentEndpoint.endpointApiV2.toHttpUrlOrNull()?.host?.let {
                    // replace changes every occurrence of gw in the host, not only a leading one;
                    // if the endpoint cannot be parsed, the shop URL's own host is kept.
                    it.replace("gw", "www")
                } ?: parsedShopUrl.host)
                .toString()
        }
        return shopUrl
    }

    companion object {

        fun fromJson(json: String): DevSettings {
            return Gson().fromJson<DevSettings>(json, DevSettings::class.java)
        }
    }
}
