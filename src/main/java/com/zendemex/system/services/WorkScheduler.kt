package com.zendemex.system.services

import androidx.work.WorkRequest

import java.util.UUID

/**
 * Schedules background work and remembers tags so all work scheduled here can be cancelled at
 * once.
 */
interface WorkScheduler {

    /**
     * Enqueues a work request (e.g. [OneTimeWorkRequest], [PeriodicWorkRequest]) to the work manager.
     *
     * @param workRequest - work request to enqueue. ie. [OneTimeWorkRequest], [PeriodicWorkRequest]
     * @param tag - tag to be used for a group of work. Defaults to empty
     */
    fun schedule(workRequest: WorkRequest, tag: String = ""): UUID

    /**
     * Cancels a work request based on the [UUID]. Returned from [schedule].
     *
     * @param id - [UUID] of the work request
     */
    fun cancelWork(id: UUID)

    /**
     * Cancels all work requests with the tags used in [schedule].
     */
    fun cancelAllWork()
}
