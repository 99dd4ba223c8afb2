/*
 * Wraps the profile API. A fetch unwraps the HTTP response and becomes an error unless the status
 * is exactly 200 with a body, while an update passes straight through to the API.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile.datasource

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class RemoteOptimizelyUserProfileServiceDataSource constructor(
    private val optimizelyUserProfileServiceApi: OptimizelyUserProfileServiceApi
) {
    fun fetchOptimizelyUserProfile(): Single<Map<String, Any>> {
        return optimizelyUserProfileServiceApi.fetchUserProfile().flatMap { optimizelyUserProfileResponse ->
            if (optimizelyUserProfileResponse.code() == 200 && optimizelyUserProfileResponse.body() != null) {
                Single.just(optimizelyUserProfileResponse.body())
            } else {
                // The failure flows on to the repository, so no empty result is persisted over
                // the disk copy.
                Single.error(IllegalStateException("Profile fetch failed: ${optimizelyUserProfileResponse.code()}"))
            }
        }
    }

    fun updateOptimizelyUserProfile(userProfilesJson: JsonObject): Single<String> {
        return optimizelyUserProfileServiceApi.updateUserProfile(userProfilesJson)
    }
}
