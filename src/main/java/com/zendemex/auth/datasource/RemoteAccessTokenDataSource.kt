/*
 * Wraps AccessTokenApi and returns its Singles as they are. Only the client-token call reshapes
 * its input, turning an AuthenticationRequest into Basic credentials plus a username and password.
 */
package com.zendemex.auth.datasource

import com.zendemex.auth.model.Authentication
import com.zendemex.auth.model.AuthenticationRequest
import com.zendemex.auth.model.EmailStatus
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials
import retrofit2.Response

internal class RemoteAccessTokenDataSource(
    private val accessTokenApi: AccessTokenApi
) {

    /**
     * Passes its arguments straight through, because the caller has already built the Basic
     * header.
     */
    fun getAnonymousAccessToken(enabled: Boolean, authorisation: String, grantType: String): Single<Authentication> =
        accessTokenApi.getAnonymousAccessToken(enabled, authorisation, grantType)

    fun refreshClientAccessToken(enabled: Boolean, authorisation: String, refreshToken: String): Single<Response<Authentication>> =
        accessTokenApi.refreshClientAccessToken(enabled, authorisation, refreshToken)


    fun getClientAccessToken(authenticationRequest: AuthenticationRequest): Single<Authentication> =
        authenticationRequest.run {
            // Null fields become empty strings so the API always gets non-null arguments. The
            // client id and secret go into the Basic header, while the username and password
            // travel as separate arguments.
            val username = username ?: ""
            val password = password ?: ""
            val clientId = clientId ?: ""
            val clientSecret = clientSecret ?: ""
            val authorisation = Credentials.basic(clientId, clientSecret)
            accessTokenApi.getClientAccessToken(true, authorisation, username, password)
        }

    fun isEmailRegistered(email: String): Single<EmailStatus> =
        accessTokenApi.isEmailRegistered(email)

    /**
     * Both social calls pass a fixed true first argument and the whole request object.
     */
    fun logInSocialAccount(authenticationRequest: AuthenticationRequest): Single<Response<Authentication>> =
        accessTokenApi.logInSocialAccount(true, authenticationRequest)

    fun signUpSocialAccount(authenticationRequest: AuthenticationRequest): Single<Response<Void>> =
        accessTokenApi.signUpSocialAccount(true, authenticationRequest)
}
