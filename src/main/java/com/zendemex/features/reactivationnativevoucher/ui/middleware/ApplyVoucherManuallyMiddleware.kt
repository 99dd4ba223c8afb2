/*
 * Handles a manual voucher entry by running the update use case with the command's voucher and a
 * true flag. It maps that work to one internal event, so the resulting Observable emits a single
 * item and any error ends up as that item instead of reaching the subscriber.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * The explicit Internal type argument on just widens the stream's type, so onErrorReturnItem can
 * accept VoucherNotApplied as well as VoucherApplied.
 */
class ApplyVoucherManuallyMiddleware(
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase
) : SimpleMiddleware<ReactivationNativeVoucherCommand.ApplyNewVoucher, ReactivationNativeVoucherEvent.Internal> {
    /**
     * The event is emitted only after the update completes; an error from the use case becomes
     * VoucherNotApplied.
     */
    override fun execute(command: ReactivationNativeVoucherCommand.ApplyNewVoucher): Observable<ReactivationNativeVoucherEvent.Internal> =
        updateReactivationVoucherUseCase
            .execute(UpdateReactivationVoucherUseCase.Params(command.voucher, true))
            .andThen(
                Observable.defer { Observable.just<ReactivationNativeVoucherEvent.Internal>(ReactivationNativeVoucherEvent.Internal.VoucherApplied) }
            )
            .onErrorReturnItem(ReactivationNativeVoucherEvent.Internal.VoucherNotApplied)
}
