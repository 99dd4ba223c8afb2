/*
 * Builds a discount communication for one subscription and voucher by running a voucher price
 * calculation and a promo-info lookup together, then combining both results. Only the first
 * promo-info emission is used, so the result is a single value. If either source fails, or the
 * promo stream completes without emitting, the combined Single fails.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.domain.reactivation.domain.promo.model.DiscountCommunication
import com.zendemex.domain.reactivation.usecase.GetPriceCalculationWithVoucherUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetDiscountCommunicationUseCase(
    private val getReactivationPromoInfoUseCase: GetReactivationPromoInfoUseCase,
    private val getPriceCalculationWithVoucherUseCase: GetPriceCalculationWithVoucherUseCase,
) : UseCase<GetDiscountCommunicationUseCase.Params, DiscountCommunication> {

    data class Params(val subscriptionId: String, val voucherCode: String, val sku: String)

    override fun get(params: Params): Single<DiscountCommunication> {
        /**
         * zip subscribes to both sources and waits for each to emit before calling the BiFunction,
         * so neither request depends on the other's result.
         */
        return Single.zip(
            getPriceCalculationWithVoucherUseCase.get(
                GetPriceCalculationWithVoucherUseCase.Param(
                    params.subscriptionId,
                    params.voucherCode
                )
            ),
            getReactivationPromoInfoUseCase.observe(
                GetReactivationPromoInfoUseCase.Params(
                    sku = params.sku,
                    voucherCode = params.voucherCode
                )
            ).firstOrError(),
            BiFunction { priceCalculation, promoCommunication ->
                DiscountCommunication(priceCalculation, promoCommunication)
            }
        )
    }
}
