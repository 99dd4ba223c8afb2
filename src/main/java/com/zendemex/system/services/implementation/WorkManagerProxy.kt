/*
 * Forwards scheduling to WorkManager and remembers each tag passed to schedule, so cancelAllWork
 * can cancel by those tags and then forget them.
 */
package com.zendemex.system.services.implementation

import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.zendemex.system.services.WorkScheduler

import java.util.UUID

class WorkManagerProxy(private val workManager: WorkManager) : WorkScheduler {
    /**
     * A set, so scheduling the same tag twice records it once.
     */
    private val activeTags: MutableSet<String> = mutableSetOf()

    override fun schedule(workRequest: WorkRequest, tag: String): UUID {
        workManager.enqueue(workRequest)
        activeTags.add(tag)
        // Returns the request's own id, which is the value cancelWork accepts.
        return workRequest.id
    }

    override fun cancelWork(id: UUID) {
        workManager.cancelWorkById(id)
    }

    override fun cancelAllWork() {
        activeTags.forEach {
            workManager.cancelAllWorkByTag(it)
        }
        // Clearing after the loop means a later cancelAllWork cancels nothing until schedule
        // records tags again.
        activeTags.clear()
    }
}
