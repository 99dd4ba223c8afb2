/*
 * Holds one reactivation tip as parsed, with every field allowed to be null.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import kotlinx.serialization.Serializable

@Serializable
data class ReactivationTipRaw(
    val icon: String?,
    val title: String?,
    val subtitle: String?
)
