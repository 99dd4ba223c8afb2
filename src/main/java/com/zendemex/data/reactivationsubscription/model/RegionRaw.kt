/*
 * Serializable region with one required code string; decoding fails without it.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionRaw(
    val code: String
)
