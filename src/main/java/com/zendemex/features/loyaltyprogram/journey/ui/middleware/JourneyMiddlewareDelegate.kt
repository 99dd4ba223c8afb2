/*
 * Routes each journey command to the middleware that handles it and returns that middleware's
 * event stream unchanged. The delegate adds no logic of its own, and every event the screen gets
 * comes from one of the seven injected middlewares.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class JourneyMiddlewareDelegate(
    private val screenOpenMiddleware: JourneyScreenOpenMiddleware,
    private val loadInitialDataMiddleware: JourneyLoadInitialDataMiddleware,
    private val contactUsSectionClickMiddleware: JourneyContactUsSectionClickMiddleware,
    private val benefitCardClickMiddleware: BenefitCardClickMiddleware,
    private val checkMilestoneAchievedMiddleware: CheckMilestoneAchievedMiddleware,
    private val updateMilestoneProgressFlagMiddleware: UpdateMilestoneProgressFlagMiddleware,
    private val analyticsMiddleware: JourneyAnalyticsMiddleware,
) : MiddlewareDelegate<JourneyCommand, JourneyEvent.Internal> {

    override fun processCommands(command: JourneyCommand): Observable<JourneyEvent.Internal> {
        // Used as an expression without an else branch, this when must cover every JourneyCommand
        // subtype. Adding a new command fails to compile until a branch is added here and its
        // middleware is added to the constructor.
        return when (command) {
            is JourneyCommand.CheckScreenToOpen -> screenOpenMiddleware.execute(command)
            is JourneyCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is JourneyCommand.HandleContactUsLinkClick -> contactUsSectionClickMiddleware.execute(command)
            is JourneyCommand.HandleBenefitCardCtaClick -> benefitCardClickMiddleware.execute(command)
            is JourneyCommand.CheckMilestoneAchieved -> checkMilestoneAchievedMiddleware.execute(command)
            is JourneyCommand.UpdateMilestoneProgressFlag -> updateMilestoneProgressFlagMiddleware.execute(command)
            is JourneyCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
