package com.zendemex.data.configuration.model.feature

import com.zendemex.data.configuration.deserializer.HomeConfigurationSerializer
import kotlinx.serialization.Serializable

/**
 * Raw home configuration (order and segments).
 */
@Serializable(with = HomeConfigurationSerializer::class)
public data class HomeConfigurationRaw(
    public val order: List<String>,
    public val segments: List<SegmentRaw>,
)
