/*
 * Reports one summary of the recorded tracking events as background work. createWork loads the
 * events and finds the first one that was not triggered. It sends a report with the success flag,
 * the deep link URI and that event's name, then completes successfully. Any error in the chain
 * turns into a failed result instead.
 */
package com.zendemex.features.onboarding.tracking

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import io.reactivex.rxjava3.core.Single

/**
 * Reports the deferred deep link steps recorded since the install: success when every step was
 * seen, otherwise a failure naming the first missing step.
 */
class AdjustInternalTrackingWorker(
    context: Context,
    params: WorkerParameters,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper,
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> =
        adjustInternalTrackingHelper.getAllEvents()
            .map { events ->
                val failedEvent = events.firstOrNull { !it.isEventTriggered }
                adjustInternalTrackingHelper.sendAdjustInternalTrackingEvent(
                    isSuccess = failedEvent == null,
                    deeplinkUri = adjustInternalTrackingHelper.getOnDeeplinkTriggered()?.uri.orEmpty(),
                    failedEvent = failedEvent?.eventName,
                )
                Result.success()
            }
            .onErrorReturnItem(Result.failure())

    companion object {
        private const val TAG = "ADJUST_INTERNAL_TRACKING"

        // The tag lets callers find or cancel these requests as a group.
        fun defaultRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(AdjustInternalTrackingWorker::class.java)
                .addTag(TAG)
                .build()
    }
}
