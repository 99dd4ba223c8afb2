/*
 * Turns the voucher's promotional message into PromoData. The one-result Single becomes a one-item
 * Observable, and that item is mapped with the voucher code attached.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.domain.reactivation.domain.promo.model.PromoData
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetReactivationPromoInfoUseCase(
    private val getReactivationMessageForVoucherUseCase: GetReactivationMessageForVoucherUseCase
) : ObservableUseCase<GetReactivationPromoInfoUseCase.Params, PromoData> {

    override fun observe(params: Params): Observable<PromoData> {
        return getReactivationMessageForVoucherUseCase
            .get(
                GetReactivationMessageForVoucherUseCase.Params(
                    voucher = params.voucherCode,
                    sku = params.sku
                )
            )
            .toObservable()
            .map { title ->
                PromoData(
                    promoEnabled = title.isNotBlank(),
                    promoTitle = title,
                    couponCode = params.voucherCode
                )
            }
    }

    data class Params(val sku: String, val voucherCode: String)
}
