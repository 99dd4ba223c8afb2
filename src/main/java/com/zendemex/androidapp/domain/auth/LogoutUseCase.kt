/*
 * Signs the user out of the tracking and sign-in services and clears local state, as one Rx
 * Single. On subscription the synchronous block runs first. Then each async behaviour's clear runs
 * one after another through concat, and finally the onboarding-skipped flag is reset to false. An
 * error at any stage ends the chain and fails the Single, so later steps never run.
 */
package com.zendemex.androidapp.domain.auth

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zendemex.androidapp.data.message.MessageRepository
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.tracking.BrazeHelper
import com.zendemex.usecase.repository.LogoutBehaviour
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LogoutUseCase(
  private val asyncBehaviors: Array<LogoutBehaviour.Async>,
  private val syncBehaviors: Array<LogoutBehaviour.Sync>,
  private val brazeHelper: BrazeHelper,
  private val firebaseAnalytics: FirebaseAnalyticsProvider,
  private val googleSignInClient: GoogleSignInClient,
  private val hfWorkManager: HfWorkManager,
  private val messageRepository: MessageRepository,
  private val salesForceHelper: SalesForceHelper
) {
  /**
   * fromAction defers the whole chain until subscription. The doOnError logging around each async
   * clear only observes a failure and does not keep it from ending the chain.
   */
  fun build(params: Params): Single<Unit> = Completable.fromAction {
    // map is used only for its side effect: each sync behaviour is cleared in array order before
    // any service is signed out.
    syncBehaviors.map { it.clear() }
    brazeHelper.setUserLoggedIn(false)
    firebaseAnalytics.instance().setUserId(null)
    googleSignInClient.signOut()
    hfWorkManager.clear()
    salesForceHelper.setUserLoggedIn(false)
  }
    .andThen(
      Completable.concat(
        asyncBehaviors.map { behavior ->
          behavior.clear().doOnComplete { Timber.tag(TAG).d("${behavior::class.java.simpleName} cleared :)") }
            .doOnError { Timber.tag(TAG).d("${behavior::class.java.simpleName} not cleared :(") }
        }
      )
    )
    .andThen(messageRepository.setOnboardingSkipped(false))
    .toSingleDefault(Unit)

  companion object {
    private const val TAG = "LogoutUseCase"
  }

  class Params
}
