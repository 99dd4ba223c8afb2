/*
 * Adds newly completed actions to a challenge's stored count by reading the current count from the
 * repository and writing back the sum under the same challenge id.
 */
package com.zendemex.features.challengeservice.domain.usecase

import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class UpdateHelloFriendsChallengeCompletedActionsUseCase(
    private val helloFriendsChallengeRepository: HelloFriendsChallengeRepository,
) : CompletableUseCase<UpdateHelloFriendsChallengeCompletedActionsUseCase.Params> {

    override fun execute(params: Params): Completable {
        // The write is chained on the read, so it starts only once the read emits a value, and an
        // error from either step ends the Completable; e.g. stored 2 plus params 3 writes 5.
        return helloFriendsChallengeRepository.getCompletedActions(params.challengeId)
            .flatMapCompletable { completedActions ->
                helloFriendsChallengeRepository.updateCompletedActions(
                    params.challengeId,
                    completedActions + params.completedActions,
                )
            }
    }

    data class Params(val challengeId: String, val completedActions: Int)
}
