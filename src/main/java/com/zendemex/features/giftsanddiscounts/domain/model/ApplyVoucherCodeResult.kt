/*
 * Results of applying a voucher code: a confirmation is needed, the voucher was replaced, or
 * validation failed with a wrapped ValidateVoucherCodeResult.
 */
package com.zendemex.features.giftsanddiscounts.domain.model

sealed class ApplyVoucherCodeResult {
    data object AskConfirmation : ApplyVoucherCodeResult()
    data object Replaced : ApplyVoucherCodeResult()
    data class VoucherAttachmentError(val attachmentError: ValidateVoucherCodeResult) : ApplyVoucherCodeResult()
}
