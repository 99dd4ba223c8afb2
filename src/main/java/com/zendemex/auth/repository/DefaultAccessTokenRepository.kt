/*
 * Implements the access-token repository over three sources: remote calls to the auth server, a
 * disk store for the saved token and last-used email, and an in-memory slot for a magic-link token
 * awaiting confirmation. Successful remote responses are written to disk through
 * saveAuthentication before being mapped to domain models, so a subscriber's success callback runs
 * after the write. Anonymous tokens are stored with isClient false and user tokens with isClient
 * true. One ReentrantLock is shared by getAuthentication and refreshClientAccessToken so a read
 * never overlaps the write of a refreshed token. savePasswordlessAuthentication fails unless
 * getAuthenticationForMagicLink has first filled the memory slot.
 */
package com.zendemex.auth.repository

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.MagicLinkAuthentication
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.model.raw.AuthenticationRequestRaw
import com.zendemex.auth.repository.api.datasource.DiskAccessTokenDatasource
import com.zendemex.auth.repository.api.datasource.MemoryAccessTokenDataSource
import com.zendemex.auth.repository.api.datasource.RemoteAccessTokenDataSource
import com.zendemex.auth.repository.mapper.AuthenticationRequestMapper
import com.zendemex.auth.repository.mapper.SocialAuthStatusMapper
import com.zendemex.errors.ServerException
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials
import timber.log.Timber
import java.util.concurrent.locks.ReentrantLock

