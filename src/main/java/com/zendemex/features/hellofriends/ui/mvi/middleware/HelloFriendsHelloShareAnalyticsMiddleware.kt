/*
 * Turns each HelloShare analytics command into tracking calls and emits no Internal events back to
 * the store. The execute method wraps the dispatch in a Completable, so tracking runs only when
 * the returned Observable is subscribed. Each command variant maps to one helper call. History
 * card actions and card clicks go through private helpers, each choosing between two possible
 * events. The other variants call the tracking helper directly with the entry point.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.challengeservice.domain.tracking.HelloFriendsChallengeTrackingHelper
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class HelloFriendsHelloShareAnalyticsMiddleware internal constructor(
    private val trackingHelper: HelloFriendsTrackingHelper,
    private val challengeTrackingHelper: HelloFriendsChallengeTrackingHelper,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.HelloShare, Internal> {

    override fun execute(command: HelloFriendsCommand.Analytics.HelloShare): Observable<Internal> {
        // fromAction defers the tracking until subscription; the resulting Observable never emits
        // an item and only completes, or errors if a tracking helper throws.
        return Observable.fromCompletable(Completable.fromAction {
            when (command) {
                is HelloFriendsCommand.Analytics.HelloShare.HistoryCardActionClicked -> {
                    sendHelloShareHistoryCardActionClickedEvent(
                        command.entryPointSource,
                        command.isExpanded,
                    )
                }

                is HelloFriendsCommand.Analytics.HelloShare.CardClicked -> {
                    sendHelloShareCardClickedEvent(command)
                }

                is HelloFriendsCommand.Analytics.HelloShare.HistoryShowClaimed -> {
                    trackingHelper.sendHelloShareHistoryShowClaimedEvent(
                        command.entryPointSource,
                    )
                }

                is HelloFriendsCommand.Analytics.HelloShare.ResendInvite -> {
                    trackingHelper.sendResendHelloShareInviteEvent(
                        command.entryPointSource,
                    )
                }
            }

        })
    }

    /**
     * Sends one of two events depending on the state the history card was put into, both carrying
     * the same entry point.
     */
    private fun sendHelloShareHistoryCardActionClickedEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        isExpanded: Boolean,
    ) {
        // The flag picks the event, e.g. isExpanded true sends the expanded event and false sends
        // the collapsed one.
        if (isExpanded) {
            trackingHelper.sendInviteHistoryExpandedEventForHelloShare(
                entryPointSource = entryPointSource,
            )
        } else {
            trackingHelper.sendInviteHistoryCollapsedEventForHelloShare(
                entryPointSource = entryPointSource,
            )
        }
    }

    /**
     * Sends the challenge event when the card carries a challenge and the plain HelloShare
     * card-click event otherwise.
     */
    private fun sendHelloShareCardClickedEvent(
        command: HelloFriendsCommand.Analytics.HelloShare.CardClicked,
    ) {
        // Inequality with EMPTY uses equals, so any challenge equal to EMPTY counts as no
        // challenge; in the challenge branch the entry point source is not reported, only the
        // challenge handle and remaining days.
        if (command.challenge != HelloFriendsChallengeCardUiModel.EMPTY) {
            challengeTrackingHelper.sendChallengeSendFreeBoxEvent(
                command.challenge.handle,
                command.challenge.remainingDays,
            )
        } else {
            trackingHelper.sendHelloShareCardClickedEvent(
                entryPointSource = command.entryPointSource,
            )
        }
    }
}
