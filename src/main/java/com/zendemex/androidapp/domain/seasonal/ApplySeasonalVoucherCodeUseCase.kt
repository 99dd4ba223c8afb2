/*
 * Prices a product with the stored seasonal voucher code and returns the code with the resulting
 * paid price. The stored code feeds a price calculation for one product in the configured country.
 * A missing code or a failed calculation both fall back to a default CalculationInfo, so only a
 * failure from reading the code reaches the subscriber.
 */
package com.zendemex.androidapp.domain.seasonal

import com.zendemex.androidapp.data.price.datasource.model.CalculatedProduct
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate
import com.zendemex.androidapp.data.seasonal.voucher.datasource.model.SeasonalVoucher
import com.zendemex.androidapp.domain.repository.PriceRepository
import com.zendemex.androidapp.domain.repository.seasonal.SeasonalVoucherRepository
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class ApplySeasonalVoucherCodeUseCase(
    private val priceRepository: PriceRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val configurationRepository: ConfigurationRepository
) {

    open fun build(params: ApplySeasonalVoucherCodeUseCase.Params): Single<SeasonalVoucher> {
        return voucherRepository.getVoucherCode()
            .flatMapSingle {
                // A pricing error is swallowed into a default CalculationInfo, so the Single still
                // succeeds.
                priceRepository.calculate(getProductInfoToCalculate(params.handle, it))
                    .onErrorReturn { CalculationInfo() }
            }
            .switchIfEmpty(Single.just(CalculationInfo()))
            .map {
                // The code comes from the calculation response, not from storage; null becomes an
                // empty string.
                val seasonalVoucherCode = it.couponCode ?: ""
                it.toSeasonalVoucher(seasonalVoucherCode)
            }
    }

    /**
     * getOrElse(0) guards an empty product list; the price is kept only when the response carries
     * a non-empty coupon, otherwise 0.0f, e.g. paidPrice 12.5 with coupon null gives (0.0f, "").
     */
    private fun CalculationInfo.toSeasonalVoucher(seasonalVoucherCode: String): SeasonalVoucher =
        SeasonalVoucher(calculatedProducts.getOrElse(0) { CalculatedProduct() }.paidPrice.takeIf { !couponCode.isNullOrEmpty() }
            ?: 0.0f, seasonalVoucherCode)

    data class Params(
        internal val handle: String
    )

    /**
     * The country is read from configuration on each call, and exactly one product, identified by
     * handle, is priced.
     */
    private fun getProductInfoToCalculate(
        handle: String,
        couponCode: String
    ): ProductInfoToCalculate =
        ProductInfoToCalculate(
            country = configurationRepository.country.code,
            couponCode = couponCode,
            products = listOf(ProductInfo(handle = handle))
        )
}
