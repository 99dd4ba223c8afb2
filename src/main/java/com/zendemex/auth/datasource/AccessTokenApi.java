/*
 * Retrofit service describing the REST calls for authentication: email registration lookup,
 * credential login, anonymous token, token refresh, and social login and sign-up. Every call
 * except the email lookup takes an overrideauthorization header, and the login, anonymous and
 * refresh calls also take a caller-built Authorization header. Calls returning a plain model emit
 * an error on a non-success status, while those returning Response deliver the status as a value.
 */
package com.zendemex.auth.datasource;

import com.zendemex.auth.model.Authentication;
import com.zendemex.auth.model.AuthenticationRequest;
import com.zendemex.auth.model.EmailStatus;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service interface dedicated to manage any auth related operations to the REST API
 */
public interface AccessTokenApi {

    /**
     * Retrofit URL-encodes the email before placing it in the path segment.
     */
    @GET("api/email/status/{email}")
    Single<EmailStatus> isEmailRegistered(@Path("email") String email);

    /**
     * Credentials go as username and password form fields; the leading slash resolves the path
     * against the host root rather than the base URL path.
     */
    @FormUrlEncoded
    @POST("/login")
    Single<Authentication> getClientAccessToken(@Header("overrideauthorization")
                                                        boolean overrideAuth,
                                                @Header("Authorization") String basicAuthHeader,
                                                @Field("username") String login, @Field("password") String password);

    /**
     * Not form-encoded: grant_type travels in the query string and no body is sent.
     */
    @POST("auth/token")
    Single<Authentication> getAnonymousAccessToken(@Header("overrideauthorization")
                                                           boolean overrideAuth,
                                                   @Header("Authorization") String basicAuthHeader,
                                                   @Query("grant_type") String grantType);

    /**
     * Wrapping in Response keeps the status and error body, so a rejected refresh arrives as a
     * value instead of an error.
     */
    @FormUrlEncoded
    @POST("/refresh")
    Single<Response<Authentication>> refreshClientAccessToken(@Header("overrideauthorization")
                                                                      boolean overrideAuth, @Header("Authorization")
                                                                      String basicAuthHeader,
                                                              @Field("refresh_token") String refreshToken);

    /**
     * The request object is serialized as the JSON body by the configured converter.
     */
    @POST("api/social/login")
    Single<Response<Authentication>> logInSocialAccount(@Header("overrideauthorization") boolean overrideAuth,
                                                        @Body AuthenticationRequest authenticationRequest);

    /**
     * Only the outcome matters here, since the response body type is Void.
     */
    @POST("api/social/signup")
    Single<Response<Void>> signUpSocialAccount(@Header("overrideauthorization")
                                                       boolean overrideAuth,
                                               @Body AuthenticationRequest authenticationRequest);

}
