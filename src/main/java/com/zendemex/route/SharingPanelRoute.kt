/*
 * Describes the inputs of a sharing panel as a navigation route: where it was opened from, the
 * link and message to share, an optional challenge, reward progression and translated texts, and
 * an optional callback. Nested sealed classes limit each input to a fixed set of variants, and
 * every nested type implements Serializable. The panel reports back by passing a
 * SharingPanelResult to onResult.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class SharingPanelRoute(
    val entryPoint: SharingPanelEntryPoint,
    val shareDetails: ShareDetails,
    val sharingChallenge: SharingChallenge?,
    val rewardProgression: SharingSuccessRewardProgression?,
    val translation: CDPDiscountSchemeTranslation?,
    val onResult: ((SharingPanelResult) -> Unit)?,
) : Route {

    /**
     * Each variant keeps its source in a private property and passes it to the base constructor,
     * so callers can read source on any variant.
     */
    sealed class SharingPanelEntryPoint private constructor(val source: EntryPointSource) : Serializable {
        data class Freebie(private val entryPointSource: EntryPointSource) : SharingPanelEntryPoint(entryPointSource)

        data class HelloShare(private val entryPointSource: EntryPointSource) :
            SharingPanelEntryPoint(entryPointSource)

        /**
         * Takes no constructor parameter, and its source is fixed to EntryPointSource.EMPTY.
         */
        data object Empty : SharingPanelEntryPoint(EntryPointSource.EMPTY)

        companion object {
            private val EMPTY = Empty
        }
    }

    data class EntryPointSource(val origin: String, val type: String) : Serializable {
        companion object {
            val EMPTY = EntryPointSource("", "")
        }
    }

    object SharingSuccessRewardProgression : Serializable

    sealed class ShareDetails(
        open val url: String,
        open val message: String,
    ) : Serializable {

        /**
         * Both variants override url and message with their own properties, so the data class
         * equals and copy include them.
         */
        data class ShortReferralLink(override val url: String, override val message: String) : ShareDetails(url, message)
        data class LongReferralLink(override val url: String, override val message: String) : ShareDetails(url, message)

        companion object {
            /**
             * The default is the long-link variant.
             */
            val EMPTY = LongReferralLink("", "")
        }
    }

    sealed class SharingChallenge(
        open val daysLeft: Int,
        open val handle: String,
        open val id: String,
    ) : Serializable {

        /**
         * Only this variant counts remaining shares, in sharesLeft.
         */
        data class CreditChallenge(
            val sharesLeft: Int,
            override val daysLeft: Int,
            override val handle: String,
            override val id: String,
        ) : SharingChallenge(daysLeft, handle, id)

        data class NakedWineChallenge(
            override val daysLeft: Int,
            override val handle: String,
            override val id: String,
        ) : SharingChallenge(daysLeft, handle, id)

        data object EmptyChallenge : SharingChallenge(0, "", "")
    }

    /**
     * InviteSuccess carries the count of invites sent, while Dismiss carries no data.
     */
    sealed class SharingPanelResult : Serializable {
        data object Dismiss : SharingPanelResult()
        data class InviteSuccess(val invitesSent: Int) : SharingPanelResult()
    }

    data class CDPDiscountSchemeTranslation(
        val otherOptions: String,
        val successTitle: String,
        val successDescription: String,
        val successPrimaryCta: String,
    ) : Serializable {
        companion object {
            val EMPTY = CDPDiscountSchemeTranslation("", "", "", "")
        }
    }
}
