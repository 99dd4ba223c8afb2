/*
 * Takes authentication as a raw JSON string and returns nothing to the caller.
 */
package com.zendemex.auth.api.domain.repository

interface WebViewAuthenticationRepository {

    fun saveAuthentication(authenticationJson: String)
}
