/*
 * A contract for the vouchers on a subscription and for one stored voucher code, which can be
 * read, set, applied to a subscription or removed. It also extends LogoutBehaviour.Async.
 */
package com.zendemex.domain.voucher.repository

import com.zendemex.domain.voucher.repository.model.AdditionalVoucher
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AdditionalVoucherRepository : LogoutBehaviour.Async {

    fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucher>>

    fun getVoucherCode(): Single<String>

    /**
     * This returns nothing, so storing the code is a plain call, unlike the Completable removal.
     */
    fun setVoucherCode(voucherCode: String)

    fun applyVoucher(subscriptionId: String, voucher: String): Completable

    fun removeVoucherCode(): Completable
}
