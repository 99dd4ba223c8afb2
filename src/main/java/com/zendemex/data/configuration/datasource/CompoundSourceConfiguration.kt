package com.zendemex.data.configuration.datasource

import com.zendemex.data.configuration.model.Configurations

/**
 * A Holder for both deserialized and raw configurations to be later used in the repository
 */
data class CompoundSourceConfiguration(
    internal val deserialized: Configurations,
    internal val raw: String
)
