/*
 * Turns each of the three analytics commands into one call on the tracking helper, passing
 * tracking info built from the credit amounts and the entry point source. Each call is wrapped in
 * a Completable that is converted to an Observable, so no Internal event is emitted and the stream
 * only completes or errors. The helper call runs when the returned Observable is subscribed, not
 * when execute is called.
 */
package com.zendemex.features.rewardprogressiondetails.ui.middleware

import com.zendemex.features.rewardprogressiondetails.domain.model.RewardProgressionDetailsTrackingInfo
import com.zendemex.features.rewardprogressiondetails.domain.tracking.RewardProgressionDetailsTrackingHelper
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand.Analytics
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent.Internal
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class RewardProgressionDetailsAnalyticsMiddleware(
    private val trackingHelper: RewardProgressionDetailsTrackingHelper
) : SimpleMiddleware<Analytics, Internal> {

    /**
     * The when has no else branch, so each Analytics subtype needs its own branch here for the
     * code to compile.
     */
    override fun execute(command: Analytics): Observable<Internal> =
        when (command) {
            is Analytics.RewardProgressionDetailsDisplayed -> sendDisplayedEvent(
                command.currentLevelCredit,
                command.nextLevelCredit,
                command.entryPointSource
            )
            is Analytics.RewardProgressionDetailsCtaClicked -> sendCtaClickedEvent(
                command.currentLevelCredit,
                command.nextLevelCredit,
                command.entryPointSource
            )
            is Analytics.RewardProgressionDetailsClosed -> sendClosedEvent(
                command.currentLevelCredit,
                command.nextLevelCredit,
                command.entryPointSource
            )
        }

    /**
     * Completable.fromAction defers the helper call until subscription. If the call throws, the
     * stream ends with that error.
     */
    private fun sendDisplayedEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: RewardProgressDetailsEntryPointSource
    ): Observable<Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendRewardProgressionDetailsDisplayedEvent(
                getRewardProgressionDetailsTrackingInfo(
                    currentLevelCredit, nextLevelCredit, entryPointSource
                )
            )
            // The action completes the stream right after the call, so it does not stay open.
        })

    private fun sendCtaClickedEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: RewardProgressDetailsEntryPointSource
    ): Observable<Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendRewardProgressionDetailsCtaClickedEvent(
                getRewardProgressionDetailsTrackingInfo(
                    currentLevelCredit, nextLevelCredit, entryPointSource
                )
            )
        })

    private fun sendClosedEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: RewardProgressDetailsEntryPointSource
    ): Observable<Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendRewardProgressionDetailsClosedEvent(
                getRewardProgressionDetailsTrackingInfo(
                    currentLevelCredit, nextLevelCredit, entryPointSource
                )
            )
        })

    /**
     * Shared by all three events, so they all report the same rewardValue format. For example,
     * credits 10 and 20 give "10-20". Origin and type are read straight from the entry point
     * source.
     */
    private fun getRewardProgressionDetailsTrackingInfo(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: RewardProgressDetailsEntryPointSource
    ) = RewardProgressionDetailsTrackingInfo(
        rewardValue = "$currentLevelCredit-$nextLevelCredit",
        origin = entryPointSource.origin,
        type = entryPointSource.type
    )
}
