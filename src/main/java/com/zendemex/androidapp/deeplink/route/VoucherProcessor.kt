/*
 * Saves a deep-linked voucher code and, when the caller sets the validate flag, also schedules
 * background validation.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.domain.voucher.repository.VoucherRepository

class VoucherProcessor(
    private val voucherRepository: VoucherRepository,
    private val hfWorkManager: HfWorkManager
) {
    operator fun invoke(voucherCode: String, validate: Boolean) {
        // blockingAwait blocks the caller until the save completes, so validation is scheduled
        // only after the code is stored. A save error is rethrown here.
        voucherRepository.setVoucherCode(voucherCode).blockingAwait()
        if (validate) {
            hfWorkManager.scheduleVoucherValidation()
        }
    }
}
