/*
 * Tags a voucher code as valid or invalid, recording whether it arrived by deep link.
 */
package com.zendemex.domain.reactivation.domain.promo.model

/**
 * Sealed, so a when over both subclasses needs no else branch.
 */
sealed class ValidatedReactivationVoucher(open val voucherCode: String, open val isFromDeepLink: Boolean) {
    data class Valid(override val voucherCode: String, override val isFromDeepLink: Boolean) : ValidatedReactivationVoucher(voucherCode, isFromDeepLink)
    data class Invalid(override val voucherCode: String, override val isFromDeepLink: Boolean) : ValidatedReactivationVoucher(voucherCode, isFromDeepLink)
}
