/*
 * Routes each screen command to the middleware that handles it and returns that middleware's event
 * stream unchanged. The command type is sealed, so the when below must stay exhaustive, and a new
 * command subtype will not compile until a branch is added here.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware

import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * The three middlewares are injected, and this class keeps no state of its own.
 */
class LoyaltyChallengeRewardActivatedMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware,
    private val handleCtaClickMiddleware: LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeRewardActivatedAnalyticsMiddleware
) : MiddlewareDelegate<LoyaltyChallengeRewardActivatedCommand, LoyaltyChallengeRewardActivatedEvent.Internal> {

    override fun processCommands(
        command: LoyaltyChallengeRewardActivatedCommand
    ): Observable<LoyaltyChallengeRewardActivatedEvent.Internal> {
        return when (command) {
            is LoyaltyChallengeRewardActivatedCommand.LoadInitialData -> {
                loadInitialDataMiddleware.execute(command)
            }
            is LoyaltyChallengeRewardActivatedCommand.HandleCtaClick -> {
                handleCtaClickMiddleware.execute(command)
            }
            is LoyaltyChallengeRewardActivatedCommand.Analytics -> {
                analyticsMiddleware.execute(command)
            }
        }
    }
}
