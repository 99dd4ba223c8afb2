/*
 * Serializable wrapper whose single weeks property holds the list of HomeWeekRaw entries.
 */
package com.zendemex.data.homeweeks.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeWeeksRaw(
    val weeks: List<HomeWeekRaw>,
)
