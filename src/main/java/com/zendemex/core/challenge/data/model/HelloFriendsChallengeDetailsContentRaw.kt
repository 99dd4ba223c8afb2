/*
 * Decodes one challenge's details from JSON, mapping snake_case keys onto properties and its
 * criteria array onto step objects.
 */
package com.zendemex.core.challenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay as unparsed strings, and only completed_at may be null.
 */
@Serializable
data class HelloFriendsChallengeDetailsContentRaw(
    @SerialName("handle")
    val handle: String,
    @SerialName("challenge_id")
    val id: String,
    @SerialName("start_date")
    val startDate: String,
    @SerialName("expiration_date")
    val expirationDate: String,
    @SerialName("completed_at")
    val completionDate: String?,
    @SerialName("criteria")
    val steps: List<HelloFriendsChallengeStepRaw>,
)
