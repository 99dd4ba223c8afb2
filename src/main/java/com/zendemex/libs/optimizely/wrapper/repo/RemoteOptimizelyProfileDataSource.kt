/*
 * Converts between the service's JSON objects and string-keyed maps around the Retrofit API:
 * fetched JSON becomes a map, and outgoing maps become JSON before the PUT.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import com.zendemex.libs.optimizely.wrapper.api.OptimizelyUserProfileServiceApi
import com.zendemex.serialization.toJsonObject
import com.zendemex.androidapp.platform.extension.toMap
import io.reactivex.rxjava3.core.Single

class RemoteOptimizelyProfileDataSource(
    private val optimizelyUserProfileServiceApi: OptimizelyUserProfileServiceApi
) {

    fun fetchOptimizelyUserProfile(userId: String): Single<Map<String, Any>> {
        return optimizelyUserProfileServiceApi.fetchUserProfile(userId)
            .flatMap<Map<String, Any>> {
                Single.just(
                    it.toMap()
                )
            }
            // A failed request yields an empty profile
            .onErrorResumeNext {
                Single.just(emptyMap())
            }
    }

    /**
     * Unlike the fetch, errors here reach the subscriber unchanged, and the response body is
     * passed through as returned.
     */
    fun updateOptimizelyUserProfile(userProfile: Map<String, Any>): Single<String> {
        return optimizelyUserProfileServiceApi.updateUserProfile(userProfile.toJsonObject())
    }
}
