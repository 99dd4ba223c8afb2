/*
 * Turns onboarding events into state changes and commands. Ui.Init only issues commands: load the
 * initial data, complete the task and log the load start. A CTA click sets showAchievementsDialog,
 * which the fragment watches to navigate away and dismiss, and it logs the click.
 * InitialDataLoaded logs the load end and the screen opening, then stores the loaded screen model.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding

import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class LoyaltyChallengeOnboardingReducer :
    ScreenDslReducer<
        LoyaltyChallengeOnboardingEvent,
        LoyaltyChallengeOnboardingEvent.Ui,
        LoyaltyChallengeOnboardingEvent.Internal,
        LoyaltyChallengeOnboardingState,
        Unit,
        LoyaltyChallengeOnboardingCommand
        >(
        LoyaltyChallengeOnboardingEvent.Ui::class,
        LoyaltyChallengeOnboardingEvent.Internal::class
    ) {
    override fun Result.ui(
        event: LoyaltyChallengeOnboardingEvent.Ui
    ) {
        when (event) {
            is LoyaltyChallengeOnboardingEvent.Ui.Init -> {
                commands {
                    +LoyaltyChallengeOnboardingCommand.LoadInitialData
                    +LoyaltyChallengeOnboardingCommand.CompleteTask
                    +LoyaltyChallengeOnboardingCommand.Analytics.LogLoadStart
                }
            }

            is LoyaltyChallengeOnboardingEvent.Ui.OnCtaClick -> {
                // This flag is the only state a UI event changes, and it is never reset here. A
                // second click copies the same value and only logs the click again.
                state { copy(showAchievementsDialog = true) }
                commands {
                    +LoyaltyChallengeOnboardingCommand.Analytics.LogCtaButtonClick
                }
            }
        }
    }

    override fun Result.internal(
        event: LoyaltyChallengeOnboardingEvent.Internal
    ) {
        when (event) {
            is LoyaltyChallengeOnboardingEvent.Internal.InitialDataLoaded -> {
                commands {
                    +LoyaltyChallengeOnboardingCommand.Analytics.LogLoadEnd
                    +LoyaltyChallengeOnboardingCommand.Analytics.LogOnboardingScreenOpened
                }
                // The loaded model replaces the previous one, while showAchievementsDialog keeps
                // its current value.
                state { copy(screenModel = event.screenModel) }
            }
        }
    }
}
