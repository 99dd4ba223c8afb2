/*
 * Defines the closed set of landing-screen events in two sealed branches, Ui and Internal, so a
 * `when` over either branch or the whole hierarchy can be exhaustive without an else case. Events
 * that carry data are data classes, and the rest are data objects with value equality and a
 * readable toString.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.route.ChallengeNakedWineRoute

sealed class LandingEvent {

    sealed class Ui : LandingEvent() {

        /**
         * Init takes the route's ShareDetails type, while InitialDataLoaded carries the core
         * hellofriends ShareDetails; they are distinct types despite the shared name.
         */
        data class Init(
            val entryPointSource: ChallengeNakedWineRoute.EntryPointSource,
            val challenge: ChallengeNakedWineRoute.NakedWineChallenge,
            val shareDetails: ChallengeNakedWineRoute.ShareDetails
        ) : Ui()

        data object OnOptOutNavigationRequested : Ui()

        data object OnOptOutNavigationCompleted : Ui()

        data object OnHelloFriendsNavigationCompleted : Ui()

        data object OnSharingPanelNavigationCompleted : Ui()

        data object OnHomeNavigationCompleted : Ui()

        data object Exit : Ui()

        data object SendInvite : Ui()

        data object LoadHelloFriendsLaunchData : Ui()
    }

    sealed class Internal : LandingEvent() {

        data class InitialDataLoaded(
            val screenModel: LandingUiModel,
            val shareDetails: ShareDetails
        ) : Internal()

        /**
         * Grouping both launch-data results under one sealed parent lets a handler match either
         * kind with a single is-check or branch on the concrete subtype.
         */
        sealed class LaunchDataLoaded : Internal() {

            data class HelloFriendsLaunchDataLoaded(
                val launchData: Map<String, String>
            ) : LaunchDataLoaded()

            data class SharingPanelLaunchDataLoaded(
                val launchData: SharingPaneLaunchData
            ) : LaunchDataLoaded()
        }

        data object OnOptOutNavigationTracked : Internal()

        data object OnCloseTracked : Internal()
    }
}
