/*
 * Contract for reading, saving and clearing local developer overrides of flag states.
 */
package com.zendemex.featureflagapi.repository

interface DevFeatureFlagRepository {
    fun isFeatureFlagStateOverridden(key: String): Boolean

    fun getFeatureFlagState(key: String): Boolean

    fun saveFeatureFlagState(key: String, state: Boolean?)
}
