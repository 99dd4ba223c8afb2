/*
 * Contract for syncing one user's experiment data asynchronously, and clearing it.
 */
package com.zendemex.experimentation.provider

import io.reactivex.rxjava3.core.Completable

interface ExperimentSyncProvider {
    fun syncExperimentData(userId: String): Completable

    fun clear()
}
