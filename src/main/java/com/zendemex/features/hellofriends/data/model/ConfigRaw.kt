package com.zendemex.features.hellofriends.data.model

import com.zendemex.features.hellofriends.domain.model.Config
import kotlinx.serialization.Serializable

/**
 * Reads familyName under its Kotlin name; no SerialName overrides it.
 */
@Serializable
data class ConfigRaw(
    val familyName: String,
) {
    fun toDomain(): Config {
        return Config(familyName = this.familyName)
    }
}
