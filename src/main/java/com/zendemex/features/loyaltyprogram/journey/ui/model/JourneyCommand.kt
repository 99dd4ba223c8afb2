/*
 * Enumerates the commands the journey logic accepts, as a sealed hierarchy so handlers can match
 * exhaustively. Analytics variants only name events to log; the others request data loading,
 * checks, link handling and a milestone flag update.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

sealed class JourneyCommand {
    sealed class Analytics : JourneyCommand() {
        data object LogJourneyScreenDisplay : Analytics()
        data object LogHeaderCtaClick : Analytics()
        data object LogContactClick : Analytics()
        data object LogJourneyContentScroll : Analytics()
        data object LogBoxRoadStartScroll : Analytics()
        data object LogBoxRoadEndScroll : Analytics()
        /**
         * The index is not range-checked here.
         */
        data class LogFaqQuestionClick(val index: Int) : Analytics()
        data class LogBenefitCardCtaClick(val index: Int) : Analytics()
    }

    data object LoadInitialData : JourneyCommand()
    data object CheckScreenToOpen : JourneyCommand()
    data object CheckMilestoneAchieved : JourneyCommand()
    data object HandleContactUsLinkClick : JourneyCommand()

    /**
     * Kept apart from LogBenefitCardCtaClick, so logging a click and handling it are issued as
     * separate commands.
     */
    data class HandleBenefitCardCtaClick(val index: Int) : JourneyCommand()

    data object UpdateMilestoneProgressFlag : JourneyCommand()
}
