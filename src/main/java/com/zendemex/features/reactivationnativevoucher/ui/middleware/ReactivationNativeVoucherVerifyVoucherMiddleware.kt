/*
 * Validates a voucher for a subscription and turns the outcome into exactly one internal event.
 * When the use case finishes without error, the code emits VoucherVerified carrying the code. Any
 * error is caught and replaced by a no-argument VoucherVerified. A final map reports every event
 * whose voucher is empty as VoucherCorrupted for the original code.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.VerifyVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.VoucherCorrupted
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.VoucherVerified
import io.reactivex.rxjava3.core.Observable

class ReactivationNativeVoucherVerifyVoucherMiddleware(
    private val voucherVariationUseCase: VoucherValidationUseCase,
) : SimpleMiddleware<VerifyVoucher, Internal> {

    override fun execute(command: VerifyVoucher): Observable<Internal> =
        voucherVariationUseCase
            .execute(
                VoucherValidationUseCase.Params(
                    subscriptionId = command.subscriptionId,
                    voucherCode = command.voucher,
                ),
            )
            .andThen(
                Observable.defer {
                    Observable.just(
                        VoucherVerified(command.voucher),
                    )
                },
            )
            .onErrorResumeNext {
                Observable.just(
                    VoucherVerified(),
                )
            }
            .map { temporalVoucherVerified ->
                if (temporalVoucherVerified.voucher.isEmpty()) {
                    VoucherCorrupted(command.voucher)
                } else {
                    temporalVoucherVerified
                }
            }
}
