/*
 * Builds a price-calculation request for one subscription, product SKU and delivery option, and
 * hands it to the price repository to calculate. The country, one subscription snapshot and the
 * stored voucher code are combined by Single.zip. If any of these fails, the result fails and no
 * calculation is requested.
 */
package com.zendemex.domain.discount

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPriceCalculationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository
) : UseCase<GetPriceCalculationUseCase.Param, CalculationInfo> {

    override fun get(params: Param): Single<CalculationInfo> {
        // Single.zip emits only after all three sources succeed. firstOrError takes one
        // subscription value, so an empty subscription stream becomes an error rather than never
        // completing.
        return Single.zip(
            configurationRepository.loadCountry(),
            subscriptionRepository.getSubscription(params.subscriptionId, false).firstOrError(),
            voucherRepository.getVoucherCode(),
            { country, subscription, voucherCode ->
                ProductInfoCalculation.ForCustomerRequest(
                    customerId = subscription.customer.id.toInt(),
                    subscriptionId = subscription.id.toInt(),
                    isFirstOrder = false,
                    country = country.code,
                    couponCode = subscription.couponCode.ifEmpty { voucherCode },
                    productInfoList = listOf(
                        ProductInfo(
                            handle = params.productSkuHandle,
                            deliveryOption = params.deliveryOptionHandle
                        )
                    ),
                    boxSize = subscription.productType.specs.size
                )
            }
        )
            .flatMap(priceRepository::calculate)
    }

    data class Param(
        val subscriptionId: String,
        val productSkuHandle: String,
        val deliveryOptionHandle: String
    )
}
