/*
 * Bundles a message, validated voucher, optional price calculation and country into one
 * reactivation discount.
 */
package com.zendemex.domain.reactivation.domain.promo.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo

data class ReactivationDiscount(
    val discountMessage: String,
    val validatedVoucher: ValidatedReactivationVoucher,
    val calculationInfo: CalculationInfo?,
    val country: Country,
) {

    /**
     * True only when the voucher is Valid, the message is non-empty and calculation info exists.
     */
    fun isValid() =
        validatedVoucher is ValidatedReactivationVoucher.Valid
            && discountMessage.isNotEmpty()
            && calculationInfo != null

    companion object {
        /**
         * Placeholder that always fails isValid, with an Invalid voucher, empty text and null
         * calculation.
         */
        val EMPTY = ReactivationDiscount(
            "",
            ValidatedReactivationVoucher.Invalid("", false),
            null,
            Country("", "", ""),
        )
    }
}
