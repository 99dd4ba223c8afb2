/*
 * Gets the freebie invite history by passing the call straight to the repository. The Unit
 * parameter carries nothing, and the repository's Single is returned as is.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.InviteHistoryRepository
import com.zendemex.features.hellofriends.domain.model.InviteHistory
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetFreebieHistoryUseCase(
    private val inviteHistoryRepository: InviteHistoryRepository
) : UseCase<Unit, InviteHistory> {

    override fun get(params: Unit): Single<InviteHistory> {
        return inviteHistoryRepository.getFreebieHistory()
    }
}
