/*
 * Backs the SDK's user profile service with a repository. save converts the profile map to a JSON
 * object and stores it asynchronously. lookup returns the stored profile for any non-null user id.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendemex.androidapp.data.optimizelyuserprofile.OptimizelyUserProfileServiceRepository
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.optimizely.ab.bucketing.UserProfileService
import timber.log.Timber

class OptimizelyUserProfileService(
    private val optimizelyUserProfileServiceRepository: OptimizelyUserProfileServiceRepository,
    private val gson: Gson,
) : UserProfileService {

    override fun save(userProfileMap: Map<String, Any>) {
        val userProfile = gson.toJson(userProfileMap)
        // Serializing and then parsing again yields a JsonObject for the repository. A parse
        // failure is logged and rethrown to the SDK caller, and nothing is stored.
        try {
            gson.fromJson(userProfile, JsonObject::class.java)
        } catch (e: Exception) {
            Timber.e("Error while parsing $userProfile")
            throw e
        }.also { json ->
            optimizelyUserProfileServiceRepository
                .updateOptimizelyUserProfile(json)
                .withDefaultSchedulers()
                .subscribe({}, { error -> Timber.e(error) })
        }
    }

    /**
     * The id's value is not used: any non-null id gets the single stored profile. A null id or no
     * stored profile gives an empty mutable map.
     */
    override fun lookup(userId: String?): Map<String, Any> = if (userId != null) {
        optimizelyUserProfileServiceRepository.readOptimizelyUserProfile()?.toMutableMap() ?: mutableMapOf()
    } else {
        mutableMapOf()
    }
}
