/*
 * Serializable pairing of a Long id with a list of Long rewards; both fields are required.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MilestoneRequestsRaw(val id: Long, val rewards: List<Long>)
