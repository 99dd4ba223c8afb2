/*
 * Stores a voucher code in the repository and, on request, schedules background work to validate
 * it.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.legacy.features.deeplink.domain.VoucherValidationWork
import com.zendemex.system.services.WorkScheduler

class VoucherProcessor(
    private val voucherRepository: VoucherRepository,
    private val workScheduler: WorkScheduler
) {

    operator fun invoke(voucherCode: String, shouldValidate: Boolean) {
        // blockingAwait blocks the caller until the save completes or rethrows its error.
        // Validation is therefore scheduled only after a successful save.
        voucherRepository.setVoucherCode(voucherCode).blockingAwait()
        if (shouldValidate) {
            scheduleVoucherValidationWork()
        }
    }

    private fun scheduleVoucherValidationWork() = workScheduler.schedule(VoucherValidationWork.defaultRequest())
}
