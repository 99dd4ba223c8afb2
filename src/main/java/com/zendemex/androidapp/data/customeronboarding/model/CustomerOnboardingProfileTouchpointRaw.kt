/*
 * Four nullable onboarding flags read from snake_case keys. Null means the key was absent or null,
 * which is distinct from false.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

data class CustomerOnboardingProfileTouchpointRaw(
    @SerializedName("meal_choice_done")
    val mealChoiceDone: Boolean?,
    @SerializedName("one_off_reschedule_done")
    val rescheduleDone: Boolean?,
    @SerializedName("slide_in_shown")
    val slideInShown: Boolean?,
    @SerializedName("tooltip_closed")
    val tooltipClosed: Boolean?
)
