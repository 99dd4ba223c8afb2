/*
 * Holds an access and refresh token pair, with flags saying whether the authentication has expired
 * and whether it is a client one.
 */
package com.zendemex.auth.api.domain.model

data class Authentication(
    val accessToken: String,
    val refreshToken: String,
    val isExpired: Boolean,
    val isClient: Boolean
) {
    companion object {
        private val EMPTY = Authentication(
            accessToken = "",
            refreshToken = "",
            isExpired = true,
            isClient = false
        )
    }
}
