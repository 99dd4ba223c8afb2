/*
 * Passes straight through to the invite history repository, exposing its hello-share history as a
 * use case that takes no parameters.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.InviteHistoryRepository
import com.zendemex.features.hellofriends.domain.model.InviteHistory
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloShareHistoryUseCase(
    private val inviteHistoryRepository: InviteHistoryRepository
) : UseCase<Unit, InviteHistory> {

    override fun get(params: Unit): Single<InviteHistory> = inviteHistoryRepository.getHelloShareHistory()
}
