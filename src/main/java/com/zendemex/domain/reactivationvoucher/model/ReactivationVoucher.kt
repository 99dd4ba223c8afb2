/*
 * Holds a voucher code with its deeplink origin and validity; EMPTY leaves both flags false.
 */
package com.zendemex.domain.reactivationvoucher.model

data class ReactivationVoucher(
    val voucherCode: String,
    val isFromDeeplink: Boolean = false,
    val isValid: Boolean = false
) {
    companion object {
        val EMPTY: ReactivationVoucher = ReactivationVoucher("")
    }
}
