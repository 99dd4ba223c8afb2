/*
 * Loads the screen's starting data by pairing the stored voucher, converted by the UI mapper, with
 * the resolved experiment variation. Zipping both sources means the single InitialDataLoaded event
 * appears only after each has produced a value.
 */
package com.zendemex.features.reactivationnativevoucher.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.features.reactivationnativevoucher.domain.GetReactivationNativeVoucherVariationUseCase
import com.zendemex.features.reactivationnativevoucher.ui.mapper.ReactivationNativeVoucherUiMapper
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.LoadInitialData
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ReactivationNativeVoucherLoadInitialDataMiddleware(
    private val getReactivationNativeVoucherVariationUseCase: GetReactivationNativeVoucherVariationUseCase,
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val mapper: ReactivationNativeVoucherUiMapper
) : SimpleMiddleware<LoadInitialData, Internal> {

    /**
     * If either source errors, the zip errors too and no InitialDataLoaded is emitted, because no
     * fallback event is supplied here.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> =
        Single.zip(
            getStoredReactivationVoucherUseCase.observe(Unit)
                .firstOrError()
                .map { mapper.apply(it) },
            getReactivationNativeVoucherVariationUseCase.get(Unit),
            pair()
        )
            .toObservable()
            .map { Internal.InitialDataLoaded(it.first, it.second.variation) }
}
