/*
 * Sends one credit-achievement tracking event per command, picking the helper method by command
 * type, and always emits a single Internal.Ignored.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsCreditAchievementAnalyticsMiddleware(
    private val trackingHelper: HelloFriendsTrackingHelper,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.CreditAchievement, Internal> {

    override fun execute(command: HelloFriendsCommand.Analytics.CreditAchievement): Observable<Internal> {
        // Tracking runs eagerly when execute is called, not when the returned Observable is
        // subscribed, so the event is sent even if nothing subscribes.
        when (command) {
            is HelloFriendsCommand.Analytics.CreditAchievement.RemindFriendsClicked -> {
                trackingHelper.sendCreditAchievementRemindFriendsEvent(command.entryPointSource)
            }

            is HelloFriendsCommand.Analytics.CreditAchievement.SendMoreInvitesClicked -> {
                trackingHelper.sendCreditAchievementSendMoreInvitesEvent(command.entryPointSource)
            }
        }
        return Observable.just(Internal.Ignored)
    }
}
