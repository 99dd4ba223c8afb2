/*
 * Lists the commands the landing screen can issue as a closed sealed hierarchy: an initial load,
 * two ways of launching further screens, and four analytics events. A `when` over LandingCommand
 * can therefore cover every case.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.route.ChallengeNakedWineRoute

sealed class LandingCommand {

    /**
     * Takes the route's own ShareDetails type, not the core ShareDetails that SharingPanel uses.
     */
    data class LoadInitialData(
        val shareDetails: ChallengeNakedWineRoute.ShareDetails,
        val daysLeft: Int
    ) : LandingCommand()

    /**
     * The two launch targets share this parent so they can be handled as one group.
     */
    sealed class LoadLaunchData : LandingCommand() {

        data class SharingPanel(
            val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            val shareDetails: ShareDetails,
            val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        ) : LoadLaunchData()

        data class HelloFriends(
            val entryPoint: ChallengeNakedWineRoute.EntryPointSource
        ) : LoadLaunchData()
    }

    /**
     * Each data subclass overrides these open properties. That puts entryPoint and challenge in
     * its equals, toString and copy, and lets a handler read them from any Analytics value without
     * checking its subtype.
     */
    sealed class Analytics(
        open val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
        open val challenge: ChallengeNakedWineRoute.NakedWineChallenge
    ) : LandingCommand() {

        data class Display(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        ) : Analytics(entryPoint, challenge)

        data class Close(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        ) : Analytics(entryPoint, challenge)

        data class OptOutCta(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        ) : Analytics(entryPoint, challenge)

        data class SendInviteCta(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge
        ) : Analytics(entryPoint, challenge)
    }
}
