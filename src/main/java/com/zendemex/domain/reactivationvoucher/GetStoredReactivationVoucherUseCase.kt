/*
 * Exposes the repository's current-voucher stream, unchanged, as an ObservableUseCase that takes
 * no parameters.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetStoredReactivationVoucherUseCase(
    private val repository: ReactivationVoucherRepository
) : ObservableUseCase<Unit, ReactivationVoucher> {

    /**
     * Neither EMPTY nor invalid vouchers are filtered out here.
     */
    override fun observe(params: Unit): Observable<ReactivationVoucher> {
        return repository.getCurrentVoucherCode()
    }
}
