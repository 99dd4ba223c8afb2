/*
 * Sends a resend-invite request for a freebie, made of an id and an email payload, to the
 * repository and returns its single result.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.ResendInviteRepository
import com.zendemex.features.hellofriends.domain.model.FreebieResendInvite
import com.zendemex.features.hellofriends.domain.model.FreebieResendInviteEmail
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class FreebieResendInviteUseCase(
    private val resendInviteHistoryRepository: ResendInviteRepository
) : UseCase<FreebieResendInviteUseCase.Params, FreebieResendInvite> {

    override fun get(params: Params): Single<FreebieResendInvite> {
        // doOnError only logs the failure, so the error still reaches the subscriber instead of
        // being turned into a fallback value.
        return resendInviteHistoryRepository.resendFreebieInvite(params.id, params.freebieResendInviteEmail)
            .doOnError { Timber.i(it) }
    }

    class Params(internal val id: String, internal val freebieResendInviteEmail: FreebieResendInviteEmail)
}
