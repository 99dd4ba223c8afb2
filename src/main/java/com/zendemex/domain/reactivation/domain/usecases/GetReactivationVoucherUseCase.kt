/*
 * Chooses the reactivation voucher code. A stored voucher that came from a deep link is used as
 * is. Otherwise the code comes from the on-site promo looked up with the string params; the
 * validated use case passes its planId here.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetReactivationVoucherUseCase(
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val getOnSiteReactivationPromoUseCase: GetOnSiteReactivationPromoUseCase
) : ObservableUseCase<String, GetReactivationVoucherUseCase.Result> {

    data class Result(
        val voucherCode: String,
        val isFromDeepLink: Boolean
    )

    override fun observe(params: String): Observable<Result> {
        /**
         * switchMap disposes the current on-site promo subscription whenever the stored voucher
         * emits again, so only the latest stored voucher decides where the code comes from.
         */
        return getStoredReactivationVoucherUseCase
            .observe(Unit)
            .switchMap { reactivationVoucher ->
                when {
                    reactivationVoucher.isFromDeeplink -> {
                        Observable.just(Result(reactivationVoucher.voucherCode, true))
                    }
                    else -> {
                        // Every promo emission yields a Result. A promo without a coupon maps to
                        // an empty voucher code rather than being skipped.
                        getOnSiteReactivationPromoUseCase
                            .observe(params)
                            .map { promoData ->
                                Result(
                                    voucherCode = promoData.coupon ?: "",
                                    isFromDeepLink = false
                                )
                            }
                    }
                }
            }
    }
}
