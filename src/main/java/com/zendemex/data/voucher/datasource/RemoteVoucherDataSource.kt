/*
 * Wraps VoucherApi for fetching vouchers, validating them and running dry-run attachment checks.
 * Fetching and validation are forwarded unchanged. The attachment check turns an HTTP 409
 * ServerException into ConflictingVoucherException, so callers can tell a conflict apart from
 * other failures.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.data.voucher.model.ConflictingVoucherException
import com.zendemex.data.voucher.model.ValidateVoucherAttachmentBody
import com.zendemex.data.voucher.model.ValidatedVoucherRaw
import com.zendemex.data.voucher.model.VoucherPost
import com.zendemex.data.voucher.model.VoucherRaw
import com.zendemex.data.voucher.model.VoucherValidationResultRaw
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Single

class RemoteVoucherDataSource internal constructor(
    private val voucherApi: VoucherApi
) {

    private companion object {
        const val HTTP_409_CONFLICT = 409
    }

    fun fetchVoucherByCode(voucherCode: String): Single<VoucherRaw> {
        return voucherApi.fetchVoucherByCode(voucherCode)
    }

    fun validateVoucher(voucherPost: VoucherPost): Single<VoucherValidationResultRaw> {
        return voucherApi.validateVoucher(voucherPost)
    }

    fun validateVoucherAttachment(
        voucherCode: String,
        country: String,
        validateVoucherAttachmentBody: ValidateVoucherAttachmentBody
    ): Single<ValidatedVoucherRaw> {
        // Example: a ServerException with code 409 becomes ConflictingVoucherException. A
        // ServerException with code 500, or any error that is not a ServerException, is re-emitted
        // as it is. ConflictingVoucherException is used without construction, so every conflict
        // emits the same instance.
        return voucherApi.validateVoucherAttachment(voucherCode, country, validateVoucherAttachmentBody).onErrorResumeNext { error ->
            val conflictingVoucherError =
                if (error is ServerException && error.code == HTTP_409_CONFLICT) {
                    ConflictingVoucherException
                } else {
                    error
                }

            Single.error(conflictingVoucherError)
        }
    }
}
