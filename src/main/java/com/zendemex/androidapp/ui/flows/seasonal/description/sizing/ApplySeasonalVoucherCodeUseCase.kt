/*
 * Reads the stored voucher code, prices one product by handle with it for the configured country,
 * and maps the result to a SeasonalVoucher; a failed calculation or no code both fall back to a
 * default CalculationInfo instead of an error.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.price.PriceRepository
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalVoucher
import io.reactivex.rxjava3.core.Single

/**
 * Calculates the price of the given seasonal product
 * with the currently available voucher applied (if there is one)
 * and returns it as a seasonal voucher
 */
class ApplySeasonalVoucherCodeUseCase(
    private val priceRepository: PriceRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * The voucher code passed on is the response's couponCode, not the requested one, so the
     * fallback result supplies its own default code.
     */
    fun build(params: Params): Single<SeasonalVoucher> =
        voucherRepository.getVoucherCode()
            .flatMapSingle { voucherCode ->
                priceRepository.calculate(
                    getProductInfoToCalculate(
                        params.handle,
                        voucherCode
                    )
                )
                    .onErrorReturn { CalculationInfo() }
            }.switchIfEmpty(Single.just(CalculationInfo()))
            .map { priceRepositoryResponse ->
                priceRepositoryResponse.toSeasonalVoucher(priceRepositoryResponse.couponCode)
            }

    /**
     * The request holds a single product, with the country code read at call time.
     */
    private fun getProductInfoToCalculate(handle: String, couponCode: String): ProductInfoCalculation =
        ProductInfoCalculation.SimpleRequest(
            countryCode = configurationRepository.country.code,
            couponCode = couponCode,
            listOf(
                ProductInfo(productHandle = handle)
            )
        )

    private fun CalculationInfo.toSeasonalVoucher(paramsCouponCode: String): SeasonalVoucher {
        // An empty product list falls back to a default CalculatedProduct instead of throwing.
        val calculatedProduct = this.calculatedProducts.getOrElse(0) { CalculatedProduct() }
        // Price counts only when the response names a coupon; e.g. couponCode "X" with first
        // paidPrice 9.5 gives 9.5, and a blank code gives 0.
        val paidPrice =
            if (this.couponCode.isNotEmpty()) {
                calculatedProduct.paidPrice
            } else {
                0f
            }
        return SeasonalVoucher(
            amount = paidPrice,
            voucherCode = paramsCouponCode
        )
    }

    data class Params(
        internal val handle: String
    )
}
