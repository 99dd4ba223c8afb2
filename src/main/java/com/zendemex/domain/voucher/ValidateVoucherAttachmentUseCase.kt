/*
 * Checks whether a voucher code can be attached for a customer, plan and country. The repository's
 * completion becomes Success, and its errors become results through
 * ValidateVoucherAttachmentErrorMapper.
 */
package com.zendemex.domain.voucher

import com.zendemex.domain.voucher.model.AttachmentValidation
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ValidateVoucherAttachmentUseCase(
    private val voucherRepository: VoucherRepository
) : UseCase<ValidateVoucherAttachmentUseCase.Params, AttachmentValidation> {

    /**
     * Arguments are passed in the repository's order, which differs from the declaration order of
     * Params.
     */
    override fun get(params: Params): Single<AttachmentValidation> =
        voucherRepository.validateVoucherAttachment(
            params.voucherCode,
            params.country,
            params.planId,
            params.customerId
        )
            .toSingle { AttachmentValidation.Success as AttachmentValidation }
            .onErrorResumeNext(ValidateVoucherAttachmentErrorMapper)

    data class Params(
        val customerId: String,
        val planId: String,
        val voucherCode: String,
        val country: String,
    )
}
