/*
 * Works out what the stored seasonal voucher code is worth for one product. If the voucher
 * repository has a code, the price repository prices the product with that code and the configured
 * country. A failed price call and a missing code both fall back to an empty CalculationInfo.
 * Either way, the result is mapped into a SeasonalVoucher.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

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
    private val configurationRepository: ConfigurationRepository
) : UseCase<ApplySeasonalVoucherCodeUseCase.Params, SeasonalVoucher> {

    data class Params(internal val handle: String)

    override fun get(params: Params): Single<SeasonalVoucher> {
        return voucherRepository.getVoucherCode()
            .flatMapSingle { voucherCode ->
                priceRepository.calculate(getProductInfoToCalculate(params.handle, voucherCode))
                    .onErrorReturn { CalculationInfo() }
            }
            .switchIfEmpty(Single.just(CalculationInfo()))
            .map { calculationInfo ->
                calculationInfo.run { toSeasonalVoucher(couponCode, this) }
            }
    }

    private fun getProductInfoToCalculate(
        productHandle: String,
        voucherCode: String
    ): ProductInfoCalculation {
        // The country is read from configuration each time a request is built.
        val countryCode = configurationRepository.country.code
        val productInfo = ProductInfo(handle = productHandle)
        return ProductInfoCalculation.SimpleRequest(
            country = countryCode,
            couponCode = voucherCode,
            productInfoList = listOf(productInfo)
        )
    }

    private fun toSeasonalVoucher(couponCode: String, calculationInfo: CalculationInfo): SeasonalVoucher {
        // Only the first calculated product is priced; an empty list falls back to a default
        // CalculatedProduct.
        val price = calculationInfo.calculatedProducts.getOrElse(0) { CalculatedProduct() }
        // An empty coupon code in the result gives the voucher no value
        val value = if (calculationInfo.couponCode.isEmpty()) {
            0f
        } else {
            price.paidPrice
        }
        return SeasonalVoucher(value, couponCode)
    }
}
