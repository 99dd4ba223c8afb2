/*
 * Routes each achievements command to the one middleware that handles its subtype and returns that
 * middleware's event stream unchanged.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.middleware

import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeAchievementsMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoyaltyChallengeAchievementsLoadInitialDataMiddleware,
    private val analyticsMiddleware: LoyaltyChallengeAchievementsAnalyticsMiddleware,
    private val activateRewardMiddleware: LoyaltyChallengeActivateRewardMiddleware
) : MiddlewareDelegate<LoyaltyChallengeAchievementsCommand, LoyaltyChallengeAchievementsEvent.Internal> {
    /**
     * This is a when expression with no else branch, so it must cover every command subtype, and
     * adding a new one fails to compile until a branch is added here. Analytics commands of all
     * kinds go to the single analytics middleware, which switches on them itself.
     */
    override fun processCommands(
        command: LoyaltyChallengeAchievementsCommand
    ): Observable<LoyaltyChallengeAchievementsEvent.Internal> = when (command) {
        is LoyaltyChallengeAchievementsCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is LoyaltyChallengeAchievementsCommand.Analytics -> analyticsMiddleware.execute(command)
        is LoyaltyChallengeAchievementsCommand.ActivateReward -> activateRewardMiddleware.execute(command)
    }
}
