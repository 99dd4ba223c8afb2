/*
 * Serializable configuration holding an optional invite limit, null when the payload omits
 * maxCount.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
data class HelloFriendsMultipleInviteFeature(
    val maxCount: Int? = null
)
