package com.zendemex.web.client.cookies

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.web.client.util.SystemClockWrapper
import com.zendemex.web.client.util.UrlUtils

class CookieFactory(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val urlUtils: UrlUtils,
    private val userSessionState: UserSessionState,
    private val systemClockWrapper: SystemClockWrapper,
) {
    /**
     * Builds the auth token cookie, or an empty string when the user is not authenticated
     */
    fun createTokenCookie(accessToken: String, refreshToken: String): String {
        // Unauthenticated sessions get an empty cookie even when tokens are passed in.
        return if (userSessionState.isAuthenticated()) {
            val cookie = """
            { "access_token": "$accessToken",
              "token_type": "Bearer",
              "refresh_token": "$refreshToken",
              "issued_at": "${systemClockWrapper.getCurrentTimeSeconds()}" }
                """.trimIndent()
            "apiV2Auth=${urlUtils.encode(cookie)}; "
        } else {
            ""
        }
    }

    fun createAppVersionCookie(versionName: String): String {
        // Formatted cookie for the mobile app version - expected format is xxxxx_ssr_mobile_app=android-<version>.
        // The versionName is split on '-' and only the first part is used.
        // The prefix used is 'hf'.
        val baseUrl = "%s_ssr_mobile_app"
        // For versionName "5.2.0-beta" this yields "hf_ssr_mobile_app=android-5.2.0".
        return String.format("$baseUrl=android-${versionName.getAppVersionNumber()}", "hf")
    }

    fun createSocialCookie(versionName: String): String {
        val baseUrl = "%s_show_social_login"
        // Shares the version suffix with the app version cookie, e.g.
        // "hf_show_social_login=android-5.2.0".
        return String.format("$baseUrl=android-${versionName.getAppVersionNumber()}", "hf")
    }

    fun createPublicIdCookie(): String? {
        // A blank public id yields null, so no cookie is set at all.
        return customerAttributesRepository.readCustomerAttributes().publicId
            .takeIf { it.isNotBlank() }
            ?.let {
                "%s_public_id=$it".format("hf")
            }
    }

    /**
     * Keeps the text before the first '-'; a string without '-' is returned whole, and an empty
     * string stays empty.
     */
    private fun String.getAppVersionNumber(): String =
        this.split('-').firstOrNull() ?: ""

    companion object
}
