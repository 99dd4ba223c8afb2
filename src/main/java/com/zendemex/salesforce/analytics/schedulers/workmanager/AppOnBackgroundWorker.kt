/*
 * Runs the event flush as a WorkManager job with the fixed INSTANCE parameter.
 */
package com.zendemex.salesforce.analytics.schedulers.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.zendemex.salesforce.analytics.SalesforceModule
import com.zendemex.salesforce.analytics.domain.usecase.FlushTrackEventsUseCase
import io.reactivex.rxjava3.core.Single

class AppOnBackgroundWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> =
        SalesforceModule.flushTrackEventsUseCase(FlushTrackEventsUseCase.Param.INSTANCE)
            .map<Result> { Result.success() }
            .onErrorReturnItem(Result.failure())
}
