/*
 * Turns each emitted reactivation voucher into promo data by looking up the promo info for its SKU
 * and voucher code.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promo

import com.zendemex.core.reactivationsection.domain.model.PromoData
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Get promotion information related to the current active voucher (if any)
 */
class GetPromoUseCase(
    private val getReactivationVoucherUseCase: GetReactivationVoucherUseCase,
    private val getReactivationPromoInfoUseCase: GetReactivationPromoInfoUseCase
) : ObservableUseCase<Unit, PromoData> {
    /**
     * switchMap drops the lookup for an earlier voucher when a newer one arrives, so a stale
     * result never follows a fresher voucher.
     */
    override fun observe(params: Unit): Observable<PromoData> =
        getReactivationVoucherUseCase.observe(Unit)
            .switchMap { reactivationVoucherModel ->
                getReactivationPromoInfoUseCase.observe(
                    GetReactivationPromoInfoUseCase.Params(
                        sku = reactivationVoucherModel.sku,
                        voucherCode = reactivationVoucherModel.voucher
                    )
                )
            }
}
