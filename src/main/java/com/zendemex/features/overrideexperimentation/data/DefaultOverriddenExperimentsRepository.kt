/*
 * Answers override lookups by reading only from the disk data source, returning null when nothing
 * is stored under the key.
 */
package com.zendemex.features.overrideexperimentation.data

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.repository.OverriddenExperimentsRepository

internal class DefaultOverriddenExperimentsRepository(
    private val diskDataSource: DiskOverriddenExperimentsDataSource,
) : OverriddenExperimentsRepository {
    override fun getDecision(key: String): Decision? = diskDataSource.loadOverriddenExperiment(key)
}
