/*
 * Keeps a user profile map in step between a remote service and a disk copy: fetches refresh the
 * disk copy on success, reads come from disk only, and updates write the disk copy before handing
 * the JSON to the remote source.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendemex.androidapp.data.optimizelyuserprofile.datasource.DiskOptimizelyUserProfileServiceDataSource
import com.zendemex.androidapp.data.optimizelyuserprofile.datasource.RemoteOptimizelyUserProfileServiceDataSource
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SimpleOptimizelyUserProfileServiceRepository constructor(
    private val remoteDataSource: RemoteOptimizelyUserProfileServiceDataSource,
    private val diskDataSource: DiskOptimizelyUserProfileServiceDataSource,
    private val gson: Gson
) : OptimizelyUserProfileServiceRepository {

    override fun getOptimizelyUserProfile(): Single<Map<String, Any>> {
        // The disk write runs only on success, so a failed fetch leaves the stored copy unchanged.
        return remoteDataSource.fetchOptimizelyUserProfile()
            .doOnSuccess { userProfiles -> diskDataSource.persistOptimizelyUserProfiles(userProfiles) }
    }

    override fun readOptimizelyUserProfile(): Map<String, Any> {
        return diskDataSource.readOptimizelyUserProfiles()
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateOptimizelyUserProfile(userProfileJson: JsonObject): Single<String> {
        // Parse or persist failures are logged and swallowed, so the remote update below still
        // runs with the original JSON even when the disk copy was not written.
        try {
            val userProfileMap = gson.fromJson(userProfileJson, Map::class.java) as Map<String, Any>
            diskDataSource.persistOptimizelyUserProfiles(userProfileMap)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing OptimizelyUserProfile json to Map")
        }
        return remoteDataSource.updateOptimizelyUserProfile(userProfileJson)
    }

    override fun clear() {
        diskDataSource.clearOptimizelyUserProfiles()
    }
}
