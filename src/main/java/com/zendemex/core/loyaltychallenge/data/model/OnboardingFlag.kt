/*
 * Pairs a flag handle with its boolean value; Key holds the two known onboarding flag handles.
 */
package com.zendemex.core.loyaltychallenge.data.model

data class OnboardingFlag(
    val handle: String,
    val value: Boolean
) {
    enum class Key(val handle: String) {
        SHOW_ACCOUNT_SETTINGS_NUDGE("loyalty_program_onboarding_show_label"),
        SHOW_ONBOARDING("loyalty_program_onboarding_show_intro")
    }
}
