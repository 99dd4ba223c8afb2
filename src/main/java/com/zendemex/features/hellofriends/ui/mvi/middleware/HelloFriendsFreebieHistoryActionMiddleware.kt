/*
 * Toggles the freebie history card open or closed and emits the updated components as one
 * Home.FreebieHistoryUpdated event, synchronously.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsFreebieHistoryActionMiddleware :
    SimpleMiddleware<HelloFriendsCommand.FreebieHistoryActionClicked, Internal> {

    override fun execute(command: HelloFriendsCommand.FreebieHistoryActionClicked): Observable<Internal> =
        with(command.components.freebieHistory) {
            // isShowClaimedVisible is recomputed from the claimed list on every toggle; an empty
            // list makes it false.
            val updatedFreebieHistoryItem = copy(
                isExpanded = isExpanded.not(),
                expandedContentUiModel = expandedContentUiModel.copy(
                    isShowClaimedVisible = expandedContentUiModel.claimedHistoryItems.isNotEmpty(),
                ),
            )
            // Only freebieHistory is replaced. Every other card is carried over from the command
            // unchanged, so the event holds the full component set rather than only the changed
            // card.
            val updatedComponents = command.components.copy(freebieHistory = updatedFreebieHistoryItem)
            Observable.just(Home.FreebieHistoryUpdated(updatedComponents))
        }
}
