/*
 * Says which kind of voucher applies, if any, and holds the prices each kind needs.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.repository.model.Voucher

sealed class VoucherItem {
    /**
     * None is an explicit no-voucher value, so callers match on it rather than on null.
     */
    data object None : VoucherItem()

    /**
     * The only case with prices that carries no deliveryProductSkus.
     */
    data class Permanent(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val voucher: Voucher,
    ) : VoucherItem()

    /**
     * Adds shippedDiscountedBoxes and deliveryProductSkus to the fields of Permanent.
     */
    data class SemiPermanent(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val shippedDiscountedBoxes: Int,
        val voucher: Voucher,
        val deliveryProductSkus: List<Pair<String, String>>,
    ) : VoucherItem()

    /**
     * Holds the fields of SemiPermanent except shippedDiscountedBoxes.
     */
    data class OneTime(
        val country: Country,
        val productPrice: Int,
        val shippingPrice: Int,
        val voucher: Voucher,
        val deliveryProductSkus: List<Pair<String, String>>,
    ) : VoucherItem()
}
