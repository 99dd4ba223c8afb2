/*
 * Commands the onboarding screen issues for side effects: loading its data, handling the
 * call-to-action click, and analytics logging.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

internal sealed class OnboardingCommand {

    data object LoadInitialData : OnboardingCommand()

    data object HandleCtaClick : OnboardingCommand()

    /**
     * Display and call-to-action logging is split into one object per page, so no index is needed
     * for those.
     */
    sealed class Analytics : OnboardingCommand() {

        data object LogFirstPageDisplayed : Analytics()

        data object LogSecondPageDisplayed : Analytics()

        data object LogFirstPageCtaClicked : Analytics()

        data object LogSecondPageCtaClicked : Analytics()

        /**
         * Close clicks instead carry the index of the page they came from.
         */
        data class LogCloseButtonClicked(
            val pageIndex: Int
        ) : Analytics()
    }
}
