/*
 * Models sign-in credentials as a closed set: an email with a password, or a Google or Facebook
 * user ID with its access token.
 */
package com.zendemex.auth.model.domain

sealed class AuthenticationData {
    data class Email(
        val username: String,
        val password: String
    ) : AuthenticationData()

    data class Google(
        val userId: String,
        val accessToken: String
    ) : AuthenticationData()

    data class Facebook(
        val userId: String,
        val accessToken: String
    ) : AuthenticationData()
}
