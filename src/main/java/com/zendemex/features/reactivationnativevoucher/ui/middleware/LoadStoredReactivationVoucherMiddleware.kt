/*
 * On LoadInitialData, subscribes to the stored reactivation voucher and turns each stored value
 * into an InitialDataLoaded event through the UI mapper, so the screen's first state comes from
 * storage.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.features.reactivationnativevoucher.ui.mapper.ReactivationNativeVoucherUiMapper
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadStoredReactivationVoucherMiddleware(
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val mapper: ReactivationNativeVoucherUiMapper
) : SimpleMiddleware<ReactivationNativeVoucherCommand.LoadInitialData, ReactivationNativeVoucherEvent.Internal> {

    /**
     * Each value observed from the use case is mapped again, so every emission from observe
     * produces a fresh InitialDataLoaded, with its strings looked up anew, for as long as the
     * subscription lasts.
     */
    override fun execute(command: ReactivationNativeVoucherCommand.LoadInitialData): Observable<ReactivationNativeVoucherEvent.Internal> =
        getStoredReactivationVoucherUseCase.observe(Unit)
            .map { mapper.apply(it) }
            .map { ReactivationNativeVoucherEvent.Internal.InitialDataLoaded(it) }
}
