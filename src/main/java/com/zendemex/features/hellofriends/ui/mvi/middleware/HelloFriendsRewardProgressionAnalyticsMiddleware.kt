/*
 * Sends reward progression analytics through the tracking helper and always answers with a single
 * Internal.Ignored, so these commands feed no data back. execute splits the command by subtype
 * into two paths: a displayed-card path that tracks only some card types, and an unlock-click path
 * that always tracks.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HelloFriendsRewardProgressionAnalyticsMiddleware(
    private val trackingHelper: HelloFriendsTrackingHelper,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.RewardProgression, Internal> {

    override fun execute(command: HelloFriendsCommand.Analytics.RewardProgression): Observable<Internal> {
        // There is no else branch, so this covers every RewardProgression subtype. Each branch
        // unpacks the command's fields into a private helper.
        return when (command) {
            is HelloFriendsCommand.Analytics.RewardProgression.CardDisplayed -> rewardProgressionCardDisplayedEvent(
                rewardProgression = command.rewardProgression,
                entryPointSource = command.entryPointSource,
            )
            is HelloFriendsCommand.Analytics.RewardProgression.UnlockRewardClicked -> rewardProgressionUnlockRewardClickedEvent(
                currentLevelCredit = command.currentLevelCredit,
                nextLevelCredit = command.nextLevelCredit,
                entryPointSource = command.entryPointSource,
            )
        }
    }

    private fun rewardProgressionCardDisplayedEvent(
        rewardProgression: HelloFriendsRewardProgressionCardUiModel,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ): Observable<Internal> {
        // Only the unlock-reward and max-level cards are tracked
        if (rewardProgression is HelloFriendsRewardProgressionCardUiModel.UnlockRewardCardUiModel || rewardProgression is HelloFriendsRewardProgressionCardUiModel.MaxRewardLevelCardUiModel) {
            // Runs as soon as execute is called, before anyone subscribes to the returned
            // Observable, so the event is sent even if the result is never subscribed to.
            trackingHelper.sendRewardProgressionCardDisplayedEvent(rewardProgression, entryPointSource)
        }
        // Other card types reach this line without any tracking call and still yield Ignored.
        return Observable.just(Internal.Ignored)
    }

    private fun rewardProgressionUnlockRewardClickedEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ): Observable<Internal> {
        // Both credit values are forwarded unchecked; nothing here enforces any order between the
        // current and next level.
        trackingHelper.sendRewardProgressionUnlockRewardClickedEvent(currentLevelCredit, nextLevelCredit, entryPointSource)
        return Observable.just(Internal.Ignored)
    }
}
