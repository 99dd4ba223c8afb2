/*
 * Sealed events split into Internal results, which carry the loaded screen model, and Ui events
 * for init and the call-to-action click.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.model

sealed class LoyaltyChallengeOnboardingEvent {
    sealed class Internal : LoyaltyChallengeOnboardingEvent() {
        data class InitialDataLoaded(
            val screenModel: LoyaltyChallengeOnboardingUiModel
        ) : Internal()
    }

    sealed class Ui : LoyaltyChallengeOnboardingEvent() {
        object Init : Ui()
        object OnCtaClick : Ui()
    }
}
