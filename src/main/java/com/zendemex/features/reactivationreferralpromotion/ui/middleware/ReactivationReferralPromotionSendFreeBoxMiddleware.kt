/*
 * Sends a referral invite email to the address carried by a SendFreeBox command and turns the
 * outcome into a success or failure event. The use case's result is collapsed to a boolean, so its
 * value is discarded and any error is absorbed rather than passed on. The success event is built
 * from the command's credit and the failure event from its email input.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.ReactivationReferralPromotionSendEmailFailureMapper
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.ReactivationReferralPromotionSendEmailSuccessMapper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.sharingpanel.domain.model.ReferralInviteEmail
import com.zendemex.sharingpanel.domain.usecase.SendHelloShareInviteUseCase
import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionSendFreeBoxMiddleware(
    private val sendFreeBoxSuccessMapper: ReactivationReferralPromotionSendEmailSuccessMapper,
    private val sendFreeBoxFailureMapper: ReactivationReferralPromotionSendEmailFailureMapper,
    private val sendHelloShareInviteUseCase: SendHelloShareInviteUseCase
) : SimpleMiddleware<ReactivationReferralPromotionCommand.SendFreeBox, ReactivationReferralPromotionEvent.Internal> {

    override fun execute(
        command: ReactivationReferralPromotionCommand.SendFreeBox
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        // onErrorReturn makes any error from the use case yield false, so the returned stream does
        // not end with an error when a send fails.
        return sendHelloShareInviteUseCase.get(ReferralInviteEmail(command.email))
            .map { true }
            .onErrorReturn { false }
            .flatMapObservable {
                if (it) {
                    Observable.just(
                        ReactivationReferralPromotionEvent.Internal.SendFreeBoxSuccess(
                            sendFreeBoxSuccessMapper.apply(
                                command.credit
                            )
                        )
                    )
                } else {
                    // The failure event is built from the command's full email input state rather
                    // than from the address string alone.
                    Observable.just(
                        ReactivationReferralPromotionEvent.Internal.SendFreeBoxFailure(
                            sendFreeBoxFailureMapper.apply(command.emailInput)
                        )
                    )
                }
            }
    }
}
