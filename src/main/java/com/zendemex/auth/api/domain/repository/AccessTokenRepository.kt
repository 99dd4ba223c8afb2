/*
 * Declares the token and account operations behind authentication: anonymous and email client
 * tokens, token refresh, magic links, social log-in, sign-up and linking, and logout. Remote
 * operations return an RxJava Single or Completable, so their work is deferred until a caller
 * subscribes. Token validity checks, getAuthentication and getLastUsedEmail answer synchronously.
 */
package com.zendemex.auth.api.domain.repository

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.model.AuthenticationData
import com.zendemex.auth.api.domain.model.MagicLinkAuthentication
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AccessTokenRepository {

    fun getAnonymousAccessToken(clientId: String, clientSecret: String): Single<Authentication>

    fun getClientAccessToken(authenticationRequest: AuthenticationData.Email): Single<Authentication>

    fun refreshClientAccessToken(authorisation: String, refreshToken: String): Single<Authentication>

    fun getAuthenticationForMagicLink(params: Map<String, String>): Single<MagicLinkAuthentication>

    fun requestLoginWithMagicLinkViaEmail(email: String, publicId: String, redirectUrl: String?): Completable

    fun savePasswordlessAuthentication(): Completable

    fun logInSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus>

    fun signUpSocialAccount(authenticationData: AuthenticationData): Single<SocialAuthStatus>

    /**
     * accessToken defaults to null, so callers may pass only the refresh token.
     */
    fun logout(refreshToken: String, accessToken: String? = null): Completable

    fun clear()

    fun isCustomerAccessTokenValid(): Boolean

    fun isClientAccessTokenValid(): Boolean

    /**
     * The return type is nullable, so callers must handle the case where no authentication is
     * available.
     */
    fun getAuthentication(): Authentication?

    fun connectSocialProvider(
        socialProvider: SocialProvider,
        userId: String,
        accessToken: String
    ): Completable

    /**
     * Needs only the provider, whereas connectSocialProvider also takes that provider's user id
     * and token.
     */
    fun disconnectSocialProvider(socialProvider: SocialProvider): Completable

    fun getLastUsedEmail(): String

    fun isEmailRegistered(email: String): Single<Boolean>
}
