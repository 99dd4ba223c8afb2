/*
 * Handles price requests during subscription reactivation. It first builds a calculation request
 * from the stored voucher code, the country and the items selected in the reactivation state. It
 * then sends that request to the price repository while loading the country and the voucher at the
 * same time, and emits one PriceLoaded intent. A failure is mapped to a ReactivationIntents.Error
 * through getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.price.datasource.model.ProductInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.model.Voucher
import com.zendemex.androidapp.domain.repository.PriceRepository
import com.zendemex.androidapp.domain.settings.reactivation.GetSelectedReactivationItemsUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PriceIntent
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PriceIntent.PriceLoaded
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PriceCalculationMiddleware(
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val selectedItemsUseCase: GetSelectedReactivationItemsUseCase,
    private val priceRepository: PriceRepository,
    private val voucherRepository: VoucherRepository
) : BaseMiddleware<PriceIntent.GetPrice, ReactivationIntents, ReactivationState>() {

    override fun getFilterType(): Class<PriceIntent.GetPrice> = PriceIntent.GetPrice::class.java

    override fun getErrorHandler(throwable: Throwable): ReactivationIntents {
        return ReactivationIntents.Error(throwable)
    }

    /**
     * The result has exactly one item, either PriceLoaded or an error, because both helpers return
     * a Single that is turned into an Observable only at the end.
     */
    override fun processIntent(
        intent: PriceIntent.GetPrice,
        state: ReactivationState
    ): Observable<ReactivationIntents> =
        getProductInfoForCalculation(state)
            .flatMap { calculatePriceAndValidateVoucher(it) }
            .flatMapObservable { Observable.just(it) }

    private fun calculatePriceAndValidateVoucher(
        calculate: ProductInfoToCalculate
    ): Single<PriceLoaded> {
        // These three Singles are zipped below, so PriceLoaded is built only after all three
        // succeed. If the country load or the price calculation fails, the whole chain fails.
        val country = configurationRepository.loadCountry()
        val calculationInfo = priceRepository.calculate(calculate)
        // Only the first voucher emission is used. Any lookup error, or a stream that ends without
        // one, gives an empty Voucher(), so an unknown code does not stop the price from loading.
        val voucher = voucherRepository.getVoucher(calculate.couponCode!!)
            .firstOrError()
            .onErrorReturnItem(Voucher())
        return Single.zip(country, calculationInfo, voucher, { country, price, voucher ->
            PriceLoaded(country, price, voucher)
        })
    }

    private fun getProductInfoForCalculation(
        state: ReactivationState
    ): Single<ProductInfoToCalculate> {
        // The zip waits for the voucher code, the country and the selected items. The customer id
        // is read synchronously inside the combiner, so a null customer or id throws at the !!
        // below, and the Single delivers that as an error.
        return Single.zip(
            voucherRepository.getVoucherCode(),
            configurationRepository.loadCountry(),
            selectedItemsUseCase.build(GetSelectedReactivationItemsUseCase.Param(state)),
            { voucherCode, country, selectedItems ->
                val customerId = customerRepository.readCustomer()?.id?.toInt()
                val subscriptionId = state.subscriptionId
                val countryCode = country.code
                // The sku is set in the constructor and the delivery option through copy. The
                // request always carries a list holding this single product.
                val productInfo = ProductInfo(sku = selectedItems.productType.handle).copy(
                    deliveryOption = selectedItems.deliveryOption.handle
                )

                ProductInfoToCalculate(
                    customerId!!,
                    subscriptionId,
                    countryCode,
                    voucherCode,
                    listOf(productInfo)
                )
            })
    }
}
