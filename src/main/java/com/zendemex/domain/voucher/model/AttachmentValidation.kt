/*
 * A closed set of attachment-check outcomes: success, conflict, or failure carrying its cause.
 */
package com.zendemex.domain.voucher.model

sealed class AttachmentValidation {
    data object Success : AttachmentValidation()

    data object Conflict : AttachmentValidation()

    data class UnknownFailure(val exception: Throwable) : AttachmentValidation()
}
