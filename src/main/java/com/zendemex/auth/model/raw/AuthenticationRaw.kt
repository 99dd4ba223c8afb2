/*
 * Maps an authentication response, keyed by snake_case JSON names for both Gson and
 * kotlinx.serialization, into domain objects: tokens and expiry go to Authentication, redirect
 * fields to MagicLinkAuthentication.
 */
package com.zendemex.auth.model.raw

import com.google.gson.annotations.SerializedName
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.model.MagicLinkAuthentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationRaw(
    @SerializedName("access_token") @SerialName("access_token") val accessToken: String?,
    @SerializedName("token_type") @SerialName("token_type") val tokenType: String?,
    @SerializedName("expires_in") @SerialName("expires_in") val expiresIn: Long?,
    @SerializedName("refresh_token") @SerialName("refresh_token") val refreshToken: String?,
    @SerializedName("redirect_url") @SerialName("redirect_url") val redirectUrl: String?,
    @SerializedName("public_id") @SerialName("public_id") val publicId: String?,
    @SerializedName("user_data") @SerialName("user_data") val userData: UserDataRaw? = null,
    @SerializedName("issued_at") @SerialName("issued_at") val creationTime: Long = 0,
    @SerializedName("isClient") val isClient: Boolean = false
) {
    /**
     * Null tokens become empty strings; the third argument is true once the current time in
     * milliseconds reaches the computed expiry.
     */
    fun toDomain(): Authentication {
        return Authentication(
            accessToken.orEmpty(),
            refreshToken.orEmpty(),
            System.currentTimeMillis() >= calculateExpirationTime(),
            isClient
        )
    }

    /**
     * Passes both fields through unchanged, nulls included.
     */
    fun toMagicLinkAuthentication(): MagicLinkAuthentication {
        return MagicLinkAuthentication(
            redirectUrl,
            publicId
        )
    }

    // Issue time and lifetime are in seconds; the result is in milliseconds.
    private fun calculateExpirationTime(): Long {
        val expirationTime = creationTime + (expiresIn ?: 0L)
        return expirationTime * 1000
    }
}
