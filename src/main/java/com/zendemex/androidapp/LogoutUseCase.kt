/*
 * Signs the user out as one Single. A synchronous block first resets the sync behaviours, the
 * analytics user id, Google sign-in, the work manager and the SalesForce login flag. Each async
 * behaviour is then cleared in array order, and finally the onboarding-skipped flag is reset
 * before the Single emits Unit.
 */
package com.zendemex.androidapp

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.domain.message.MessageRepository
import com.zendemex.usecase.repository.LogoutBehaviour
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LogoutUseCase(
    private val asyncBehaviors: Array<LogoutBehaviour.Async>,
    private val syncBehaviors: Array<LogoutBehaviour.Sync>,
    private val firebaseAnalytics: FirebaseAnalyticsProvider,
    private val googleSignInClient: GoogleSignInClient,
    private val hfWorkManager: HfWorkManager,
    private val messageRepository: MessageRepository,
    private val salesForceHelper: SalesForceHelper
) {
    class Params

    /**
     * Params carries no data. An exception in the first block, or any failing async clear, stops
     * the chain, so the later steps are skipped and the Single errors.
     */
    fun build(params: Params): Single<Unit> {
        return Completable.fromAction {
            // map is used only to call clear() on every sync behaviour, in array order.
            syncBehaviors.map { it.clear() }
            firebaseAnalytics.instance().setUserId(null)
            googleSignInClient.signOut()
            hfWorkManager.clear()
            salesForceHelper.setUserLoggedIn(false)
        }
            .andThen(
                Completable.concat(
                    asyncBehaviors.map { behavior ->
                        behavior.clear()
                            .doOnComplete { Timber.tag(TAG).d("${behavior.javaClass.simpleName} cleared :)") }
                            .doOnError { Timber.tag(TAG).d("${behavior.javaClass.simpleName} not cleared :(") }
                    }
                )
            )
            .andThen(messageRepository.setOnboardingSkipped(false))
            .toSingleDefault(Unit)
    }

    companion object {
        private const val TAG = "LogoutUseCase"
    }
}
