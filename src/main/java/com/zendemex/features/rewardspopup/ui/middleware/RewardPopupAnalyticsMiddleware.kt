/*
 * Turns each analytics command into one tracking call on the helper, picked by the command
 * subtype, and wraps that call in a stream that emits no events. Completable.fromAction defers the
 * action, so tracking runs only when the returned Observable is subscribed. The stream then just
 * completes, and the caller gets completion rather than an internal event.
 */
package com.zendemex.features.rewardspopup.ui.middleware

import com.zendemex.features.rewardspopup.domain.tracking.RewardPopupTrackingHelper
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupCommand
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class RewardPopupAnalyticsMiddleware(private val trackingHelper: RewardPopupTrackingHelper) : SimpleMiddleware<RewardsPopupCommand.Analytics, RewardsPopupEvent.Internal> {

    override fun execute(command: RewardsPopupCommand.Analytics): Observable<RewardsPopupEvent.Internal> {
        // The when has no else branch and covers View, Close and Submit, so adding an Analytics
        // subtype stops this from compiling until the new subtype is mapped here.
        return when (command) {
            is RewardsPopupCommand.Analytics.View -> sendRewardPopupViewEvent(command.entryPointSource)
            is RewardsPopupCommand.Analytics.Close -> sendRewardPopupCloseEvent(command.entryPointSource)
            is RewardsPopupCommand.Analytics.Submit -> sendRewardPopupSubmitEvent(command.entryPointSource)
        }
    }

    private fun sendRewardPopupViewEvent(entryPointSource: HelloFriendsScreen.EntryPointSource): Observable<RewardsPopupEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendPopupViewEvent(entryPointSource)
            // The action completes the stream once the call returns; a thrown exception ends it
            // with an error.
        })

    private fun sendRewardPopupCloseEvent(entryPointSource: HelloFriendsScreen.EntryPointSource): Observable<RewardsPopupEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendPopupCloseEvent(entryPointSource)
        })

    private fun sendRewardPopupSubmitEvent(entryPointSource: HelloFriendsScreen.EntryPointSource): Observable<RewardsPopupEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendPopupSubmitEvent(entryPointSource)
        })
}
