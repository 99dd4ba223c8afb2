package com.zendemex.androidapp.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zendemex.androidapp.util.worker.WorkerInjector
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class VoucherValidationWork(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    @Inject
    lateinit var voucherRepository: VoucherRepository

    init {
        // Injection must happen in init so voucherRepository is set before doWork runs.
        WorkerInjector.inject(this, appContext)
    }

    override fun doWork(): Result {
        return try {
            // Blocks the worker thread. Reads the stored voucher code, fetches that voucher once,
            // and keeps only its validity flag.
            val isValid = voucherRepository.voucherCode
                .flatMap { voucherCode ->
                    voucherRepository.getVoucher(voucherCode).firstOrError()
                }
                .map { it.isValid }
                .blockingGet()
            // A voucher that is known to be invalid is dropped, but the work still counts as a
            // success.
            if (!isValid) {
                voucherRepository.removeVoucherCode().blockingAwait()
            }
            Result.success()
        } catch (exception: Throwable) {
            Timber.e("Voucher validation failed: $exception")
            // blockingGet wraps checked errors, so the whole cause chain is looked at. A network or
            // server failure keeps the stored code and the lookup is tried again later.
            if (generateSequence(exception) { it.cause }.any { it.isTemporaryFailure() }) {
                return Result.retry()
            }
            // On any other error the stored code is removed as well. If this
            // removal throws, the exception escapes doWork.
            voucherRepository.removeVoucherCode().blockingAwait()
            Result.failure()
        }
    }

    private fun Throwable.isTemporaryFailure() =
        this is IOException || this is NetworkException || (this is ServerException && code >= 500)

    companion object {

        /**
         * A one-off request tagged so it can be looked up or cancelled by that tag.
         */
        fun createRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(VoucherValidationWork::class.java)
                .addTag("work:voucher_validation")
                .build()

    }
}
