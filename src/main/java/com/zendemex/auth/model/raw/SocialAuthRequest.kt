/*
 * Serializable social-auth request body whose two nullable fields map to snake_case JSON keys.
 */
package com.zendemex.auth.model.raw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthRequest(
    @SerialName("social_provider_id")
    val socialProviderId: String?,
    @SerialName("social_auth_data")
    val socialAuthData: SocialAuthDataRaw?
)
