/*
 * Logs in with email and password by wrapping them in Email authentication data and asking the
 * access token repository for a client access token. The returned Single emits the repository's
 * Authentication, or fails with the repository's error.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

public class CredentialsLoginUseCase(
    private val accessTokenRepository: AccessTokenRepository
) : UseCase<CredentialsLoginUseCase.Params, Authentication> {

    @Override
    override fun get(params: Params): Single<Authentication> =
        sendLoginRequest(params.email, params.password)

    private fun sendLoginRequest(email: String, password: String): Single<Authentication> {
        val emailAuthentication = AuthenticationData.Email(email, password)
        return accessTokenRepository.getClientAccessToken(emailAuthentication)
    }

    public class Params(public val email: String, public val password: String)
}
