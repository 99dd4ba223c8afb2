package com.zendemex.features.hellofriends.data.model

import com.zendemex.features.hellofriends.domain.model.Specs
import kotlinx.serialization.Serializable

@Serializable
data class SpecsRaw(
    val meals: Int,
    val size: Int
) {
    /**
     * Copies both fields unchanged, without validation.
     */
    fun toDomain() = Specs(
        meals = meals,
        size = size
    )
}
