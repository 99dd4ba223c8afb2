/*
 * Builds the on-site reactivation offer from the segmentation experiment result, stores its coupon
 * as the active reactivation voucher, and only then hands the offer to subscribers. The experiment
 * lookup is keyed by the cancellation timestamp, the transformer turns that result into the offer,
 * and the voucher update must finish before anything is emitted.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promo

import com.zendemex.core.reactivationsection.domain.model.ReactivationOnSiteOffer
import com.zendemex.core.reactivationsection.domain.usecase.experiments.GetReactivationPromoSegmentationExperimentUseCase
import com.zendemex.core.reactivationsection.ui.transformer.PromoCouponTranslationTransformer
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * returns a promo representation, showing a voucher that was set on a current onsite reactivation flow
 */
class GetOnSiteReactivationPromoUseCase(
    private val getReactivationPromoSegmentationExperimentUseCase: GetReactivationPromoSegmentationExperimentUseCase,
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase,
    private val promoCouponTranslationTransformer: PromoCouponTranslationTransformer
) : ObservableUseCase<GetOnSiteReactivationPromoUseCase.Params, ReactivationOnSiteOffer> {

    /**
     * Emits at most one offer, and only after the voucher update completes; if that update fails,
     * the error propagates and no offer is emitted. A null coupon is stored as an empty string.
     */
    override fun observe(params: Params): Observable<ReactivationOnSiteOffer> =
        getReactivationPromoSegmentationExperimentUseCase
            .get(GetReactivationPromoSegmentationExperimentUseCase.Params(params.canceledAtDateTime))
            .map { promoCouponTranslationTransformer.apply(it) }
            .flatMapObservable { onsiteOffer ->

                updateReactivationVoucherUseCase.execute(
                    UpdateReactivationVoucherUseCase.Params(
                        voucherCode = onsiteOffer.coupon ?: "",
                        isFromDeepLink = false
                    )
                ).andThen(Observable.defer { Observable.just(onsiteOffer) })
            }

    data class Params(val canceledAtDateTime: String)
}
