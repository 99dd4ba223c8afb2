/*
 * Fetches the referral configuration once per LoadReferralVoucher command and turns its
 * discountCode into a matching ReferralVoucherLoaded internal event. The command subtype decides
 * the event subtype: InviteSent also carries the command's isSuccessful flag, while UnFocus
 * carries only the voucher. A failure of the use case is not caught here, so it reaches the caller
 * as an error of the returned stream.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.hellofriends.domain.usecase.GetReferralConfigurationUseCase
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent

import io.reactivex.rxjava3.core.Observable

/**
 * Middleware that fetches the referral configuration (and voucher code).
 * It maps the configuration's discount code to an internal event.
 */
class LoadReferralVoucherMiddleware(
    private val getReferralConfigurationUseCase: GetReferralConfigurationUseCase,
) : SimpleMiddleware<ReactivationReferralPromotionCommand.LoadReferralVoucher, ReactivationReferralPromotionEvent.Internal> {
    /**
     * The when is an expression without else, so the compiler requires these two subtypes to cover
     * every LoadReferralVoucher command; a new subtype will not compile until it gets a branch
     * here.
     */
    override fun execute(
        command: ReactivationReferralPromotionCommand.LoadReferralVoucher,
    ): Observable<ReactivationReferralPromotionEvent.Internal> =
        getReferralConfigurationUseCase
            .get(Unit)
            .flatMapObservable { config ->
                val event =
                    when (command) {
                        is ReactivationReferralPromotionCommand.LoadReferralVoucher.InviteSent ->
                            ReactivationReferralPromotionEvent.Internal.ReferralVoucherLoaded.InviteSent(
                                voucher = config.discountCode,
                                isSuccessful = command.isSuccessful,
                            )
                        is ReactivationReferralPromotionCommand.LoadReferralVoucher.UnFocus ->
                            ReactivationReferralPromotionEvent.Internal.ReferralVoucherLoaded.UnFocus(
                                voucher = config.discountCode,
                            )
                    }
                Observable.just(event)
            }
}
