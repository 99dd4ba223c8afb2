/*
 * Error handler for onErrorResumeNext that turns any failure of a voucher attachment check into a
 * successful AttachmentValidation value.
 */
package com.zendemex.domain.voucher

import com.zendemex.domain.voucher.model.AttachmentValidation
import com.zendemex.domain.voucher.model.ConflictingVoucherError
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object ValidateVoucherAttachmentErrorMapper :
    Function<Throwable, SingleSource<out AttachmentValidation>> {

    /**
     * A ConflictingVoucherError becomes Conflict, and every other throwable is kept inside
     * UnknownFailure, so the stream after this never errors.
     */
    override fun apply(throwable: Throwable): SingleSource<out AttachmentValidation> =
        when (throwable) {
            is ConflictingVoucherError ->
                Single.just(AttachmentValidation.Conflict)
            else ->
                Single.just(AttachmentValidation.UnknownFailure(throwable))
        }
}
