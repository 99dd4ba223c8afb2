package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model

/**
 * The command represents interaction with dependencies like domain services.
 * Works as the input trigger for the side effects (services).
 */
sealed interface HubRewardDetailsCommand {
    /**
     * Carries the reward id so the side effect can load the details for that reward.
     */
    data class LoadInitialData(val rewardId: Long) : HubRewardDetailsCommand

    data class HandleCtaClick(val rewardId: Long) : HubRewardDetailsCommand

    /**
     * Analytics commands only log; they feed no event back.
     */
    sealed interface Analytics : HubRewardDetailsCommand {
        data class LogCtaClick(val rewardId: Long) : Analytics

        /**
         * Generic failure and voucher conflict are logged as separate commands.
         */
        data class LogRewardActivationGenericError(val rewardId: Long) : Analytics

        data class LogRewardActivationVoucherConflict(val rewardId: Long) : Analytics
    }
}
