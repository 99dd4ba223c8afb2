/*
 * Declares the operations for obtaining, refreshing, storing and checking authentication tokens,
 * plus social login, sign-up, email lookups and the last used email. Remote calls return RxJava
 * Singles, while storage and validity checks are synchronous. It extends LogoutBehaviour.Sync, so
 * implementers also supply that synchronous logout hook.
 */
package com.zendemex.auth;

import com.zendemex.usecase.repository.LogoutBehaviour;

import com.zendemex.auth.model.Authentication;
import com.zendemex.auth.model.AuthenticationRequest;
import com.zendemex.auth.model.EmailStatus;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

/**
 * Repository to manage access token and retrieve it when needed.
 */
public interface AccessTokenRepository extends LogoutBehaviour.Sync {

    void saveAuthentication(Authentication authentication, boolean updateAuthentication);

    Single<Authentication> getAnonymousAccessToken(AuthenticationRequest authenticationRequest);

    Single<Authentication> getClientAccessToken(AuthenticationRequest authenticationRequest);

    /**
     * Returns the whole Response so callers can read the HTTP status of a failed refresh.
     */
    Single<Response<Authentication>> refreshClientAccessToken(String basicAuthToken, String refreshToken);

    boolean isCustomerAccessTokenValid();

    boolean isClientAccessTokenValid();

    Single<Response<Authentication>> logInSocialAccount(final AuthenticationRequest authenticationRequest);

    Single<Response<Void>> signUpSocialAccount(final AuthenticationRequest authenticationRequest);

    Single<EmailStatus> isEmailRegistered(String email);

    /**
     * Reads the stored authentication synchronously, without a network call.
     */
    Authentication fetchAuthentication();

    void saveLastUsedEmail(String email);

    String getLastUsedEmail();
}
