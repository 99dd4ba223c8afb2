/*
 * Contract for social account linking, email checks, and getting, refreshing, saving and clearing
 * access tokens. Calls that reach out return RxJava Completable or Single results, while the
 * getters, clear(), the save call and the validity checks return directly.
 */
package com.zendemex.auth.repository;

import com.zendemex.auth.model.SocialProvider;
import com.zendemex.auth.model.domain.Authentication;
import com.zendemex.auth.model.domain.AuthenticationData;
import com.zendemex.auth.model.domain.SocialAuthStatus;
import com.zendemex.auth.model.raw.AuthenticationRaw;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface AccessTokenRepository {
    Completable connectSocialProvider(SocialProvider socialProvider, String email, String token);

    Completable disconnectSocialProvider(SocialProvider socialProvider);

    Single<Boolean> isEmailRegistered(String email);

    /**
     * These synchronous members return on the caller's thread without subscription, unlike the
     * Completable and Single methods around them.
     */
    Authentication getAuthentication();

    void clear();

    String getLastUsedEmail();

    void saveAuthenticationWebViewOnly(AuthenticationRaw authenticationRaw, boolean webViewOnly);

    boolean isCustomerAccessTokenValid();

    boolean isClientAccessTokenValid();

    Single<SocialAuthStatus> logInSocialAccount(AuthenticationData authenticationData);

    Single<SocialAuthStatus> signUpSocialAccount(AuthenticationData authenticationData);

    /**
     * Client id and secret get an anonymous token, while a refresh token plus client id renews a
     * client token.
     */
    Single<Authentication> getAnonymousAccessToken(String clientId, String clientSecret);

    Single<Authentication> refreshClientAccessToken(String refreshToken, String clientId);

    Single<Authentication> getClientAccessToken(AuthenticationData.Email authenticationData);
}
