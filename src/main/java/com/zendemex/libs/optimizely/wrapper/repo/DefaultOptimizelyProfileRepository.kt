/*
 * Keeps one user profile in memory in step with the remote profile service: fetches and updates
 * refresh the memory copy, while reads use memory alone.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DefaultOptimizelyProfileRepository(
    private val remoteDataSource: RemoteOptimizelyProfileDataSource,
    private val memoryDataSource: MemoryOptimizelyProfileDataSource
) : OptimizelyProfileRepository {

    /**
     * The remote fetch turns errors into an empty map, so a failed fetch caches an empty profile.
     */
    override fun getOptimizelyUserProfile(userId: String): Single<Map<String, Any>> {
        return remoteDataSource.fetchOptimizelyUserProfile(userId)
            .doOnSuccess {
                Timber.d("UserProfileService save to disk")
                memoryDataSource.saveProfile(it)
            }
    }

    override fun readOptimizelyUserProfile(): Map<String, Any>? {
        Timber.d("UserProfileService read from disk")
        return memoryDataSource.readProfile()
    }

    /**
     * Memory is written on subscription, before the PUT starts, so the new profile stays cached
     * even if the upload fails.
     */
    override fun updateOptimizelyUserProfile(userProfile: Map<String, Any>): Completable {
        return Completable.fromAction {
            memoryDataSource.saveProfile(userProfile)
        }.andThen(remoteDataSource.updateOptimizelyUserProfile(userProfile).ignoreElement())
    }

    override fun clear() {
        memoryDataSource.clear()
    }
}
