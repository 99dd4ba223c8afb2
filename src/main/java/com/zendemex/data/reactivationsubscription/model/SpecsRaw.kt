/*
 * Serializable pair of nullable counts; keys are required, yet null values decode.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.Serializable

@Serializable
data class SpecsRaw(
    val size: Int?,
    val meals: Int?
)
