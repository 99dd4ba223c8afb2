/*
 * Sealed set of commands; every member is a payload-free object, so one singleton instance stands
 * for each command and a `when` over them can be exhaustive.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.model

sealed class LoyaltyChallengeOnboardingCommand {
    object LoadInitialData : LoyaltyChallengeOnboardingCommand()
    object CompleteTask : LoyaltyChallengeOnboardingCommand()
    /**
     * Analytics nests the logging commands under one subtype so they can be matched together as a
     * single branch.
     */
    sealed class Analytics : LoyaltyChallengeOnboardingCommand() {
        object LogLoadStart : Analytics()
        object LogLoadEnd : Analytics()
        object LogOnboardingScreenOpened : Analytics()
        object LogCtaButtonClick : Analytics()
    }
}
