/*
 * Implements OverriddenExperimentsRepository by handing every lookup straight to the disk data
 * source and returning its nullable result unchanged.
 */
package com.zendemex.experimentation.v2.repository

import com.zendemex.experimentation.api.model.ExperimentVariation
import com.zendemex.experimentation.api.repository.OverriddenExperimentsRepository
import com.zendemex.experimentation.v2.datasource.DiskOverriddenExperimentsDataSource

internal class DefaultOverriddenExperimentsRepository(
    private val diskDataSource: DiskOverriddenExperimentsDataSource,
): OverriddenExperimentsRepository {
    override fun getDecision(key: String): ExperimentVariation? {
        return diskDataSource.loadOverriddenExperiment(key)
    }
}
