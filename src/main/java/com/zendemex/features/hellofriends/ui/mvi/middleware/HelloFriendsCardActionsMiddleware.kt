/*
 * Maps a card click to exactly one Home.LaunchInviteMethod event, emitted synchronously through
 * Observable.just, and picks the invite method from the command type. Freebie clicks open the
 * freebie sharing panel. Hello-share clicks open the social share sheet when the sharing-options
 * model is present and the hello-share sharing panel otherwise.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.ui.model.InviteMethodLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.route.SharingPanelRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsCardActionsMiddleware :
    SimpleMiddleware<HelloFriendsCommand.HelloFriendsCardAction, Internal> {

    override fun execute(command: HelloFriendsCommand.HelloFriendsCardAction): Observable<Internal> =
        Observable.just(
            Home.LaunchInviteMethod(
                data = when (command) {
                    is HelloFriendsCommand.HelloFriendsCardAction.FreebieClick -> onFreebieClicked(command)
                    is HelloFriendsCommand.HelloFriendsCardAction.HelloShareClick -> onHelloShareClicked(command)
                },
            ),
        )

    /**
     * A non-EMPTY sharing-options model takes precedence. Only when it equals EMPTY does the click
     * fall back to the hello-share sharing panel.
     */
    private fun onHelloShareClicked(action: HelloFriendsCommand.HelloFriendsCardAction.HelloShareClick) =
        if (action.uiModel != HelloFriendsSharingOptionsCardUiModel.EMPTY) {
            InviteMethodLaunchData.SocialShareSheet
        } else {
            getHelloShareLaunchData(action)
        }

    private fun getHelloShareLaunchData(action: HelloFriendsCommand.HelloFriendsCardAction.HelloShareClick) =
        InviteMethodLaunchData.HelloShareSharingPanel(
            entryPointSource = SharingPanelRoute.EntryPointSource(
                action.entryPointSource.origin,
                action.entryPointSource.type,
            ),
        )

    private fun onFreebieClicked(action: HelloFriendsCommand.HelloFriendsCardAction.FreebieClick) =
        InviteMethodLaunchData.FreebieSharingPanel(
            entryPointSource = SharingPanelRoute.EntryPointSource(
                action.entryPointSource.origin,
                action.entryPointSource.type,
            ),
        )
}
