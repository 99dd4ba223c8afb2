/*
 * Carries a voucher code plus deep-link and validity flags.
 */
package com.zendemex.core.reactivationsection.domain.usecase.model

data class AppliedVoucher(
    val code: String,
    val isFromDeepLink: Boolean,
    val isValid: Boolean,
) {
    companion object {
        /**
         * Instance whose code is empty and whose flags are both false.
         */
        val EMPTY = AppliedVoucher(
            code = "",
            isFromDeepLink = false,
            isValid = false,
        )
    }
}
