/*
 * Holds what the opt-out screen renders and reacts to: the text and image model, the route's entry
 * point and challenge, and flags for dismissal, navigation, progress and error.
 */
package com.zendemex.features.challengenakedwine.optout.ui.model

import com.zendemex.route.ChallengeNakedWineRoute

data class OptOutState(
    val screenModel: OptOutUiModel,
    val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
    val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
    val shouldDismiss: Boolean,
    val shouldNavigateToRAF: Boolean,
    val isInProgress: Boolean,
    val isError: Boolean,
) {

    companion object {

        /**
         * Starting value with blank models and every flag false, so the screen shows both choice
         * buttons enabled.
         */
        val EMPTY: OptOutState = OptOutState(
            screenModel = OptOutUiModel.EMPTY,
            entryPoint = ChallengeNakedWineRoute.EntryPointSource.EMPTY,
            challenge = ChallengeNakedWineRoute.NakedWineChallenge.EMPTY,
            shouldDismiss = false,
            shouldNavigateToRAF = false,
            isInProgress = false,
            isError = false,
        )
    }
}
