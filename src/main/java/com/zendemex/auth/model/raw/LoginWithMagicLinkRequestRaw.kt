/*
 * Describes the body of a magic-link login request for kotlinx serialization.
 */
package com.zendemex.auth.model.raw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * publicId and redirectUrl are sent under snake_case keys.
 */
@Serializable
data class LoginWithMagicLinkRequestRaw(
    val email: String,
    @SerialName("public_id")
    val publicId: String,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    val channel: String = "email",
)
