/*
 * Wraps the message lookup for a voucher into promo data and echoes the requested code back as the
 * coupon.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promo

import com.zendemex.core.reactivationsection.domain.model.PromoData
import com.zendemex.core.reactivationsection.domain.usecase.promoBanner.GetReactivationMessageForVoucherUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Get promotion information from a given voucher
 */
class GetReactivationPromoInfoUseCase(
    private val getReactivationMessageForVoucherUseCase: GetReactivationMessageForVoucherUseCase
) : ObservableUseCase<GetReactivationPromoInfoUseCase.Params, PromoData> {

    /**
     * The message params are passed by position with the voucher code before the SKU. A blank
     * title, such as "" or "  ", gives promoEnabled false but is still passed through as the
     * title.
     */
    override fun observe(params: Params): Observable<PromoData> =
        getReactivationMessageForVoucherUseCase.get(
            GetReactivationMessageForVoucherUseCase.Params(
                params.voucherCode,
                params.sku
            )
        ).toObservable().map { title ->
            PromoData(
                promoEnabled = title.isNotBlank(),
                promoTitle = title,
                couponCode = params.voucherCode
            )
        }

    /**
     * Both fields are forwarded unchanged to the message lookup.
     */
    data class Params(val sku: String, val voucherCode: String)
}
