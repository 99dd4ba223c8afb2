/*
 * Holds one onboarding flag as its server handle and boolean value; the nested Key enum lists the
 * handles that callers use to find a flag.
 */
package com.zendemex.core.loyaltyonboardingflags.data.model

data class OnboardingFlag(
    val handle: String,
    val value: Boolean
) {
    /**
     * Flags are matched by comparing these strings with the handle, so each must equal the server
     * key exactly.
     */
    enum class Key(val handle: String) {
        SHOW_ACCOUNT_SETTINGS_NUDGE("loyalty_program_onboarding_show_label"),
        SHOW_ONBOARDING("loyalty_program_onboarding_show_intro"),

        SHOW_PROGRAM_ACCOUNT_SETTINGS_NUDGE("loyalty_program_alpha_onboarding_show_label"),
        SHOW_PROGRAM_ONBOARDING("loyalty_program_alpha_onboarding_show_intro"),

        SHOW_ALPHA("loyalty_program_alpha_enrolled")
    }
}
