/*
 * Holds the landing screen's whole state as an immutable data class, so changes are made with
 * copy; EMPTY gives the starting value.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.route.ChallengeNakedWineRoute

/**
 * Both launch-data fields are nullable and start as null in EMPTY.
 */
data class LandingState(
    val screenModel: LandingUiModel,
    val shouldNavigateToOptOut: Boolean,
    val shouldNavigateToHome: Boolean,
    val shareDetails: ShareDetails,
    val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
    val entryPointSource: ChallengeNakedWineRoute.EntryPointSource,
    val helloFriendsLaunchData: Map<String, String>?,
    val sharingPanelLaunchData: SharingPaneLaunchData?
) {

    companion object {
        /**
         * Arguments here are positional, so reordering constructor parameters of the same type,
         * such as the two Boolean flags, would silently swap them.
         */
        val EMPTY = LandingState(
            LandingUiModel.EMPTY,
            false,
            false,
            ShareDetails.EMPTY,
            ChallengeNakedWineRoute.NakedWineChallenge.EMPTY,
            ChallengeNakedWineRoute.EntryPointSource.EMPTY,
            null,
            null
        )
    }
}
