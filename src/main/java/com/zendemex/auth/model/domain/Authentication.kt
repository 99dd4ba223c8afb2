/*
 * Holds the access and refresh tokens with their flags. UNAUTHENTICATED has empty tokens and is
 * expired and non-client.
 */
package com.zendemex.auth.model.domain

data class Authentication(
    val accessToken: String,
    val refreshToken: String,
    val isExpired: Boolean,
    val isClient: Boolean
) {
    companion object {
        val UNAUTHENTICATED = Authentication("", "", true, false)
    }
}
