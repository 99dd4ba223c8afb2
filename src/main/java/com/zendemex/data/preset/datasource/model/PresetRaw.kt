/*
 * Serializable preset record as it arrives from the API, with a field-by-field mapping to the
 * domain Preset model.
 */
package com.zendemex.data.preset.datasource.model

import com.zendemex.domain.subscription.repository.model.Preset
import kotlinx.serialization.Serializable

@Serializable
data class PresetRaw(
    val name: String,
    val description: String,
    val handle: String,
    val weight: Int,
    val maxDefault: Int,
) {
    fun toDomain() = Preset(
        name = name,
        description = description,
        handle = handle,
        weight = weight,
        maxDefault = maxDefault,
    )

    companion object {
        // Shared instance whose strings are all blank and whose numbers are all zero.
        val EMPTY = PresetRaw(
            name = "",
            description = "",
            handle = "",
            weight = 0,
            maxDefault = 0,
        )
    }
}
