/*
 * Drives the screen shown when the user has no ongoing loyalty challenges by turning UI and
 * internal events into state changes and commands. Init requests the screen content and starts
 * analytics and load tracing, the confirm click logs and raises the referrals flag, and the loaded
 * event stores the content and ends the load trace. The middlewares carry out the commands and
 * send back the loaded event.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges

import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesCommand
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesEvent
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Passes the Ui and Internal event classes to the base reducer so each event reaches the matching
 * ui or internal handler; the view-side type is Unit, so nothing is emitted there.
 */
class LoyaltyChallengeNoOngoingChallengesReducer :
    ScreenDslReducer<
        LoyaltyChallengeNoOngoingChallengesEvent,
        LoyaltyChallengeNoOngoingChallengesEvent.Ui,
        LoyaltyChallengeNoOngoingChallengesEvent.Internal,
        LoyaltyChallengeNoOngoingChallengesState,
        Unit,
        LoyaltyChallengeNoOngoingChallengesCommand,
        >(
        LoyaltyChallengeNoOngoingChallengesEvent.Ui::class,
        LoyaltyChallengeNoOngoingChallengesEvent.Internal::class,
    ) {

    override fun Result.ui(event: LoyaltyChallengeNoOngoingChallengesEvent.Ui) {
        when (event) {
            is LoyaltyChallengeNoOngoingChallengesEvent.Ui.Init -> {
                // LogLoadStart starts the load trace; InitialDataLoaded later issues LogLoadEnd to
                // stop it.
                commands {
                    +LoyaltyChallengeNoOngoingChallengesCommand.LoadInitialData
                    +LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogNoOngoingChallengesScreenOpened
                    +LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogLoadStart
                }
            }

            is LoyaltyChallengeNoOngoingChallengesEvent.Ui.ConfirmButtonClick -> {
                commands {
                    +LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogConfirmButtonClick
                }
                // Sets the flag the screen reads to open referrals; nothing in this reducer sets
                // it back to false.
                state { copy(showReferralsScreen = true) }
            }
        }
    }

    override fun Result.internal(event: LoyaltyChallengeNoOngoingChallengesEvent.Internal) {
        when (event) {
            is LoyaltyChallengeNoOngoingChallengesEvent.Internal.InitialDataLoaded -> {
                // Stopping the trace here makes it span from Init to the moment the content
                // arrives.
                commands {
                    +LoyaltyChallengeNoOngoingChallengesCommand.Analytics.LogLoadEnd
                }
                state {
                    copy(
                        screenModel = event.screenModel,
                    )
                }
            }
        }
    }
}
