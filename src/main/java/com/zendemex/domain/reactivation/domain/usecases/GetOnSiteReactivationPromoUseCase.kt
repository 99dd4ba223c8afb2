/*
 * Fetches the on-site voucher code for a plan and wraps it in an offer. The translation
 * transformer then rewrites the offer's coupon. The stored reactivation voucher is updated with
 * that coupon before the offer is emitted once.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.domain.reactivation.domain.promo.model.ReactivationOnSiteOffer
import com.zendemex.domain.reactivation.domain.transformer.PromoCouponTranslationTransformer
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetOnSiteReactivationPromoUseCase(
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase,
    private val promoCouponTranslationTransformer: PromoCouponTranslationTransformer,
    private val getOnSiteVoucherUserCase: GetOnSiteVoucherUseCase
) : ObservableUseCase<String, ReactivationOnSiteOffer> {

    /**
     * featureEnabled is decided from the untranslated code. Because the voucher fetch turns errors
     * into an empty string, a failed fetch yields a disabled offer. If the voucher update errors,
     * no offer is emitted and the error propagates.
     */
    override fun observe(params: String) = getOnSiteVoucherUserCase.get(GetOnSiteVoucherUseCase.Params(params))
        .map { ReactivationOnSiteOffer(featureEnabled = it.isNotEmpty(), coupon = it) }
        .map { promoCouponTranslationTransformer.apply(it) }
        .flatMapObservable { result ->
            // Deactivate the persisted voucher, then emit the result once that completes.
            updateReactivationVoucherUseCase.execute(
                UpdateReactivationVoucherUseCase.Params(voucherCode = result.coupon ?: "", isFromDeepLink = false)
            )
                .andThen(Observable.defer { Observable.just(result) })
        }
}
