/*
 * Results of checking a voucher code; only UnknownAttachmentError carries data, the Throwable that
 * caused it.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

sealed class ValidateVoucherCodeResult {
    data class UnknownAttachmentError(val throwable: Throwable) : ValidateVoucherCodeResult()
    data object VoucherConflict : ValidateVoucherCodeResult()
    data object Replace : ValidateVoucherCodeResult()
    data object Expired : ValidateVoucherCodeResult()
}
