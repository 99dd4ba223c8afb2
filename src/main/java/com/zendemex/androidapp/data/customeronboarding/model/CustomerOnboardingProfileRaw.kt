/*
 * Wraps the JSON touchpoints object, mapping each string key to its onboarding flags.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

data class CustomerOnboardingProfileRaw(
    @SerializedName("touchpoints")
    val touchpoints: Map<String, CustomerOnboardingProfileTouchpointRaw>
)
