package com.zendemex.features.legacy.features.deeplink.domain

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.zendemex.domain.voucher.repository.VoucherRepository

import io.reactivex.rxjava3.core.Completable

import timber.log.Timber

class VoucherValidationWork internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val voucherRepository: VoucherRepository,
) : RxWorker(appContext, workerParams) {

    /**
     * Any invalid voucher clears the stored code and the work still succeeds; only an error in
     * reading or validating ends in failure.
     */
    override fun createWork() = voucherRepository
        .getVoucherCode()
        .flatMap { voucherCode ->
            voucherRepository.getVoucher(voucherCode).firstOrError()
        }
        .flatMapCompletable { if (!it.isValid) voucherRepository.removeVoucherCode() else Completable.complete() }
        .toSingle { Result.success() }
        .onErrorResumeNext { throwable ->
            Timber.e("Voucher validation failed: $throwable")
            // On any error the stored code is cleared too, so a code that cannot be checked is not
            // kept for a later attempt.
            voucherRepository.removeVoucherCode().toSingle { Result.failure() }
        }

    companion object {
        /**
         * Tagged so that queued or running validation work can be found or cancelled by this tag.
         */
        fun defaultRequest() = OneTimeWorkRequest.Builder(VoucherValidationWork::class.java)
            .addTag("work:voucher_validation")
            .build()
    }
}
