/*
 * Saves a hello-friends challenge's completed actions through the use case, but skips the call
 * when the challenge is already complete. A finished challenge is therefore never updated.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.challengeservice.domain.usecase.UpdateHelloFriendsChallengeCompletedActionsUseCase
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class HelloFriendsUpdateChallengeActionsMiddleware(
    private val updateChallengeActionsUseCase: UpdateHelloFriendsChallengeCompletedActionsUseCase,
) : SimpleMiddleware<HelloFriendsCommand.UpdateChallengeCompletedActions, Internal> {

    override fun execute(
        command: HelloFriendsCommand.UpdateChallengeCompletedActions,
    ): Observable<Internal> {
        return if (command.challengeState == HelloFriendsChallengeCardUiModel.ChallengeState.ChallengeComplete) {
            // An empty Completable turns into an Observable that finishes without emitting any
            // Internal event.
            Completable.complete().toObservable()
        } else {
            // Every other challenge state passes the challenge id and its completed actions to the
            // use case.
            updateChallengeActionsUseCase.execute(
                params = UpdateHelloFriendsChallengeCompletedActionsUseCase.Params(
                    challengeId = command.challengeId,
                    completedActions = command.completedActions,
                ),
            ).toObservable()
        }
    }
}
