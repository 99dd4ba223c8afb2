/*
 * Lists the commands the hub can receive as a sealed hierarchy, so a when over HubCommand can be
 * exhaustive. Disclaimer clicks and analytics logging form nested sealed groups, and only the
 * reward-card and analytics variants carry data.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed class HubCommand {
    data object CompleteOnboardingTask : HubCommand()

    sealed class HandleDisclaimerClick : HubCommand() {
        data object PrivacyPolicy : HandleDisclaimerClick()

        data object Terms : HandleDisclaimerClick()
    }

    data object HandleOptInCtaClick : HubCommand()

    data object LoadInitialData : HubCommand()

    data class HandleRewardCardCtaClick(val index: Int) : HubCommand()

    /**
     * Analytics entries are still HubCommands, so any handler of HubCommand also receives them.
     */
    sealed class Analytics : HubCommand() {
        data object LogScreenOpen : Analytics()

        data object LogLearnMoreExpandCollapseButtonClick : Analytics()

        data object LogImprovedProgressCtaClick : Analytics()

        data class LogRewardCardCtaClick(val index: Int) : Analytics()

        data class LogChallengeOptInCtaClick(val successfulOptIn: Boolean) : Analytics()

        data class LogRewardActivationGenericError(val rewardId: Long) : Analytics()

        data class LogRewardActivationVoucherConflict(val rewardId: Long) : Analytics()
    }

    data object CheckAutomaticRewardActivationFailure : HubCommand()
}
