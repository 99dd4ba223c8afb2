/*
 * Declares how a seasonal voucher code is read, possibly absent through Maybe, and applied through
 * a Completable that accepts a null code.
 */
package com.zendemex.domain.seasonal

import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface SeasonalVoucherRepository : LogoutBehaviour.Async {

    fun getVoucherCode(): Maybe<String>
    fun applyVoucherCode(voucherCode: String?): Completable
}
