/*
 * Connects the auth feature to a disk data source and a remote one. Token-state queries read from
 * disk. Network calls go to the remote source, and a successful call that returns an
 * AuthenticationRaw writes it back to disk before it is mapped to the domain Authentication. Each
 * stored token is a copy whose isClient is overwritten by a flag: true after email, refresh and
 * social log-in, false for the anonymous token. Requests cross into the auth api's models through
 * toApi and the AuthenticationRequestMapper, and social calls answer with SocialAuthStatus values
 * instead of raw responses.
 */
package com.zendemex.auth.repository

import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.model.domain.Authentication
import com.zendemex.auth.model.domain.AuthenticationData
import com.zendemex.auth.model.domain.SocialAuthStatus
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.model.raw.AuthenticationRequestRaw
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource
import com.zendemex.auth.repository.api.datasource.RemoteAccessTokenDataSource
import com.zendemex.auth.repository.mapper.AuthenticationRequestMapper
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials
import retrofit2.Response
import com.zendemex.auth.api.domain.model.AuthenticationData as ApiAuthenticationData
import com.zendemex.auth.api.domain.model.SocialProvider as ApiSocialProvider

class SimpleAccessTokenRepository(
    private val diskDatasource: DiskAccessTokenDatasource,
    private val remoteDatasource: RemoteAccessTokenDataSource,
    private val authenticationRequestMapper: AuthenticationRequestMapper
) : AccessTokenRepository {

    override fun isCustomerAccessTokenValid(): Boolean =
        diskDatasource.isCustomerAccessTokenValid()

    override fun isClientAccessTokenValid(): Boolean =
        diskDatasource.isClientAccessTokenValid()

    override fun getLastUsedEmail(): String? =
        diskDatasource.getLastUsedEmail()

    /**
     * Returns null when the disk source has nothing stored; otherwise the stored object goes
     * through the same toModel mapping as network results.
     */
    override fun getAuthentication(): Authentication? =
        diskDatasource.readAuthenticationObject()?.toModel()

    override fun saveAuthenticationWebViewOnly(authenticationRaw: AuthenticationRaw, webViewOnly: Boolean) {
        // copy replaces isClient with the flag before persisting, so the caller's object is left
        // unchanged.
        authenticationRaw
            .copy(isClient = webViewOnly)
            .also { diskDatasource.persistAuthenticationObject(it) }
    }

    override fun clear() {
        diskDatasource.clear()
    }

    override fun getAnonymousAccessToken(clientId: String, clientSecret: String): Single<Authentication> {
        val anonymousAccessTokenRequest = AuthenticationRequestRaw.newInstanceWithClient(clientId, clientSecret)
        val grantType = anonymousAccessTokenRequest.grantType ?: ""
        // The Basic authorisation header is built from the request's client id and secret and is
        // sent with its grant type.
        val basicAuthHeader = Credentials.basic(
            anonymousAccessTokenRequest.clientId ?: "",
            anonymousAccessTokenRequest.clientSecret ?: ""
        )
        // doOnSuccess runs before map, so the token is already on disk when a subscriber receives
        // the Authentication; a failed call stores nothing.
        return remoteDatasource.getAnonymousAccessToken(true, basicAuthHeader, grantType)
            .doOnSuccess { saveAuthentication(it, false) }
            .map { it.toModel() }
    }

    override fun getClientAccessToken(authenticationRequest: AuthenticationData.Email): Single<Authentication> {
        return remoteDatasource.getClientAccessToken(authenticationRequestMapper.toRaw(authenticationRequest.toApi()))
            .doOnSuccess {
                // The email is stored only after a successful token call, so a rejected log-in
                // leaves the previous last-used email in place.
                saveLastUsedEmail(authenticationRequest.username)
                saveAuthentication(it, true)
            }
            .map { it.toModel() }
    }

    override fun refreshClientAccessToken(authorisation: String, refreshToken: String): Single<Authentication> {
        return remoteDatasource.refreshClientAccessToken(true, authorisation, refreshToken)
            .doOnSuccess { saveAuthentication(it, true) }
            .map { it.toModel() }
    }

    override fun isEmailRegistered(email: String): Single<Boolean> {
        // Only the registered flag of the response reaches the caller.
        return remoteDatasource.isEmailRegistered(email)
            .map { it.registered }
    }

    override fun logInSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus> {
        val authenticationRequest = authenticationRequestMapper.toRaw(authenticationData.toApi())
        // A successful log-in is persisted inside map, so the token is stored before SocialLogIn
        // is emitted.
        return remoteDatasource.logInSocialAccount(authenticationRequest)
            .map<SocialAuthStatus> { authenticationRaw ->
                saveAuthentication(authenticationRaw, true)
                SocialAuthStatus.SocialLogIn
            }
            .onErrorResumeNext { error ->
                // A log-in rejected by the server is reported as invalid credentials; other failures reach the caller.
                if (error is ServerException && error.code in 400..499) {
                    // For example, a ServerException with code 401 becomes a successful
                    // Error(INVALID_CREDENTIALS), while code 500 or any other exception type is
                    // still emitted as an error.
                    Single.just<SocialAuthStatus>(SocialAuthStatus.Error(SocialAuthStatus.ErrorReason.INVALID_CREDENTIALS))
                } else {
                    Single.error<SocialAuthStatus>(error)
                }
            }
    }

    override fun signUpSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus> {
        // Nothing is saved to disk here; the result depends only on the response's HTTP status.
        return remoteDatasource.signUpSocialAccount(authenticationRequestMapper.toRaw(authenticationData.toApi()))
            .map { response: Response<*> ->
                when (response.code()) {
                    // 200 gives ExistingSocialSignUp and 201 gives NewSocialSignUp; any other code
                    // that arrives here, such as 204, gives Error(NO_ACCOUNT).
                    200 -> SocialAuthStatus.ExistingSocialSignUp
                    201 -> SocialAuthStatus.NewSocialSignUp
                    else -> SocialAuthStatus.Error(SocialAuthStatus.ErrorReason.NO_ACCOUNT)
                }
            }
    }

    override fun connectSocialProvider(socialProvider: SocialProvider, userId: String, accessToken: String): Completable {
        // ignoreElement discards the emitted value, so the caller sees only completion or an
        // error.
        return remoteDatasource.connectSocialAccount(socialProvider.toApi(), userId, accessToken)
            .ignoreElement()
    }

    override fun disconnectSocialProvider(socialProvider: SocialProvider): Completable {
        return remoteDatasource.disconnectSocialAccount(socialProvider.toApi())
    }

    private fun saveLastUsedEmail(email: String) {
        diskDatasource.persistLastUsedEmail(email)
    }

    private fun saveAuthentication(authenticationRaw: AuthenticationRaw, webViewOnly: Boolean) {
        authenticationRaw
            .copy(isClient = webViewOnly)
            .also { diskDatasource.persistAuthenticationObject(it) }
    }

    // The data sources speak the auth api's models; this repository answers in its own.
    private fun AuthenticationRaw.toModel(): Authentication =
        toDomain().let { Authentication(it.accessToken, it.refreshToken, it.isExpired, it.isClient) }

    /**
     * The when has no else branch, so a new AuthenticationData subclass will not compile until a
     * branch is added here.
     */
    private fun AuthenticationData.toApi(): ApiAuthenticationData = when (this) {
        is AuthenticationData.Email -> ApiAuthenticationData.Email(username, password)
        is AuthenticationData.Google -> ApiAuthenticationData.Google(userId, accessToken)
        is AuthenticationData.Facebook -> ApiAuthenticationData.Facebook(userId, accessToken)
    }

    /**
     * The provider is converted through its socialId rather than by type.
     */
    private fun SocialProvider.toApi(): ApiSocialProvider = ApiSocialProvider.from(socialId)
}
