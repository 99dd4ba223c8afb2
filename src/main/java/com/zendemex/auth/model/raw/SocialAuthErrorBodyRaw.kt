/*
 * Decodes a social-auth error body, and its defaults let missing keys decode as null.
 */
package com.zendemex.auth.model.raw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SocialAuthErrorBodyRaw(
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    companion object {
        /**
         * Reusable instance with both fields null.
         */
        val EMPTY = SocialAuthErrorBodyRaw()
    }
}
