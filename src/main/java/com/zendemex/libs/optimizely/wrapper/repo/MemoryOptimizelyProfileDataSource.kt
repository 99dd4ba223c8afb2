/*
 * Holds at most one profile map under this instance's lock; a read returns the last saved map, or
 * null before any save or after clear.
 */
package com.zendemex.libs.optimizely.wrapper.repo

class MemoryOptimizelyProfileDataSource {

    private var currentUserProfile: Map<String, Any>? = null

    @Synchronized
    fun saveProfile(userProfile: Map<String, Any>) {
        currentUserProfile = userProfile
    }

    @Synchronized
    fun readProfile(): Map<String, Any>? {
        return currentUserProfile
    }

    /**
     * Synchronized, like save and read.
     */
    @Synchronized
    fun clear() {
        currentUserProfile = null
    }
}
