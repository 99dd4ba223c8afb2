/*
 * Wraps the WorkManager instance so callers can enqueue timer, recipe-indexing and
 * voucher-validation work and cancel it. Each schedule method builds its request through the
 * worker's createRequest, enqueues it and returns the request id, which cancelJob later accepts.
 */
package com.zendemex.androidapp.network

import android.content.Context
import androidx.work.WorkManager
import com.zendemex.androidapp.service.VoucherValidationWork
import com.zendemex.androidapp.ui.flows.recipe.timers.TimerNotificationWork
import com.zendemex.androidapp.util.RecipeIndexingWork
import java.util.UUID

class HfWorkManager(private val context: Context) {
    /**
     * Resolved on first use, so constructing this class does not touch WorkManager.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    fun cancelJob(jobId: UUID) {
        workManager.cancelWorkById(jobId)
    }

    fun clear() {
        workManager.cancelAllWork()
        // Recipe indexing needs removeIndexing as well as tag cancellation, so clear calls it even
        // after cancelAllWork.
        cancelRecipeIndexing()
    }

    fun scheduleTimer(duration: Long, name: String, recipeId: String): UUID =
            TimerNotificationWork.createRequest(duration, name, recipeId).also {
                workManager.enqueue(it)
            }.id

    fun isRecipeIndexingScheduled(): Boolean =
            workManager.getWorkInfosByTag(RecipeIndexingWork.TAG).get().isNotEmpty()

    fun scheduleRecipeIndexing(): UUID =
            RecipeIndexingWork.createRequest().also { workManager.enqueue(it) }.id

    fun cancelRecipeIndexing() {
        workManager.cancelAllWorkByTag(RecipeIndexingWork.TAG)
        RecipeIndexingWork.removeIndexing(context)
    }

    fun scheduleVoucherValidation(): UUID =
            VoucherValidationWork.createRequest().also {
                workManager.enqueue(it)
            }.id
}
