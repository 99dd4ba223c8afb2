/*
 * Declares the Retrofit endpoints for single vouchers: a POST that validates a voucher sent as a
 * body, a GET that loads a voucher by its code, and a dry-run POST that checks attachment for a
 * country.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.data.voucher.model.ValidateVoucherAttachmentBody
import com.zendemex.data.voucher.model.ValidatedVoucherRaw
import com.zendemex.data.voucher.model.VoucherPost
import com.zendemex.data.voucher.model.VoucherRaw
import com.zendemex.data.voucher.model.VoucherValidationResultRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoucherApi {
    @POST("/voucher/validate")
    fun validateVoucher(@Body voucher: VoucherPost): Single<VoucherValidationResultRaw>

    /**
     * Retrofit URL-encodes the path value, so codes containing reserved characters still produce a
     * valid URL.
     */
    @GET("/vouchers/{voucher_code}")
    fun fetchVoucherByCode(@Path("voucher_code") voucherCode: String): Single<VoucherRaw>

    /**
     * Dry run: checks whether the voucher could be attached, without attaching it.
     */
    @POST("/gw/voucher-service/distributables/{voucher_code}/benefits?dryrun=true")
    fun validateVoucherAttachment(
        @Path("voucher_code") voucherCode: String,
        @Query("country") country: String,
        @Body validateVoucherAttachmentBody: ValidateVoucherAttachmentBody
    ): Single<ValidatedVoucherRaw>
}
