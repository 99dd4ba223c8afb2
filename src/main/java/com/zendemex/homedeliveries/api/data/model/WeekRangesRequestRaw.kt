/*
 * Serializable wrapper that holds a list of WeekRangeRaw entries in its weeks field.
 */
package com.zendemex.homedeliveries.api.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekRangesRequestRaw(
    val weeks: List<WeekRangeRaw>
)
