/*
 * Joins the current promo data with the configured country and prices the subscription with the
 * promo's coupon. It then maps the promo, the country and the price into one ReactivationPromo.
 * Any failure along the chain is replaced by an empty promo.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promo

import com.zendemex.core.reactivationsection.ui.model.ReactivationPromo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.reactivation.usecase.GetPriceCalculationWithVoucherUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * returns Reactivation Promo, including the selected User promo and the information for any selected voucher
 */
class GetReactivationPromoUseCase(
    private val getPriceCalculationWithVoucherUseCase: GetPriceCalculationWithVoucherUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getPromoUseCase: GetPromoUseCase
) : ObservableUseCase<GetReactivationPromoUseCase.Params, ReactivationPromo> {

    /**
     * combineLatest waits until both the promo and the country have emitted, then re-prices on
     * each new promo, and switchMap cancels an older price request still in flight. After an
     * error, the empty promo is emitted and the stream completes, so later voucher changes are no
     * longer seen.
     */
    override fun observe(params: Params): Observable<ReactivationPromo> =
        Observable.combineLatest(
            getPromoUseCase.observe(Unit),
            configurationRepository.loadCountry().toObservable(),
            pair()
        ).switchMap { (promoData, country) ->
            getPriceCalculationWithVoucherUseCase.get(
                GetPriceCalculationWithVoucherUseCase.Param(
                    subscriptionId = params.subscriptionId,
                    voucherCode = promoData.couponCode
                )
            ).toObservable().map { calculationInfo ->
                ReactivationPromo.from(
                    country = country,
                    promoData = promoData,
                    calculationInfo = calculationInfo
                )
            }
        }.onErrorReturnItem(ReactivationPromo.EMPTY)

    data class Params(val subscriptionId: String)
}
