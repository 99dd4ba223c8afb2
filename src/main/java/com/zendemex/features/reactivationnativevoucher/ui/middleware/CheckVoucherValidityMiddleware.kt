/*
 * Checks a voucher against a subscription through the validation use case and reports the outcome
 * as a ValidVoucher or InvalidVoucher event that carries the voucher.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckVoucherValidityMiddleware(private val voucherValidationUseCase: VoucherValidationUseCase) :
    SimpleMiddleware<ReactivationNativeVoucherCommand.CheckVoucherValidity, ReactivationNativeVoucherEvent.Internal> {
    /**
     * When validation completes, ValidVoucher is built lazily; the map then turns an empty voucher
     * into InvalidVoucher, so "" is never reported as valid. A failed validation also gives
     * InvalidVoucher with the command's voucher.
     */
    override fun execute(command: ReactivationNativeVoucherCommand.CheckVoucherValidity): Observable<ReactivationNativeVoucherEvent.Internal> =
        voucherValidationUseCase
            .execute(VoucherValidationUseCase.Params(command.subscriptionId, command.voucher))
            .andThen(Observable.defer { Observable.just(ReactivationNativeVoucherEvent.Internal.ValidVoucher(command.voucher)) })
            .map<ReactivationNativeVoucherEvent.Internal> { event -> if (event.voucher.isEmpty()) ReactivationNativeVoucherEvent.Internal.InvalidVoucher(event.voucher) else event }
            .onErrorReturnItem(ReactivationNativeVoucherEvent.Internal.InvalidVoucher(command.voucher))
}
