/*
 * Defines the voucher storage that this package's use cases call, plus asynchronous logout
 * handling from LogoutBehaviour.Async.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ReactivationVoucherRepository : LogoutBehaviour.Async {
    fun updateVoucher(voucher: ReactivationVoucher): Completable

    /**
     * UpdateReactivationVoucherUseCase reads only the first item, so this stream must emit a value
     * rather than complete empty.
     */
    fun getCurrentVoucherCode(): Observable<ReactivationVoucher>

    fun invalidateVoucher(): Completable

    fun removeCurrentVoucher(): Completable
}
