/*
 * Builds a price calculation request for one product on a subscription and passes it to the price
 * repository. Single.zip waits for the country, the subscription's first emission and the stored
 * voucher code. There is no fallback, so a failure in any of them, or in the calculation, reaches
 * the subscriber as an error.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.repository.PriceRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class GetPriceCalculationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository
) {
    class Param(
        val subscriptionId: String,
        val productSkuHandle: String,
        val deliveryOptionHandle: String?
    )

    /**
     * The customer and subscription ids go through toInt, so a non-numeric id makes the zip fail.
     * The subscription's couponCode takes precedence over the stored code, and only a null
     * couponCode falls back to voucherCode. The request always carries exactly one product.
     */
    fun build(params: Param): Single<CalculationInfo> = Single.zip(
        configurationRepository.loadCountry(),
        subscriptionRepository.getSubscription(params.subscriptionId, false).firstOrError(),
        voucherRepository.getVoucherCode(),
        { country, subscription, voucherCode ->
            ProductInfoToCalculate(
                subscription.customer.id.toInt(),
                subscription.id.toInt(),
                country.code,
                subscription.couponCode ?: voucherCode,
                listOf(
                    ProductInfo(
                        params.productSkuHandle,
                        null,
                        null,
                        null,
                        params.deliveryOptionHandle
                    )
                )
            )
        }
    ).flatMap { priceRepository.calculate(it) }
}
