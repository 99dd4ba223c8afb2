/*
 * Wraps AccessTokenApi for the auth repository and shapes inputs into the request form each
 * endpoint expects. It builds Basic credentials from a client id and secret, sets the
 * override-authorization header for the password and social calls, and sends a social provider as
 * its id. It also turns every refresh failure into RefreshClientTokenFailedException. The other
 * methods forward their arguments unchanged and return the Retrofit stream as it is.
 */
package com.zendemex.auth.repository.api.datasource

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.exception.RefreshClientTokenFailedException
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.model.raw.AuthenticationRequestRaw
import com.zendemex.auth.model.raw.EmailStatusRaw
import com.zendemex.auth.model.raw.LoginWithMagicLinkRequestRaw
import com.zendemex.auth.model.raw.SocialAuthDataRaw
import com.zendemex.auth.model.raw.SocialAuthRequest
import com.zendemex.auth.repository.api.AccessTokenApi
import com.zendemex.data.customer.model.AssociatedAccountRaw
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials
import retrofit2.Response
import timber.log.Timber

class RemoteAccessTokenDataSource(
    private val accessTokenApi: AccessTokenApi,
) {

    fun getAnonymousAccessToken(
        overrideAuthorization: Boolean,
        authorisation: String,
        grantType: String,
    ): Single<AuthenticationRaw> = accessTokenApi.getAnonymousAccessToken(
        overrideAuthorization,
        authorisation,
        grantType
    )

    fun refreshClientAccessToken(
        overrideAuthorization: Boolean,
        authorisation: String,
        refreshToken: String,
    ): Single<AuthenticationRaw> =
        accessTokenApi.refreshClientAccessToken(overrideAuthorization, authorisation, refreshToken)
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is ServerException -> {
                        // Only a ServerException carries an error body to log; other errors go
                        // straight to the mapping below.
                        Timber.i("refreshClientAccessToken response !isSuccessful: ${throwable.errorBody}")
                    }
                }
                // Every refresh error, whatever its type, becomes
                // RefreshClientTokenFailedException with the original message, or an empty one
                // when that message is null. Callers can therefore match a single type, but the
                // original exception type is lost.
                Single.error(RefreshClientTokenFailedException(throwable.message.orEmpty()))
            }

    fun getClientAccessToken(authenticationRequest: AuthenticationRequestRaw): Single<AuthenticationRaw> {
        // Missing fields become empty strings rather than null, so the request can always be
        // built.
        val username = authenticationRequest.username.orEmpty()
        val password = authenticationRequest.password.orEmpty()
        val clientId = authenticationRequest.clientId.orEmpty()
        val clientSecret = authenticationRequest.clientSecret.orEmpty()
        // Client id and secret travel as an HTTP Basic Authorization header built by OkHttp's
        // Credentials.basic. For example, id app and secret s give "Basic " followed by the Base64
        // of app:s.
        return accessTokenApi.getClientAccessToken(
            overrideAuthorization = true,
            authorisation = Credentials.basic(clientId, clientSecret),
            username = username,
            password = password,
        )
    }

    fun isEmailRegistered(email: String): Single<EmailStatusRaw> =
        accessTokenApi.isEmailRegistered(email)

    fun logout(refreshToken: String, accessToken: String?): Completable {
        // With an access token, the override flag is true and the token becomes the Authorization
        // value; without one, both are null, so neither header is sent.
        return accessTokenApi.logout(
            if (accessToken != null) true else null,
            accessToken,
            refreshToken
        )
    }

    fun logInSocialAccount(authenticationRequest: AuthenticationRequestRaw): Single<AuthenticationRaw> {
        return accessTokenApi.logInSocialAccount(true, authenticationRequest)
    }

    fun signUpSocialAccount(authenticationRequest: AuthenticationRequestRaw): Single<Response<Void>> {
        return accessTokenApi.signUpSocialAccount(true, authenticationRequest)
    }

    fun connectSocialAccount(
        socialProvider: SocialProvider,
        userId: String,
        accessToken: String,
    ): Single<AssociatedAccountRaw> {
        // Sends the provider by its socialId, together with the user id and the provider's access
        // token.
        val socialAuthRequest = SocialAuthRequest(
            socialProviderId = socialProvider.socialId,
            socialAuthData = SocialAuthDataRaw(userId = userId, accessToken = accessToken),
        )
        return accessTokenApi.associateSocialAccount(socialAuthRequest)
    }

    fun disconnectSocialAccount(socialProvider: SocialProvider): Completable =
        accessTokenApi.disconnectSocialAccount(socialProvider.socialId)

    fun requestLoginWithMagicLinkViaEmail(
        email: String,
        publicId: String,
        redirectUrl: String?,
    ): Completable =
        accessTokenApi.requestLoginWithMagicLinkViaEmail(
            LoginWithMagicLinkRequestRaw(
                email,
                publicId,
                redirectUrl
            )
        )

    fun getAuthenticationForMagicLink(params: Map<String, String>): Single<AuthenticationRaw> =
        accessTokenApi.getAuthenticationForMagicLink(params)
}
