/*
 * Wraps a language code so that kotlinx.serialization can read it.
 */
package com.zendemex.data.configuration.model

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    val code: String
)
