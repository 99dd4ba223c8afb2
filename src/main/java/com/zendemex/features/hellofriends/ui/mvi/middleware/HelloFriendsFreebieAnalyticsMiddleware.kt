/*
 * Routes freebie analytics commands to the tracking helper and answers each with a single
 * Internal.Ignored. The calls run inside execute itself, before the returned Observable is
 * subscribed. A history-card action click becomes an expanded or a collapsed event depending on
 * its isExpanded flag. The other three commands each map to one helper method.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsFreebieAnalyticsMiddleware(
    private val trackingHelper: HelloFriendsTrackingHelper,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.Freebie, Internal> {

    override fun execute(command: HelloFriendsCommand.Analytics.Freebie): Observable<Internal> {
        when (command) {
            is HelloFriendsCommand.Analytics.Freebie.HistoryCardActionClicked -> {
                with(command) {
                    sendFreebieHistoryCardActionClickedEvent(entryPointSource, isExpanded)
                }
            }

            is HelloFriendsCommand.Analytics.Freebie.CardClicked -> {
                trackingHelper.sendFreebieCardClickedEvent(command.entryPointSource)
            }

            is HelloFriendsCommand.Analytics.Freebie.HistoryShowClaimed -> {
                trackingHelper.sendFreebieHistoryShowClaimedEvent(command.entryPointSource)
            }

            is HelloFriendsCommand.Analytics.Freebie.ResendFreebieInvite -> {
                trackingHelper.sendResendFreebieInviteEvent(command.entryPointSource)
            }
        }
        return Observable.just(Internal.Ignored)
    }

    private fun sendFreebieHistoryCardActionClickedEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        isExpanded: Boolean,
    ) {
        // The flag is used as the command carries it and is not toggled here, so the caller
        // decides whether it describes the state before or after the click.
        if (isExpanded) {
            trackingHelper.sendInviteHistoryExpandedEventForFreebie(entryPointSource)
        } else {
            trackingHelper.sendInviteHistoryCollapsedEventForFreebie(entryPointSource)
        }
    }
}
