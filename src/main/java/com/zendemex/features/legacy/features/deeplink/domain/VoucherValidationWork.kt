package com.zendemex.features.legacy.features.deeplink.domain

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class VoucherValidationWork internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val voucherRepository: VoucherRepository,
) : RxWorker(appContext, workerParams) {

    /**
     * Any invalid voucher clears the stored code and the work still succeeds; a network or server
     * failure retries, and any other error in reading or validating ends in failure.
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
            // A network or server failure keeps the stored code and the lookup is tried again
            // later; on any other error the stored code is cleared too.
            if (throwable is NetworkException || (throwable is ServerException && throwable.code >= 500)) {
                Single.just(Result.retry())
            } else {
                voucherRepository.removeVoucherCode().toSingle { Result.failure() }
            }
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
