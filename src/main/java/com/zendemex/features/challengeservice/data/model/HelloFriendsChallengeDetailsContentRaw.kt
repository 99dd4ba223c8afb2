/*
 * Gson model of one challenge in the response, where SerializedName maps JSON keys such as
 * criteria onto steps. Only completed_at is declared nullable.
 */
package com.zendemex.features.challengeservice.data.model

import com.google.gson.annotations.SerializedName

data class HelloFriendsChallengeDetailsContentRaw(
    val handle: String,
    @SerializedName("challenge_id") val id: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("expiration_date") val expirationDate: String,
    @SerializedName("completed_at") val completionDate: String?,
    @SerializedName("criteria") val steps: List<HelloFriendsChallengeStepRaw>
)
