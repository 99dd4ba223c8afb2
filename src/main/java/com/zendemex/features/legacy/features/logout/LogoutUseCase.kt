/*
 * Builds a single Completable that logs the user out in stages run strictly in sequence. It
 * revokes the refresh token on the backend, clears local state synchronously, runs each async
 * clearing behaviour one after another, and sets the onboarding-skipped flag to false. The stored
 * authentication is read when execute is called, but the stages start only on subscription. A
 * failed revoke is swallowed and recorded in a local flag; the synchronous stage reads that flag
 * to schedule RetryRemoteLogoutWork with the same tokens.
 */
package com.zendemex.features.legacy.features.logout

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.experimentation.provider.ExperimentSyncProvider
import com.zendemex.features.legacy.ui.flows.launch.WasOnboardingSkippedFlag
import com.zendemex.system.services.WorkScheduler
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.zendemex.usecase.CompletableUseCase
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Completable

import timber.log.Timber

class LogoutUseCase(
    private val asyncBehaviors: Set<LogoutBehaviour.Async>,
    private val syncBehaviors: Set<LogoutBehaviour.Sync>,
    private val firebaseAnalytics: FirebaseAnalyticsProvider,
    private val googleSignInClient: GoogleSignInClient,
    private val workScheduler: WorkScheduler,
    private val wasOnboardingSkippedFlag: WasOnboardingSkippedFlag,
    private val crmVendorHelper: CrmVendorHelper,
    private val accessTokenRepository: AccessTokenRepository,
    private val experimentSyncProvider: ExperimentSyncProvider
) : CompletableUseCase<Unit> {
    companion object {}

    override fun execute(params: Unit): Completable {
        // This one snapshot feeds both the remote revoke and the retry request, so both use the
        // same token pair.
        val authentication = accessTokenRepository.getAuthentication()
        // Shared between the revoke error handler and the synchronous stage; andThen guarantees
        // the handler has run before the stage reads it.
        var retryRemoteLogout = false

        // A failed revocation never stops local logout: a delayed retry is scheduled once
        // local work is cancelled. Without stored authentication the remote step is skipped.
        return (authentication?.let {
            accessTokenRepository
                .logout(it.refreshToken)
                .doOnError {
                    Timber.tag("LogoutUseCase").e(it, "Failed to revoke token on backend")
                    retryRemoteLogout = true
                }
                .onErrorComplete()
        } ?: logEmptyTokenAndComplete())
            .andThen(
                Completable.fromAction {
                    // cancelAllWork must run before the retry is scheduled below, otherwise it
                    // would cancel that freshly queued retry as well.
                    syncBehaviors.forEach { it.clear() }
                    firebaseAnalytics.instance().setUserId(null)
                    googleSignInClient.signOut()
                    workScheduler.cancelAllWork()
                    if (retryRemoteLogout && authentication != null) {
                        // Cleared right after use, so a later run of this stage does not schedule
                        // again from a stale value.
                        retryRemoteLogout = false
                        scheduleRetryRemoteLogoutWork(authentication.refreshToken, authentication.accessToken)
                    }
                    crmVendorHelper.setUserLoggedIn(false)
                    experimentSyncProvider.clear()
                }
            ).andThen(
                Completable.concat(
                    asyncBehaviors.map { logoutBehaviour ->
                        logoutBehaviour
                            .clear()
                            .doOnComplete {
                                // concat subscribes to each behaviour only after the previous one
                                // completes, in the set's iteration order.
                                Timber.tag("LogoutUseCase")
                                    .d("${logoutBehaviour.javaClass.simpleName} cleared :)")
                            }.doOnError {
                                // Only logs. The error still propagates, so concat stops there:
                                // the remaining behaviours and the onboarding flag update are
                                // skipped, and the subscriber receives the error.
                                Timber.tag("LogoutUseCase")
                                    .d("${logoutBehaviour.javaClass.simpleName} not cleared :(")
                            }
                    }
                )
            )
            .andThen(wasOnboardingSkippedFlag.updateCompletable(false))
    }

    /**
     * Used when no authentication is stored, so the chain goes straight on to local clearing.
     */
    private fun logEmptyTokenAndComplete(): Completable {
        Timber.tag("LogoutUseCase").e("Can't complete remote logout - no refresh token for user")
        return Completable.complete()
    }

    private fun scheduleRetryRemoteLogoutWork(refreshToken: String, accessToken: String) {
        workScheduler.schedule(RetryRemoteLogoutWork.defaultRequest(refreshToken, accessToken))
    }
}
