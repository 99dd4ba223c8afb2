/*
 * Validates the stored voucher code each time an intent arrives, and clears the code when its
 * voucher is not valid. Dagger sets the repository in the base class's onCreate, before any intent
 * is handled.
 */
package com.zendemex.androidapp.service

import android.content.Intent
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.service.base.BaseIntentService
import com.zendemex.di.Injectable
import javax.inject.Inject

class VoucherValidationService
    : BaseIntentService("VoucherValidationService"), Injectable {

    @Inject
    lateinit var voucherRepository: VoucherRepository

    override fun onHandleIntent(intent: Intent?) = validateVoucherCode()

    private fun validateVoucherCode() {
        // Blocks the worker thread until the chain ends. A read error becomes false here, so it
        // also leads to removal. A valid voucher skips removal, and errors from the removal itself
        // are swallowed.
        voucherRepository.getVoucherCode()
            .flatMap { code -> voucherRepository.getVoucher(code).firstOrError() }
            .map { value -> value.isValid }
            .onErrorReturnItem(false)
            .filter { valid -> !valid }
            .flatMapCompletable { voucherRepository.removeVoucherCode() }
            .onErrorComplete()
            .blockingAwait()
    }

}
