/*
 * Groups a challenge, its share details and the entry point source into one immutable data holder
 * with value equality.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.route.ChallengeNakedWineRoute

internal data class NakedWineLaunchData(
    val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
    val shareDetails: ChallengeNakedWineRoute.ShareDetails,
    val entryPointSource: ChallengeNakedWineRoute.EntryPointSource,
)
