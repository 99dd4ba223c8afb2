/*
 * A reactive contract for looking up vouchers, storing one voucher code and running two validation
 * calls. It also extends LogoutBehaviour.Async.
 */
package com.zendemex.domain.voucher.repository

import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface VoucherRepository : LogoutBehaviour.Async {

    /**
     * The code parameter is nullable, so callers may ask without a code.
     */
    fun getVoucher(voucherCode: String?): Observable<Voucher>

    fun getVoucherCode(): Single<String>

    fun setVoucherCode(voucherCode: String): Completable

    fun removeVoucherCode(): Completable

    /**
     * Customer and plan ids are taken here as strings.
     */
    fun validateVoucherAttachment(voucherCode: String, country: String, planId: String, customerId: String): Completable

    /**
     * VoucherValidationUseCase returns this Completable unchanged and passes one sku with Int ids.
     */
    fun validateVoucher(voucherCode: String, country: String, products: List<String>, customerId: Int, subscriptionId: Int): Completable
}
