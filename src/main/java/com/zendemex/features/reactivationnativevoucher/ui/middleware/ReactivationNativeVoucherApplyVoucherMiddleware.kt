package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.ApplyNewVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal
import io.reactivex.rxjava3.core.Observable

/**
 * Stores the entered voucher with apply set to true and reports Internal.VoucherUpdated only after
 * the update completes.
 */
class ReactivationNativeVoucherApplyVoucherMiddleware(
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase
) : SimpleMiddleware<ApplyNewVoucher, Internal> {

    /**
     * defer builds the event at subscription time, after the Completable finishes; if the update
     * fails, VoucherNotApplied is emitted in place of VoucherUpdated.
     */
    override fun execute(command: ApplyNewVoucher): Observable<Internal> =
        updateReactivationVoucherUseCase
            .execute(UpdateReactivationVoucherUseCase.Params(command.voucher, apply = true))
            .andThen(Observable.defer { Observable.just<Internal>(Internal.VoucherUpdated) })
            .onErrorReturnItem(Internal.VoucherNotApplied)
}
