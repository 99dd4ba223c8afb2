/*
 * Defines a closed set of command types: loading initial data, opting out of a challenge by its
 * id, and a nested Analytics branch whose every subtype carries an entry point and a challenge
 * plus its own flags.
 */
package com.zendemex.features.challengenakedwine.optout.ui.model

import com.zendemex.route.ChallengeNakedWineRoute

internal sealed class OptOutCommand {
    data object LoadInitialData : OptOutCommand()
    data class OptOut(val challengeId: String) : OptOutCommand()

    /**
     * Each Analytics subtype re-declares entryPoint and challenge as overriding constructor
     * properties, so they count in that data class's equals, hashCode, toString and copy, and
     * passes the same values up to this base constructor.
     */
    sealed class Analytics(
        open val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
        open val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
    ) : OptOutCommand() {

        data class Display(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
            val isError: Boolean,
        ) : Analytics(entryPoint, challenge)

        data class Close(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
            val isError: Boolean,
        ) : Analytics(entryPoint, challenge)

        data class KeepWineReward(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
        ) : Analytics(entryPoint, challenge)

        /**
         * isRetry and isSuccess are separate flags, so all four combinations can be built.
         */
        data class WantCreditReward(
            override val entryPoint: ChallengeNakedWineRoute.EntryPointSource,
            override val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
            val isRetry: Boolean,
            val isSuccess: Boolean,
        ) : Analytics(entryPoint, challenge)
    }
}
