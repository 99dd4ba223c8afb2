/*
 * Gson model of one challenge step, mapping challenge_value to totalActions and user_value to
 * completedActions.
 */
package com.zendemex.features.challengeservice.data.model

import com.google.gson.annotations.SerializedName

data class HelloFriendsChallengeStepRaw(
    @SerializedName("challenge_value") val totalActions: Int,
    @SerializedName("user_value") val completedActions: Int
)
