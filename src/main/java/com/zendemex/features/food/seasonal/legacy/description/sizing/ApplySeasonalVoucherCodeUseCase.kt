/*
 * Prices one product with a stored voucher code and returns the paid price together with that code
 * as a SeasonalVoucher. get reads the code from the voucher repository, builds a single-product
 * request for the configured country and sends it to the price repository. A failed calculation
 * falls back to an empty CalculationInfo instead of an error. An absent code falls back the same
 * way through switchIfEmpty. The first calculated product is then turned into the voucher.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalVoucher
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ApplySeasonalVoucherCodeUseCase(
    private val priceRepository: PriceRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<ApplySeasonalVoucherCodeUseCase.Params, SeasonalVoucher> {

    override fun get(params: Params): Single<SeasonalVoucher> {
        return voucherRepository.getVoucherCode()
            .flatMapSingle { couponCode ->
                priceRepository.calculate(
                    getProductInfoToCalculate(params.handle, couponCode),
                ).onErrorReturn { CalculationInfo() }
            }
            .switchIfEmpty(Single.just(CalculationInfo()))
            .map { calculationInfo ->
                calculationInfo.calculatedProducts.getOrNull(0).toSeasonalVoucher(calculationInfo)
            }
    }

    /**
     * Builds a request for one product handle with the coupon code, in the country taken from
     * configuration.
     */
    private fun getProductInfoToCalculate(handle: String, couponCode: String) = ProductInfoCalculation.SimpleRequest(
        country = configurationRepository.country.code,
        couponCode = couponCode,
        productInfoList = listOf(
            ProductInfo(handle = handle),
        ),
    )

    /**
     * Uses the first product's paid price only when the result carries a coupon code. An empty
     * CalculationInfo from either fallback therefore gives a price of 0. When a code is present
     * but no product is returned, the price comes from a default CalculatedProduct.
     */
    private fun CalculatedProduct?.toSeasonalVoucher(calculationInfo: CalculationInfo): SeasonalVoucher {
        val price = if (calculationInfo.couponCode.isNotEmpty()) (this ?: CalculatedProduct()).paidPrice else 0F
        return SeasonalVoucher(
            paidPrice = price,
            code = calculationInfo.couponCode,
        )
    }

    /**
     * The handle names the single product that is priced.
     */
    data class Params(
        internal val handle: String,
    )
}
