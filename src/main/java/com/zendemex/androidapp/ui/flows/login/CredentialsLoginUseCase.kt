/*
 * Logs in with an email and password by wrapping them in AuthenticationData.Email and asking the
 * access token repository for a client access token, which arrives as the Single's Authentication.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.auth.model.domain.Authentication
import com.zendemex.auth.model.domain.AuthenticationData
import com.zendemex.auth.repository.AccessTokenRepository
import io.reactivex.rxjava3.core.Single

class CredentialsLoginUseCase(
    private val accessTokenRepository: AccessTokenRepository
) {

    class Params(
        val email: String,
        val password: String
    )

    fun build(params: Params): Single<Authentication> {
        with(params) {
            return sendLoginRequest(email, password)
        }
    }

    private fun sendLoginRequest(
        email: String,
        password: String
    ): Single<Authentication> {
        // Both values are passed through unchanged; no trimming or validation happens here.
        val authenticationEmail = AuthenticationData.Email(email = email, password = password)
        return accessTokenRepository.getClientAccessToken(authenticationEmail)
    }
}
