/*
 * Turns each HelloFriendsCommand into a stream of Internal events by handing it to the one
 * middleware built for that kind of command. processCommands is the only entry point. It matches
 * the command's runtime subtype, and Kotlin's smart cast lets it pass the command on as the
 * narrower type that each middleware's execute expects. Analytics commands are split again by
 * their nested subtype, and each goes to its own analytics middleware. The delegate keeps no state
 * of its own and returns whatever the chosen middleware returns.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.sharingoptions.ui.middleware.HelloFriendsSharingOptionSelectedMiddleware
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

/**
 * Each constructor parameter is used by exactly one branch of processCommands. Adding a kind of
 * command therefore means adding a parameter here and a branch below.
 */
class HelloFriendsMiddlewareDelegate(
    private val loadInitialDataMiddleware: HelloFriendsLoadInitialDataMiddleware,
    private val loadComponentsMiddleware: HelloFriendsLoadComponentsMiddleware,
    private val resendFreebieInviteMiddleware: HelloFriendsResendFreebieInviteMiddleware,
    private val resendHelloShareInviteMiddleware: HelloFriendsResendHelloShareInviteMiddleware,
    private val helloFriendsLoadPopupMiddleware: HelloFriendsLoadPopupMiddleware,
    private val updateChallengeActionsMiddleware: HelloFriendsUpdateChallengeActionsMiddleware,
    private val helloFriendsSharingOptionSelectedMiddleware: HelloFriendsSharingOptionSelectedMiddleware,
    private val helloFriendsCardActionsMiddleware: HelloFriendsCardActionsMiddleware,
    private val helloFriendsGetShortReferralLinkMiddleware: HelloFriendsGetShortReferralLinkMiddleware,
    private val analyticsMiddleware: HelloFriendsAnalyticsMiddleware,
    private val creditAchievementAnalyticsMiddleware: HelloFriendsCreditAchievementAnalyticsMiddleware,
    private val freebieAnalyticsMiddleware: HelloFriendsFreebieAnalyticsMiddleware,
    private val helloShareAnalyticsMiddleware: HelloFriendsHelloShareAnalyticsMiddleware,
    private val sharingOptionsAnalyticsMiddleware: HelloFriendsSharingOptionsAnalyticsMiddleware,
    private val loadRouteShareDetailsMiddleware: HelloFriendsLoadLaunchDataMiddleware,
    private val rewardProgressionAnalyticsMiddleware: HelloFriendsRewardProgressionAnalyticsMiddleware,
    private val freebieHistoryActionMiddleware: HelloFriendsFreebieHistoryActionMiddleware,
    private val helloShareHistoryActionMiddleware: HelloFriendsHelloShareHistoryActionMiddleware,
) : MiddlewareDelegate<HelloFriendsCommand, Internal> {
    // Returns the chosen middleware's Observable as it is, so errors, completion and threading are
    // whatever that middleware sets up; nothing is caught here.
    override fun processCommands(command: HelloFriendsCommand): Observable<Internal> {
        // This when is used as an expression with no else branch, so it must cover every
        // HelloFriendsCommand subtype, and a new subtype will not compile until it gets a branch
        // here. For example, an Analytics.Freebie command goes to freebieAnalyticsMiddleware, not
        // to analyticsMiddleware, which only receives Analytics.Home.
        return when (command) {
            is HelloFriendsCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is HelloFriendsCommand.LoadComponents -> loadComponentsMiddleware.execute(command)
            is HelloFriendsCommand.ResendFreebieInvite -> resendFreebieInviteMiddleware.execute(command)
            is HelloFriendsCommand.ResendHelloShareInvite -> resendHelloShareInviteMiddleware.execute(command)
            is HelloFriendsCommand.LoadPopup -> helloFriendsLoadPopupMiddleware.execute(command)
            is HelloFriendsCommand.SharingOptionSelected -> helloFriendsSharingOptionSelectedMiddleware.execute(command)
            is HelloFriendsCommand.UpdateChallengeCompletedActions -> updateChallengeActionsMiddleware.execute(command)
            is HelloFriendsCommand.HelloFriendsCardAction -> helloFriendsCardActionsMiddleware.execute(command)
            is HelloFriendsCommand.GetShortReferralLink -> helloFriendsGetShortReferralLinkMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.Home -> analyticsMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.CreditAchievement -> creditAchievementAnalyticsMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.Freebie -> freebieAnalyticsMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.HelloShare -> helloShareAnalyticsMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.SharingOptions -> sharingOptionsAnalyticsMiddleware.execute(command)
            is HelloFriendsCommand.Analytics.RewardProgression -> rewardProgressionAnalyticsMiddleware.execute(command)
            is HelloFriendsCommand.LoadSharingPanelRouteLaunchData -> loadRouteShareDetailsMiddleware.execute(command)
            is HelloFriendsCommand.FreebieHistoryActionClicked -> freebieHistoryActionMiddleware.execute(command)
            is HelloFriendsCommand.HelloShareHistoryActionClicked -> helloShareHistoryActionMiddleware.execute(command)
        }
    }
}
