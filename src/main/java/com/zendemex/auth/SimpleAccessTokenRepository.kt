/*
 * Implements AccessTokenRepository by splitting the work between two sources. Stored state goes to
 * the disk datasource: the Authentication object, the last-used email and the validity checks
 * derived from them. Network requests go to the remote datasource, whose Singles are returned
 * unchanged and never stored here. A caller that wants a fetched token reused, for example by the
 * interceptor's fetchAuthentication lookup, must pass it to saveAuthentication.
 */
package com.zendemex.auth

import com.zendemex.auth.datasource.DiskAccessTokenDatasource
import com.zendemex.auth.datasource.RemoteAccessTokenDataSource
import com.zendemex.auth.model.Authentication
import com.zendemex.auth.model.AuthenticationRequest
import com.zendemex.auth.model.EmailStatus
import io.reactivex.rxjava3.core.Single
import okhttp3.Credentials
import retrofit2.Response

internal class SimpleAccessTokenRepository(
    private val diskDatasource: DiskAccessTokenDatasource,
    private val remoteDatasource: RemoteAccessTokenDataSource
) : AccessTokenRepository {

    override fun isCustomerAccessTokenValid(): Boolean =
        diskDatasource.isCustomerAccessTokenValid()

    override fun isClientAccessTokenValid(): Boolean =
        diskDatasource.isClientAccessTokenValid()

    override fun getLastUsedEmail(): String =
        diskDatasource.getLastUsedEmail()

    override fun saveLastUsedEmail(email: String) =
        diskDatasource.persistLastUsedEmail(email)

    override fun fetchAuthentication(): Authentication? =
        diskDatasource.readAuthenticationObject()

    /**
     * Persists a copy stamped with the current epoch millis as creationTime and with the given
     * isClient flag, which the customer-token check later reads back.
     */
    override fun saveAuthentication(authentication: Authentication, isClient: Boolean) =
        authentication.copy(
            creationTime = System.currentTimeMillis(),
            isClient = isClient
        ).let {
            diskDatasource.persistAuthenticationObject(it)
        }

    /**
     * Removes only the stored Authentication, so the last-used email survives.
     */
    override fun clear() =
        diskDatasource.clear()

    override fun getAnonymousAccessToken(authenticationRequest: AuthenticationRequest): Single<Authentication> =
        authenticationRequest.run {
            // Missing request fields become empty strings, so a Basic header is still built. For
            // example, client id "abc" with a null secret is encoded from "abc:".
            val grantType = grantType ?: ""
            val clientId = clientId ?: ""
            val clientSecret = clientSecret ?: ""
            val authorisation = Credentials.basic(clientId, clientSecret)
            remoteDatasource.getAnonymousAccessToken(true, authorisation, grantType)
        }

    override fun getClientAccessToken(authenticationRequest: AuthenticationRequest): Single<Authentication> =
        remoteDatasource.getClientAccessToken(authenticationRequest)

    override fun refreshClientAccessToken(
        authorisation: String,
        refreshToken: String
    ): Single<Response<Authentication>> =
        remoteDatasource.refreshClientAccessToken(true, authorisation, refreshToken)

    override fun isEmailRegistered(email: String): Single<EmailStatus> =
        remoteDatasource.isEmailRegistered(email)

    override fun logInSocialAccount(authenticationRequest: AuthenticationRequest): Single<Response<Authentication>> =
        remoteDatasource.logInSocialAccount(authenticationRequest)

    override fun signUpSocialAccount(authenticationRequest: AuthenticationRequest): Single<Response<Void>> =
        remoteDatasource.signUpSocialAccount(authenticationRequest)
}
