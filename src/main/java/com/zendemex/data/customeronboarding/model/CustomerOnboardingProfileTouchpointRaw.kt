/*
 * Onboarding flags for one touchpoint, read from snake_case JSON keys via SerialName; each is a
 * nullable Boolean, so null stays distinct from false.
 */
package com.zendemex.data.customeronboarding.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerOnboardingProfileTouchpointRaw(
    @SerialName("meal_choice_done")
    val mealChoiceDone: Boolean?,
    @SerialName("one_off_reschedule_done")
    val rescheduleDone: Boolean?,
    @SerialName("slide_in_shown")
    val slideInShown: Boolean?,
    @SerialName("tooltip_closed")
    val tooltipClosed: Boolean?
)
