/*
 * Defines the event types in two sealed branches: Ui events, where Init carries the entry point
 * and challenge, and Internal events, some of which carry a ready OptOutUiModel.
 */
package com.zendemex.features.challengenakedwine.optout.ui.model

import com.zendemex.route.ChallengeNakedWineRoute

internal sealed class OptOutEvent {
    sealed class Ui : OptOutEvent() {
        data class Init(
            val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
        ) : Ui()
        data object Cancelled : Ui()
        data object OnDismissed : Ui()
        data object OnNavigationToRAFCompleted : Ui()
        data object OnKeepWineRewardClicked : Ui()
        data object OnWantCreditRewardClicked : Ui()
    }

    sealed class Internal : OptOutEvent() {
        data class InitialDataLoaded(val screenModel: OptOutUiModel) : Internal()
        /**
         * The error case holds a whole OptOutUiModel instead of an exception, so the failure
         * arrives as screen content.
         */
        data class OptOutError(val screenModel: OptOutUiModel) : Internal()
        data object OptOutSuccess : Internal()
        data object KeepWineRewardTracked : Internal()
    }
}
