/*
 * Produces a stream of reactivation discounts for a subscription and plan. Each validated voucher
 * is paired with the loaded country. An invalid voucher gives a discount with no calculation and
 * an empty message. A valid voucher triggers a discount-communication fetch, and its promo title
 * becomes the message. Any error in the chain ends the stream with ReactivationDiscount.EMPTY
 * instead of failing it.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.reactivation.domain.promo.model.ReactivationDiscount
import com.zendemex.domain.reactivation.domain.promo.model.ValidatedReactivationVoucher
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.combineLatest
import io.reactivex.rxjava3.core.Observable.just

class GetReactivationDiscountUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getValidatedVoucherUseCase: GetValidatedReactivationVoucherUseCase,
    private val getDiscountCommunicationUseCase: GetDiscountCommunicationUseCase,
) : ObservableUseCase<GetReactivationDiscountUseCase.Params, ReactivationDiscount> {

    data class Params(val subscriptionId: String, val planId: String, val sku: String)

    override fun observe(params: Params): Observable<ReactivationDiscount> {
        /**
         * combineLatest emits nothing until both the voucher stream and the country have produced
         * a value; after that, each new validated voucher is re-paired with the latest country.
         * The following switchMap drops an in-flight communication request when a newer voucher
         * arrives, so an older discount never overwrites a fresher one.
         */
        return combineLatest(
            getValidatedVoucherUseCase.observe(
                GetValidatedReactivationVoucherUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    planId = params.planId
                )
            ),
            configurationRepository.loadCountry().toObservable(),
            pair()
        )
            .switchMap { (validatedVoucher, country) ->
                when (validatedVoucher) {
                    is ValidatedReactivationVoucher.Invalid -> just(
                        ReactivationDiscount(
                            calculationInfo = null,
                            country = country,
                            discountMessage = "",
                            validatedVoucher = validatedVoucher
                        )
                    )
                    is ValidatedReactivationVoucher.Valid -> getDiscountCommunicationUseCase.get(
                        GetDiscountCommunicationUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            voucherCode = validatedVoucher.voucherCode,
                            sku = params.sku
                        )
                    ).toObservable().map {
                        // calculationInfo here comes from the voucher price calculation inside the
                        // zipped communication, so that branch emits only after both the price and
                        // the promo info have loaded.
                        ReactivationDiscount(
                            discountMessage = it.promoData.promoTitle,
                            validatedVoucher = validatedVoucher,
                            calculationInfo = it.calculationInfo,
                            country = country,
                        )
                    }
                }
            }.onErrorReturnItem(ReactivationDiscount.EMPTY)
    }
}
