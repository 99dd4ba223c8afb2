/*
 * Sealed set of log-in credentials: a user id and token for Facebook or Google, or a username and
 * password for email.
 */
package com.zendemex.auth.api.domain.model

sealed class AuthenticationData {
    data class Facebook(val userId: String, val accessToken: String) : AuthenticationData()
    data class Google(val userId: String, val accessToken: String) : AuthenticationData()
    data class Email(val username: String, val password: String) : AuthenticationData()
}
