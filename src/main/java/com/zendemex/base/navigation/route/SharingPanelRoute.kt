/*
 * Describes a sharing panel destination as a Route: where it was opened from, optional challenge
 * and reward data, and an optional callback that receives either a dismissal or an invite success.
 * The nested types implement Serializable, so their values can be written out with standard Java
 * serialization.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class SharingPanelRoute(
    val entryPoint: SharingPanelEntryPoint,
    val sharingChallenge: SharingChallenge?,
    val rewardProgression: SharingSuccessRewardProgression?,
    val onResult: ((SharingPanelResult) -> Unit)?,
) : Route {

    sealed class SharingPanelEntryPoint(val source: EntryPointSource) : Serializable {

        object Empty : SharingPanelEntryPoint(EntryPointSource.EMPTY)

        /**
         * Freebie and HelloShare hold the same data, so only the subclass tells them apart when
         * matching.
         */
        data class Freebie(private val entryPointSource: EntryPointSource) : SharingPanelEntryPoint(entryPointSource)

        data class HelloShare(private val entryPointSource: EntryPointSource) : SharingPanelEntryPoint(entryPointSource)

        companion object {
            private val EMPTY: SharingPanelEntryPoint = Empty
        }
    }

    data class SharingChallenge(
        val sharesLeft: Int,
        val daysLeft: Int,
        val handle: String,
    ) : Serializable

    object SharingSuccessRewardProgression : Serializable

    sealed class SharingPanelResult : Serializable {

        object Dismiss : SharingPanelResult()

        data class InviteSuccess(val invitesSent: Int) : SharingPanelResult()
    }

    data class EntryPointSource(val origin: String, val type: String) : Serializable {

        companion object {
            /**
             * Both fields are blank; the Empty entry point uses this as its source.
             */
            val EMPTY = EntryPointSource("", "")
        }
    }
}
