package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.Serializable

/**
 * A single dynamic-translation entry, identified by an optional [key] and a [fieldName].
 */
@Serializable
internal data class DynamicTranslationRaw(
    val key: String?,
    val fieldName: String
)
