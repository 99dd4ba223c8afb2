/*
 * Flags for three week-management actions, each off unless decoded configuration sets it.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
data class ManageWeekFeature(
    val reschedule: Boolean = false,
    val donate: Boolean = false,
    val resize: Boolean = false
)
