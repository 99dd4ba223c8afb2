/*
 * Serializable feature configuration with an optional futureWeeks count, null when absent.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
class UserActionBasedFlowFeature(
    val futureWeeks: Int? = null,
)
