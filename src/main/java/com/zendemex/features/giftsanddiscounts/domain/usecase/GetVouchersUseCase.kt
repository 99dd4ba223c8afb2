/*
 * Builds one VoucherItem for a voucher code. It finds the active subscription whose couponCode
 * equals the code, then combines the voucher, the configured country and that subscription's
 * discounted deliveries into the mapper's input. switchMap restarts this combination each time a
 * new subscription list arrives. An empty code or any error gives VoucherItem.None.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.delivery.usecase.GetDiscountedDeliveryDatesUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.giftsanddiscounts.domain.mapper.VoucherItemMapper
import com.zendemex.features.giftsanddiscounts.domain.model.PricesDataFromSubscription
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetVouchersUseCase(
    private val voucherRepository: VoucherRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val voucherMapper: VoucherItemMapper,
    private val configurationRepository: ConfigurationRepository,
    private val getDiscountedDeliveryDatesUseCase: GetDiscountedDeliveryDatesUseCase
) : ObservableUseCase<String, VoucherItem> {

    /**
     * An empty code emits a single None and never subscribes to the subscription or voucher
     * sources.
     */
    override fun observe(voucherCode: String): Observable<VoucherItem> = if (voucherCode.isEmpty()) {
        Observable.just(VoucherItem.None)
    } else {
        getVoucherItem(voucherCode)
    }

    /**
     * first throws when no active subscription carries the code; onErrorReturnItem then emits None
     * and completes, so later subscription updates are ignored. Inside, the country is read once
     * per switchMap, and combineLatest waits until the voucher and the deliveries have each
     * emitted, then emits again on every update. Deliveries reach the mapper as (id,
     * productHandle) pairs.
     */
    private fun getVoucherItem(voucherCode: String) = getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params())
        .map { list -> list.first { it.couponCode == voucherCode } }
        .switchMap { activeSubscriptionByVoucher ->
            Observable.combineLatest(
                voucherRepository.getVoucher(voucherCode),
                Observable.just(configurationRepository.country),
                getDiscountedDeliveryDatesUseCase.observe(activeSubscriptionByVoucher.id)
            ) { voucher, country, discountedDeliveries ->
                voucherMapper.apply(
                    VoucherItemMapper.Params(
                        voucher,
                        PricesDataFromSubscription(
                            activeSubscriptionByVoucher.productType.price,
                            activeSubscriptionByVoucher.productType.shippingPrice,
                            activeSubscriptionByVoucher.voucherInfo.shippedDiscountedBoxes
                        ),
                        country,
                        discountedDeliveries.map { it.id to it.productHandle }
                    )
                )
            }
        }
        .onErrorReturnItem(VoucherItem.None)
}
