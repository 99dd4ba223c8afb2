/*
 * Holds one tip's icon, title and subtitle; all three keys are required by kotlinx serialization
 * because none has a default.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
data class TipRaw(
    val icon: String,
    val title: String,
    val subtitle: String
)
