/*
 * Stores a voucher code taken from a deep link and, when asked, queues background work to validate
 * it.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.legacy.features.deeplink.domain.VoucherValidationWork
import com.zendemex.system.services.WorkScheduler

class VoucherProcessor(
    private val voucherRepository: VoucherRepository,
    private val workScheduler: WorkScheduler,
) {

    operator fun invoke(
        voucherCode: String,
        shouldScheduleValidation: Boolean,
    ) {
        // blockingAwait blocks the caller until the save completes and rethrows any error, so
        // validation is scheduled only after a successful save.
        voucherRepository.setVoucherCode(voucherCode).blockingAwait()
        if (shouldScheduleValidation) {
            scheduleVoucherValidationWork()
        }
    }

    private fun scheduleVoucherValidationWork() {
        workScheduler.schedule(VoucherValidationWork.defaultRequest())
    }
}