internal class DefaultAccessTokenRepository(
    private val diskDatasource: DiskAccessTokenDatasource,
    private val remoteDatasource: RemoteAccessTokenDataSource,
    private val memoryDataSource: MemoryAccessTokenDataSource,
    private val authenticationRequestMapper: AuthenticationRequestMapper,
    private val socialAuthStatusMapper: SocialAuthStatusMapper,
    private val sharedPrefsHelper: SharedPrefsHelper,
) : AccessTokenRepository {

    /**
     * Both validity checks read only the disk data source; no network call or refresh happens
     * here.
     */
    override fun isCustomerAccessTokenValid(): Boolean {
        return diskDatasource.isCustomerAccessTokenValid()
    }

    override fun isClientAccessTokenValid(): Boolean {
        return diskDatasource.isClientAccessTokenValid()
    }

    override fun getLastUsedEmail(): String {
        return diskDatasource.getLastUsedEmail()
    }

    override fun getAuthentication(): Authentication? {
        // Holding the lock makes a read wait while a refresh is writing its new token, so
        // callers never see the token being replaced. The unlock is not in a finally
        // block, so an exception from the read or mapping leaves the lock held.
        refreshTokenLock.lock()
        // The safe call makes this return null when nothing is stored on disk.
        val authentication = diskDatasource.readAuthenticationObject()?.toDomain()
        refreshTokenLock.unlock()
        return authentication
    }

    override fun clear() {
        diskDatasource.clear()
    }

    override fun getAnonymousAccessToken(clientId: String, clientSecret: String): Single<Authentication> {
        val authenticationRequest = AuthenticationRequestRaw.newInstanceWithClient(clientId, clientSecret)
        // Credentials.basic builds a Basic header from Base64 of "clientId:clientSecret", so
        // client "a" and secret "b" encode "a:b"; a null id or secret is sent as an empty string.
        val authHeader = Credentials.basic(authenticationRequest.clientId ?: "", authenticationRequest.clientSecret ?: "")
        // The token is persisted with isClient false before mapping, so it is stored but not
        // treated as a user token.
        return remoteDatasource.getAnonymousAccessToken(
            overrideAuthorization = true,
            authorisation = authHeader,
            grantType = authenticationRequest.grantType ?: ""
        )
            .doOnSuccess { saveAuthentication(it, false) }
            .map { it.toDomain() }
    }

    override fun getClientAccessToken(authenticationRequest: AuthenticationData.Email): Single<Authentication> {
        return remoteDatasource.getClientAccessToken(authenticationRequestMapper.toRaw(authenticationRequest))
            .doOnSuccess {
                // The email and the token are written only on success, email first; a failed
                // request leaves disk untouched.
                saveLastUsedEmail(authenticationRequest.username)
                saveAuthentication(it, true)
            }
            .map { it.toDomain() }
    }

    override fun refreshClientAccessToken(authorisation: String, refreshToken: String): Single<Authentication> {
        // Each missing preference key is logged as empty text because getDateUserLog turns null
        // into "".
        logInfo("Last time token refreshed: ${getDateUserLog("user:last_refresh")}")
        logInfo("Last time opened: ${getDateUserLog("user:last_time_opened")}")
        // The lock is held only while the new token is written, and is taken and released on
        // the same thread.
        return remoteDatasource.refreshClientAccessToken(
            overrideAuthorization = true,
            authorisation = authorisation,
            refreshToken = refreshToken
        )
            .doOnSuccess {
                // The finally block releases the lock even if persisting throws, so a later
                // getAuthentication is not left waiting.
                refreshTokenLock.lock()
                try {
                    saveAuthentication(it, true)
                } finally {
                    refreshTokenLock.unlock()
                }
            }
            .map { it.toDomain() }
    }

    override fun isEmailRegistered(email: String): Single<Boolean> {
        // Only the registered flag of the availability response reaches the caller.
        return remoteDatasource.isEmailRegistered(email)
            .map { emailAvailability -> emailAvailability.registered }
    }

    override fun logout(refreshToken: String, accessToken: String?): Completable {
        // Only the remote call runs; stored tokens stay on disk until clear() is called.
        return remoteDatasource.logout(refreshToken, accessToken)
    }

    override fun logInSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus> {
        val authenticationRequest = authenticationRequestMapper.toRaw(authenticationData)
        return remoteDatasource.logInSocialAccount(authenticationRequest)
            .map<SocialAuthStatus> { response ->
                saveAuthentication(response, true)
                // Persisting inside map means a failed write becomes a stream error and passes
                // through the error handler below like a network failure.
                SocialAuthStatus.SocialLogIn
            }
            .onErrorResumeNext { error ->
                // A log-in rejected by the server is reported as invalid credentials; other failures reach the caller.
                if (error is ServerException && error.code in 400..499) {
                    // For example a ServerException with code 401 yields INVALID_CREDENTIALS,
                    // while code 500 or any other exception type is re-emitted unchanged.
                    Single.just(SocialAuthStatus.Error(SocialAuthStatus.ErrorReason.INVALID_CREDENTIALS))
                } else {
                    Single.error(error)
                }
            }
    }

    override fun signUpSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus> {
        val authenticationRequest = authenticationRequestMapper.toRaw(authenticationData)
        // Sign-up stores no token; the mapper alone decides which status the response yields.
        return remoteDatasource.signUpSocialAccount(authenticationRequest)
            .map { socialRegistrationRaw -> socialAuthStatusMapper.toAuthStatus(socialRegistrationRaw) }
            .onErrorResumeNext {
                // Every failure, whatever its type or code, is reported as NO_ACCOUNT, so callers
                // never see the underlying error.
                Single.just(SocialAuthStatus.Error(SocialAuthStatus.ErrorReason.NO_ACCOUNT))
            }
    }

    override fun connectSocialProvider(socialProvider: SocialProvider, userId: String, accessToken: String): Completable {
        // ignoreElement discards the response body, leaving only completion or error.
        return remoteDatasource.connectSocialAccount(
            socialProvider = socialProvider,
            userId = userId,
            accessToken = accessToken
        ).ignoreElement()
    }

    override fun disconnectSocialProvider(socialProvider: SocialProvider): Completable {
        return remoteDatasource.disconnectSocialAccount(socialProvider)
    }

    override fun requestLoginWithMagicLinkViaEmail(email: String, publicId: String, redirectUrl: String?): Completable {
        // The email is remembered only after the request completes without error.
        return remoteDatasource.requestLoginWithMagicLinkViaEmail(email, publicId, redirectUrl)
            .doOnComplete { saveLastUsedEmail(email) }
    }

    override fun getAuthenticationForMagicLink(params: Map<String, String>): Single<MagicLinkAuthentication> {
        return remoteDatasource.getAuthenticationForMagicLink(params)
            .map {
                // The token is kept in memory only, so getAuthentication does not return it until
                // savePasswordlessAuthentication moves it to disk.
                memoryDataSource.writeAuthentication(it)
                it.toMagicLinkAuthentication()
            }
    }

    override fun savePasswordlessAuthentication(): Completable {
        // fromAction defers the work to subscription; error() throws IllegalStateException, which
        // the Completable delivers as onError.
        return Completable.fromAction {
            val authentication: AuthenticationRaw =
                memoryDataSource.getAuthentication() ?: error("No saved token available.")
            // The last-used email is updated only when the response carries user data.
            authentication.userData?.let { saveLastUsedEmail(it.email) }
            saveAuthentication(authentication, true)
            // Memory is cleared only after the disk write succeeds, so a failed write leaves the
            // token available for another attempt.
            memoryDataSource.clear()
        }
    }

    private fun saveLastUsedEmail(email: String) {
        diskDatasource.persistLastUsedEmail(email)
    }

    private fun saveAuthentication(authenticationRaw: AuthenticationRaw, isClient: Boolean) {
        // copy replaces the isClient value on the stored object while leaving the other fields as
        // received.
        diskDatasource.persistAuthenticationObject(authenticationRaw.copy(isClient = isClient))
    }

    private fun getDateUserLog(key: String) = sharedPrefsHelper.getString(key, null) ?: ""

    private fun logInfo(resultLog: String) {
        Timber.tag("DefaultAccessTokenRepository").i(resultLog)
    }

    /**
     * Initialised during construction, so every method sees the same lock for the lifetime of this
     * instance.
     */
    private val refreshTokenLock = ReentrantLock()
}
