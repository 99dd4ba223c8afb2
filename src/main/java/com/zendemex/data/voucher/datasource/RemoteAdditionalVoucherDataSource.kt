/*
 * Thin pass-through to AdditionalVoucherApi. Its only added work is wrapping the plain voucher
 * string in an AdditionalVoucherPost body before applying it to a subscription.
 */
package com.zendemex.data.voucher.datasource

import com.zendemex.data.voucher.model.AdditionalVoucherPost
import com.zendemex.data.voucher.model.AdditionalVoucherRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteAdditionalVoucherDataSource internal constructor(
    private val additionalVoucherApi: AdditionalVoucherApi
) {

    /**
     * The Single is returned unchanged, so request errors reach the caller as they are.
     */
    fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucherRaw>> {
        return additionalVoucherApi.getVouchers(subscriptionId)
    }

    fun applyVoucher(subscriptionId: String, voucher: String): Completable {
        return additionalVoucherApi.applyVoucher(subscriptionId, AdditionalVoucherPost(voucher))
    }

}
