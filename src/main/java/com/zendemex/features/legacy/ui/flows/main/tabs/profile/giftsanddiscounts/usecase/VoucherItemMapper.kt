/*
 * Builds the UI item for a gift or discount voucher by picking one of three VoucherItem subtypes
 * from the voucher's type. Each subtype gets the country and the product and shipping prices from
 * the subscription data. Semi-permanent items also get the count of shipped discounted boxes. Only
 * one-time and semi-permanent items carry delivery and product-handle pairs. The mapper keeps no
 * state, so one instance can serve any number of calls.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.VoucherType.ONE_TIME
import com.zendemex.domain.subscription.repository.model.VoucherType.PERMANENT
import com.zendemex.domain.subscription.repository.model.VoucherType.SEMI_PERMANENT
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.GetVouchersUseCase.PricesDataFromSubscription
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem.OneTime
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem.Permanent
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem.SemiPermanent

class VoucherItemMapper {

    /**
     * The pair list is used differently for each type: one-time keeps only its first entry,
     * semi-permanent takes it whole, and permanent ignores it.
     */
    fun apply(
        voucher: Voucher,
        pricesData: PricesDataFromSubscription,
        country: Country,
        deliveryIdToProductHandles: List<Pair<String, String>>,
    ): VoucherItem =
        when (voucher.voucherType) {
            // first() throws NoSuchElementException when the list is empty, so a one-time voucher
            // needs at least one pair; any further pairs are dropped, so three pairs yield a list
            // of one.
            ONE_TIME -> getOneTimeVoucherItem(
                voucher,
                pricesData,
                country,
                deliveryIdToProductHandles.first(),
            )

            SEMI_PERMANENT -> getSemiPermanentVoucherItem(
                voucher,
                pricesData,
                country,
                deliveryIdToProductHandles,
            )

            PERMANENT -> getPermanentVoucherItem(voucher, pricesData, country)
        }

    private fun getOneTimeVoucherItem(
        voucher: Voucher,
        subscription: PricesDataFromSubscription,
        country: Country,
        pair: Pair<String, String>
    ) = OneTime(
        country,
        subscription.productPrice,
        subscription.shippingPrice,
        voucher,
        listOf(pair)
    )

    private fun getSemiPermanentVoucherItem(
        voucher: Voucher,
        subscription: PricesDataFromSubscription,
        country: Country,
        list: List<Pair<String, String>>
    ) = SemiPermanent(
        country,
        subscription.productPrice,
        subscription.shippingPrice,
        subscription.shippedDiscountedBoxes,
        voucher,
        list
    )

    private fun getPermanentVoucherItem(
        voucher: Voucher,
        subscription: PricesDataFromSubscription,
        country: Country
    ) = Permanent(
        country,
        subscription.productPrice,
        subscription.shippingPrice,
        voucher
    )

}
