/*
 * Serves the user profile map from the remote source and keeps a copy on disk. A successful fetch
 * overwrites the stored map, reads come only from disk, and an update is saved locally before the
 * remote call is returned.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

internal class SimpleOptimizelyProfileRepository(
    private val remoteDataSource: RemoteOptimizelyProfileDataSource,
    private val diskDataSource: DiskOptimizelyProfileDataSource,
    private val gson: Gson
) : OptimizelyProfileRepository {

    override fun getOptimizelyUserProfile(): Single<Map<String, Any>> {
        return remoteDataSource
            .fetchOptimizelyUserProfile()
            .doOnSuccess { diskDataSource.persistOptimizelyUserProfiles(it) }
    }

    override fun readOptimizelyUserProfile(): Map<String, Any> {
        return diskDataSource.readOptimizelyUserProfiles()
    }

    override fun updateOptimizelyUserProfile(
        userProfileJson: JsonObject
    ): Single<String> {
        // A parse failure is logged and swallowed, so the remote update still goes out.
        try {
            diskDataSource.persistOptimizelyUserProfiles(gson.fromJson(userProfileJson, MutableMap::class.java) as Map<String, Any>)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing OptimizelyUserProfile json to Map")
        }

        // we don't make any assumptions about the response's processing here and just pass it to the upper layers
        return remoteDataSource.updateOptimizelyUserProfile(userProfileJson)
    }
}
