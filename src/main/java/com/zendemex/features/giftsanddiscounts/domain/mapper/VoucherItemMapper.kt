/*
 * Turns a voucher, its subscription prices, a country and a list of delivery-to-product pairs into
 * a VoucherItem. The voucher type picks the subtype. All three subtypes get the country, product
 * price, shipping price and voucher. They differ in how many of the pairs they keep: one, all or
 * none. For example, given [("d1","h1"),("d2","h2")], OneTime keeps [("d1","h1")], SemiPermanent
 * keeps both and Permanent keeps neither.
 */
package com.zendemex.features.giftsanddiscounts.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.features.giftsanddiscounts.domain.model.PricesDataFromSubscription
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.usecase.Mapper

class VoucherItemMapper : Mapper<VoucherItemMapper.Params, VoucherItem> {

    /**
     * Because this when is used as an expression, its branches must cover every VoucherType value,
     * or the code will not compile.
     */
    override fun apply(input: Params): VoucherItem = when (input.voucher.voucherType) {
        // first() throws NoSuchElementException when the list is empty, and it ignores any pairs
        // after the first.
        VoucherType.ONE_TIME -> getOneTimeVoucherItem(
            voucher = input.voucher,
            pricesData = input.pricesData,
            country = input.country,
            deliveryIdToProductHandle = input.deliveryIdToProductHandles.first()
        )
        // Keeps the whole list and is the only branch that also copies shippedDiscountedBoxes from
        // the prices.
        VoucherType.SEMI_PERMANENT -> getSemiPermanentVoucherItem(
            voucher = input.voucher,
            pricesData = input.pricesData,
            country = input.country,
            deliveryIdToProductHandles = input.deliveryIdToProductHandles
        )
        // Takes no product pairs, so deliveryIdToProductHandles is unused for permanent vouchers
        // and may be empty.
        VoucherType.PERMANENT -> getPermanentVoucherItem(
            voucher = input.voucher,
            pricesData = input.pricesData,
            country = input.country
        )
    }

    /**
     * Wraps the single pair in a one-element list so it fits the same deliveryProductSkus shape as
     * the semi-permanent item.
     */
    private fun getOneTimeVoucherItem(
        voucher: Voucher,
        pricesData: PricesDataFromSubscription,
        country: Country,
        deliveryIdToProductHandle: Pair<String, String>
    ) = VoucherItem.OneTime(
        country = country,
        productPrice = pricesData.productPrice,
        shippingPrice = pricesData.shippingPrice,
        voucher = voucher,
        deliveryProductSkus = listOf(deliveryIdToProductHandle)
    )

    private fun getSemiPermanentVoucherItem(
        voucher: Voucher,
        pricesData: PricesDataFromSubscription,
        country: Country,
        deliveryIdToProductHandles: List<Pair<String, String>>
    ) = VoucherItem.SemiPermanent(
        country = country,
        productPrice = pricesData.productPrice,
        shippingPrice = pricesData.shippingPrice,
        shippedDiscountedBoxes = pricesData.shippedDiscountedBoxes,
        voucher = voucher,
        deliveryProductSkus = deliveryIdToProductHandles
    )

    private fun getPermanentVoucherItem(
        voucher: Voucher,
        pricesData: PricesDataFromSubscription,
        country: Country
    ) = VoucherItem.Permanent(
        country = country,
        productPrice = pricesData.productPrice,
        shippingPrice = pricesData.shippingPrice,
        voucher = voucher
    )

    /**
     * Gathers every input in one value, since Mapper's apply takes a single argument.
     */
    data class Params(
        val voucher: Voucher,
        val pricesData: PricesDataFromSubscription,
        val country: Country,
        val deliveryIdToProductHandles: List<Pair<String, String>>
    )
}
