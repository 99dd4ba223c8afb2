/*
 * Persists Optimizely's user profiles, which record bucketing decisions, through
 * OptimizelyProfileRepository so that assignments can be reused. Saves run asynchronously on the
 * RxJava io scheduler and their outcome is only logged. Lookups read the repository synchronously.
 */
package com.zendemex.libs.optimizely.wrapper

import com.zendemex.libs.optimizely.wrapper.repo.OptimizelyProfileRepository
import com.optimizely.ab.bucketing.UserProfileService
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class OptimizelyUserProfileService(
    private val optimizelyProfileRepository: OptimizelyProfileRepository
) : UserProfileService {

    override fun save(userProfile: MutableMap<String, Any>?) {
        // Profiles without a String user_id entry are dropped without saving.
        val userId = userProfile?.get("user_id") as String?
        if (userId != null && userProfile != null) {
            // save returns before the write finishes; both success and failure are logged at info
            // level, wrapped in UserProfileInfoException.
            optimizelyProfileRepository.updateOptimizelyUserProfile(userProfile)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.tag("UserProfileService")
                            .i(
                                UserProfileInfoException(
                                    "User profile is saved successfully. userProfile: $userProfile for user: $userId"
                                )
                            )
                    },
                    {
                        Timber.tag("UserProfileService")
                            .i(
                                UserProfileInfoException(
                                    "Error saving user profile. userId $userId, profile $userProfile",
                                    it
                                )
                            )
                    }
                )
        }
    }

    /**
     * The userId argument is not used: the repository's stored profile is returned for any ID.
     */
    override fun lookup(userId: String): Map<String, Any>? {
        return optimizelyProfileRepository.readOptimizelyUserProfile()
    }
}
