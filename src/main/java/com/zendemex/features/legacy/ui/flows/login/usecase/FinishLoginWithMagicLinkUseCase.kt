/*
 * Completes a magic-link sign-in. The link parameters are exchanged for an authentication, any
 * customer whose access token is still valid is logged out, and the passwordless authentication is
 * saved. After that, the app either restarts or reloads the customer's related info. The steps run
 * in sequence inside one Single, so the authentication is emitted only after that work finishes,
 * and a blank public id is filled from the stored customer attributes.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import android.content.Context
import com.zendemex.auth.api.domain.model.MagicLinkAuthentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.features.logout.LogoutUseCase
import com.zendemex.route.MainRoute
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class FinishLoginWithMagicLinkUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val logoutUseCase: LogoutUseCase,
    private val getCustomerRelatedInfoUseCase: GetCustomerRelatedInfoUseCase,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val restartAppHandler: RestartAppHandler,
    private val context: Context,
) : UseCase<Map<String, String>, MagicLinkAuthentication> {
    override fun get(params: Map<String, String>): Single<MagicLinkAuthentication> =
        getAuthentication(params)
            .flatMap { auth ->
                logoutPreviousUserIfNeeded()
                    .flatMapCompletable { shouldRestartApp -> updateUserData(shouldRestartApp) }
                    .andThen(
                        Single.fromCallable {
                            // Runs inside fromCallable, so the stored attributes are read only
                            // after updateUserData completes; a whitespace-only publicId also
                            // counts as missing.
                            when {
                                // If public id is available on magicLink response, use that
                                auth.publicId.isNullOrBlank().not() ->
                                    auth

                                // If no public id is there, use the one from the stored customer attributes
                                else ->
                                    auth.copy(
                                        publicId = customerAttributesRepository.readPublicCustomerAttributes().publicId,
                                    )
                            }
                        },
                    )
            }

    private fun getAuthentication(magicLinkParams: Map<String, String>) =
        accessTokenRepository.getAuthenticationForMagicLink(magicLinkParams)

    /**
     * The token check runs when this is called, inside flatMap after the authentication arrives;
     * true means a previous customer was signed in and selects an app restart over an info
     * refresh.
     */
    private fun logoutPreviousUserIfNeeded() =
        if (accessTokenRepository.isCustomerAccessTokenValid()) {
            // A failed logout is ignored and still yields true, so the new login proceeds.
            logoutUseCase
                .execute(Unit)
                .onErrorComplete()
                .toSingleDefault(true)
        } else {
            Single.just(false)
        }

    private fun updateUserData(shouldRestartApp: Boolean) =
        accessTokenRepository.savePasswordlessAuthentication()
            .andThen(
                Completable.defer {
                    // Deferred so getCustomerRelatedInfoUseCase.get is not called until the save
                    // has completed.
                    if (shouldRestartApp) {
                        Completable.fromAction {
                            restartAppHandler.restartApp(context, MainRoute.NavigationTabId.HOME, true)
                        }
                    } else {
                        // Fetch errors are logged and dropped so they cannot fail the login.
                        getCustomerRelatedInfoUseCase
                            .get(Unit)
                            .ignoreElement()
                            .onErrorLogAndComplete()
                    }
                },
            )
}

// Logs the error and completes instead of propagating it
private fun Completable.onErrorLogAndComplete(): Completable =
    doOnError { Timber.e(it) }
        .onErrorComplete()
