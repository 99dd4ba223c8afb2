/*
 * Navigation route carrying the entry point, the challenge and its share details. Each nested
 * payload is Serializable and offers an EMPTY placeholder instance.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class ChallengeNakedWineRoute(
    val entryPointSource: EntryPointSource,
    val challenge: NakedWineChallenge,
    val shareDetails: ShareDetails
) : Route {

    /**
     * Sealed with a private constructor, so the two nested link kinds below are its only subtypes.
     * Each one overrides url and message.
     */
    sealed class ShareDetails private constructor(
        open val url: String,
        open val message: String
    ) : Serializable {

        companion object {
            /**
             * The placeholder uses the long-link variant with an empty url and message.
             */
            val EMPTY = LongReferralLink("", "")
        }

        data class ShortReferralLink(override val url: String, override val message: String) : ShareDetails(url, message)

        data class LongReferralLink(override val url: String, override val message: String) : ShareDetails(url, message)
    }

    data class EntryPointSource(val origin: String, val type: String) : Serializable {
        companion object {
            val EMPTY = EntryPointSource("", "")
        }
    }

    data class NakedWineChallenge(val id: String, val handle: String, val daysLeft: Int) : Serializable {
        companion object {
            /**
             * The placeholder has a blank id and handle and a daysLeft of 0.
             */
            val EMPTY = NakedWineChallenge("", "", 0)
        }
    }
}
