/*
 * Rebuilds the HelloShare history section after its action is clicked, toggling or forcing its
 * expanded state and recomputing whether the show-claimed control is visible. The result is
 * emitted as a single HelloShareHistoryUpdated event carrying updated copies of the command's
 * components.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HelloFriendsHelloShareHistoryActionMiddleware :
    SimpleMiddleware<HelloFriendsCommand.HelloShareHistoryActionClicked, Internal> {

    override fun execute(command: HelloFriendsCommand.HelloShareHistoryActionClicked): Observable<Internal> {
        var updatedExpandedContentUiModel = command.components.helloShareHistory.expandedContentUiModel

        // Visibility is recomputed on every click from the claimed items, so an empty claimed list
        // always hides the control.
        updatedExpandedContentUiModel = updatedExpandedContentUiModel.copy(
            isShowClaimedVisible = updatedExpandedContentUiModel.claimedHistoryItems.isNotEmpty(),
        )

        // forceExpand true always expands; otherwise the state flips, e.g. currently expanded true
        // with forceExpand false gives false.
        val isExpanded = command.forceExpand || !command.components.helloShareHistory.isExpanded

        val updatedComponentsUiModel = command.components.copy(
            helloShareHistory = command.components.helloShareHistory.copy(
                isExpanded = isExpanded,
                expandedContentUiModel = updatedExpandedContentUiModel,
            ),
        )

        // Emits exactly one event synchronously and then completes.
        return Observable.just(Home.HelloShareHistoryUpdated(updatedComponentsUiModel))
    }
}
