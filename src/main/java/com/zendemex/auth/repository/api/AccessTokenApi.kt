/*
 * Declares the Retrofit endpoints for authentication: password, refresh and anonymous token
 * grants, social login, sign-up and account linking, email status checks, passwordless magic-link
 * login, and logout. Calls that issue tokens emit an AuthenticationRaw through an RxJava Single,
 * while logout, unlinking and the magic-link request only signal completion or failure. Six calls
 * carry an override-authorization header, and several also carry an explicit Authorization value.
 * Header, form field and query names come from the private constants in the companion.
 */
package com.zendemex.auth.repository.api

import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.model.raw.AuthenticationRequestRaw
import com.zendemex.auth.model.raw.EmailStatusRaw
import com.zendemex.auth.model.raw.LoginWithMagicLinkRequestRaw
import com.zendemex.auth.model.raw.SocialAuthRequest
import com.zendemex.data.customer.model.AssociatedAccountRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AccessTokenApi {

    @POST("api/social/login")
    fun logInSocialAccount(
        @Header(OVERRIDE_AUTHORIZATION) overrideAuthorization: Boolean,
        @Body authenticationRequest: AuthenticationRequestRaw,
    ): Single<AuthenticationRaw>

    /**
     * Returns the raw Response with no body type, so a caller judges success by the status code
     * rather than by a parsed body.
     */
    @POST("api/social/signup")
    fun signUpSocialAccount(
        @Header(OVERRIDE_AUTHORIZATION) overrideAuthorization: Boolean,
        @Body authenticationRequest: AuthenticationRequestRaw,
    ): Single<Response<Void>>

    /**
     * Sends username and password as form fields. Because the path starts with a slash, Retrofit
     * resolves it against the host root rather than below any path in the base URL; the other
     * slash-prefixed paths here resolve the same way.
     */
    @FormUrlEncoded
    @POST("/login")
    fun getClientAccessToken(
        @Header(OVERRIDE_AUTHORIZATION) overrideAuthorization: Boolean,
        @Header(AUTHORIZATION) authorisation: String,
        @Field(USERNAME) username: String,
        @Field(PASSWORD) password: String,
    ): Single<AuthenticationRaw>

    /**
     * The email fills the path segment named by EMAIL, and Retrofit URL-encodes it by default.
     */
    @GET("api/email/status/{$EMAIL}")
    fun isEmailRegistered(@Path(EMAIL) email: String): Single<EmailStatusRaw>

    @FormUrlEncoded
    @POST("/logout")
    fun logout(
        @Header(OVERRIDE_AUTHORIZATION) overrideAuthorization: Boolean?,
        @Header(AUTHORIZATION) authorisation: String?,
        @Field(REFRESH_TOKEN) refreshToken: String,
    ): Completable

    @FormUrlEncoded
    @POST("/refresh")
    fun refreshClientAccessToken(
        @Header(OVERRIDE_AUTHORIZATION) overrideAuthorization: Boolean,
        @Header(AUTHORIZATION) authorisation: String,
        @Field(REFRESH_TOKEN) refreshToken: String,
    ): Single<AuthenticationRaw>

    @POST("api/customers/me/social_account")
    fun associateSocialAccount(
        @Body socialAuthRequest: SocialAuthRequest,
    ): Single<AssociatedAccountRaw>

    @DELETE("api/customers/me/social_account")
    fun disconnectSocialAccount(
        @Query(SOCIAL_PROVIDER_ID) socialProvider: String,
    ): Completable

    @POST("/v1/passwordless/start")
    fun requestLoginWithMagicLinkViaEmail(
        @Body request: LoginWithMagicLinkRequestRaw,
    ): Completable

    /**
     * The whole query string comes from the caller's map, with one parameter for each entry.
     */
    @GET(AUTHENTICATION_FOR_MAGIC_LINK_PATH)
    fun getAuthenticationForMagicLink(@QueryMap params: Map<String, String>): Single<AuthenticationRaw>

    @POST("auth/token")
    fun getAnonymousAccessToken(
        @Header("overrideauthorization") overrideAuthorization: Boolean,
        @Header(AUTHORIZATION) authorisation: String,
        @Query(GRANT_TYPE) grantType: String,
    ): Single<AuthenticationRaw>

    companion object {

        private const val REFRESH_TOKEN = "refresh_token"
        private const val OVERRIDE_AUTHORIZATION = "overrideauthorization"
        private const val AUTHORIZATION = "Authorization"
        private const val USERNAME = "username"
        private const val PASSWORD = "password"
        private const val EMAIL = "email"
        private const val SOCIAL_PROVIDER_ID = "social_provider_id"
        private const val GRANT_TYPE = "grant_type"

        private const val AUTHENTICATION_FOR_MAGIC_LINK_PATH = "/v1/passwordless/magic-link/finish"
    }
}
