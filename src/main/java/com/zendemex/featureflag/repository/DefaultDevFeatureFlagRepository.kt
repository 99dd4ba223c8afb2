/*
 * Keeps developer flag overrides in a disk data source, where a key that is present counts as
 * overridden.
 */
package com.zendemex.featureflag.repository

import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository

class DefaultDevFeatureFlagRepository(
    private val diskDataSource: DiskLocalFeatureTogglesDataSource,
) : DevFeatureFlagRepository {
    override fun isFeatureFlagStateOverridden(key: String): Boolean {
        return diskDataSource.isPresent(key)
    }

    override fun getFeatureFlagState(key: String): Boolean {
        return diskDataSource.getSyncBoolean(key)
    }

    /**
     * Passing null removes the stored key and clears the override, so providers fall back to their
     * remote value.
     */
    override fun saveFeatureFlagState(key: String, state: Boolean?) {
        if (state != null) {
            diskDataSource.saveValueSync(key, state)
        } else {
            diskDataSource.remove(key)
        }
    }
}
