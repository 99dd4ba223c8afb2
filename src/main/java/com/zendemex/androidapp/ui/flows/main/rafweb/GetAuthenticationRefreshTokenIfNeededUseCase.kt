/*
 * Returns the stored authentication, refreshing it first when it has expired. The lookup runs
 * lazily inside fromCallable, at subscription time, and a missing authentication surfaces as a
 * NoSuchElementException error. After a refresh the repository is read again rather than using the
 * refresh result, so the refresh must leave the new authentication stored there.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb

import com.zendemex.androidapp.ui.flows.main.settings.editemail.RefreshClientTokenUseCase
import com.zendemex.auth.model.domain.Authentication
import com.zendemex.auth.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

import java.util.NoSuchElementException

class GetAuthenticationRefreshTokenIfNeededUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val refreshTokenUseCase: RefreshClientTokenUseCase,
) {
    fun build(params: Unit): Single<Authentication> = Single.fromCallable {
        requireAuthentication()
    }.flatMap { authentication ->
        if (authentication.isExpired()) {
            refreshToken()
        } else {
            Single.just(authentication)
        }
    }

    private fun requireAuthentication(): Authentication =
        accessTokenRepository.getAuthentication() ?: throw NoSuchElementException("User is not authenticated")

    private fun refreshToken(): Single<Authentication> = refreshTokenUseCase.build(RefreshClientTokenUseCase.Params())
        .map {
            // If the repository is still empty after refreshing, this errors with the same
            // NoSuchElementException.
            requireAuthentication()
        }
}
