/*
 * Turns a voucher code into a VoucherItem. It gives VoucherItem.None when the enhanced-vouchers
 * toggle is off or the code is empty. Otherwise it finds the active subscription whose coupon code
 * matches. It then combines the voucher, the configured country and that subscription's discounted
 * deliveries, and passes them with the subscription's prices to VoucherItemMapper. Errors become
 * None rather than failing the stream.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.delivery.usecase.GetDiscountedDeliveryDatesUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetVouchersUseCase(
    private val voucherRepository: VoucherRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val voucherMapper: VoucherItemMapper,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getDiscountedDeliveryDatesUseCase: GetDiscountedDeliveryDatesUseCase
) : ObservableUseCase<String, VoucherItem> {

    override fun observe(voucherCode: String): Observable<VoucherItem> {
        // The toggle is checked once, when observe is called, so toggling later does not change an
        // already returned stream.
        val enhancedVouchersToggle = configurationRepository.configuration.features.enhancedVouchers
        return if (universalToggle.isFeatureEnabled(enhancedVouchersToggle) && voucherCode.isNotEmpty()) {
            getVoucherItem(voucherCode)
        } else {
            Observable.just(VoucherItem.None)
        }
    }

    private fun getVoucherItem(voucherCode: String): Observable<VoucherItem> =
        getActiveSubscriptionsUseCase
            .observe(GetActiveSubscriptionsUseCase.Params())
            .map { subscriptions -> subscriptions.first { it.couponCode == voucherCode } }
            .flatMap { subscription ->
                Observable
                    .combineLatest(
                        voucherRepository.getVoucher(voucherCode),
                        Observable.just(configurationRepository.country),
                        getDiscountedDeliveryDatesUseCase.observe(subscription.id)
                    ) { voucher, locale, discountedDeliveryDates ->
                        voucherMapper.apply(
                            voucher = voucher,
                            pricesData = PricesDataFromSubscription(
                                productPrice = subscription.productType.price,
                                shippingPrice = subscription.productType.shippingPrice,
                                shippedDiscountedBoxes = subscription.voucherInfo.shippedDiscountedBoxes
                            ),
                            country = locale,
                            deliveryIdToProductHandles = discountedDeliveryDates.map { discountedDelivery ->
                                discountedDelivery.id to discountedDelivery.productHandle
                            }
                        )
                    }
            }
            .onErrorReturnItem(VoucherItem.None)

    data class PricesDataFromSubscription(val productPrice: Int, val shippingPrice: Int, val shippedDiscountedBoxes: Int)
}
