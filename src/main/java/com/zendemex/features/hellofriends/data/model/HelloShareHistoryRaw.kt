/*
 * Wraps the list of decoded entries found under the JSON key history.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HelloShareHistoryRaw(
    val history: List<HelloShareHistoryItemRaw>
)
