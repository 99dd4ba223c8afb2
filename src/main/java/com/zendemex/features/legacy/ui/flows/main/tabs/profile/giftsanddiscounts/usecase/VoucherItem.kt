/*
 * Models the voucher applied to a subscription as one of four cases: none, permanent,
 * semi-permanent or one-time. Every case except None carries the country, product and shipping
 * prices as Ints, and the voucher.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.repository.model.Voucher

sealed class VoucherItem {
    object None : VoucherItem()

    data class Permanent(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val voucher: Voucher
    ) : VoucherItem()

    /**
     * Only SemiPermanent carries shippedDiscountedBoxes; it and OneTime both add
     * deliveryProductSkus as string pairs, which Permanent lacks.
     */
    data class SemiPermanent(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val shippedDiscountedBoxes: Int,
        val voucher: Voucher,
        val deliveryProductSkus: List<Pair<String, String>>
    ) : VoucherItem()

    data class OneTime(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val voucher: Voucher,
        val deliveryProductSkus: List<Pair<String, String>>
    ) : VoucherItem()
}
