package com.zendemex.auth.model.raw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id_token fallback applies only when the key is absent; an explicit JSON null stays null.
 */
@Serializable
data class SocialAuthDataRaw(
    @SerialName("user_id")
    val userId: String?,
    @SerialName("access_token")
    val accessToken: String? = null,
    // Falls back to the access token when no id token is given
    @SerialName("id_token")
    val googleToken: String? = accessToken,
)
