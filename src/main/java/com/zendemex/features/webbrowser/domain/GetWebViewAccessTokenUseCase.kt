package com.zendemex.features.webbrowser.domain

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.api.domain.usecase.RefreshClientTokenUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException

class GetWebViewAccessTokenUseCase(
    private val userSessionState: UserSessionState,
    private val accessTokenRepository: AccessTokenRepository,
    private val refreshClientTokenUseCase: RefreshClientTokenUseCase
) : UseCase<Unit, String> {

    /* Authenticated sessions get a refreshed client token; otherwise the access token of the
    stored authentication is used, failing when there is none. */
    override fun get(params: Unit): Single<String> =
        if (userSessionState.isAuthenticated()) {
            // Only the access token string of the refreshed token is passed on to the web view.
            refreshClientTokenUseCase.get(Unit).map { token -> token.accessToken }
        } else {
            // fromCallable defers the repository read until subscription, so a missing
            // authentication reaches subscribers as an onError instead of throwing from get().
            Single.fromCallable {
                accessTokenRepository.getAuthentication()?.accessToken
                    ?: throw NoSuchElementException("User is not authenticated")
            }
        }
}
