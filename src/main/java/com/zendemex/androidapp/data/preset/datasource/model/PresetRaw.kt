package com.zendemex.androidapp.data.preset.datasource.model

import com.zendemex.domain.subscription.repository.model.Preset

data class PresetRaw(
    val name: String,
    val description: String,
    val handle: String,
    val weight: Int,
    val maxDefault: Int
) {

    fun toDomain() = Preset(name, description, handle, weight, maxDefault)

    companion object {
        // Placeholder with blank text fields and zero weight and max default, so callers can use
        // it instead of null.
        val EMPTY = PresetRaw("", "", "", 0, 0)
    }

}
