/*
 * Builds the data needed to open one of two follow-on destinations and emits it as a single
 * LaunchDataLoaded event. The hello-friends path gets a flat string map of the entry point. The
 * sharing-panel path gets a SharingPaneLaunchData whose entry point, share details and challenge
 * are each copied into SharingPanelRoute types. All conversion happens eagerly in execute.
 */
package com.zendemex.features.challengenakedwine.landing.ui.middleware

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.features.challengenakedwine.landing.ui.model.SharingPaneLaunchData
import com.zendemex.route.ChallengeNakedWineRoute
import com.zendemex.route.SharingPanelRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadLaunchDataMiddleware :
    SimpleMiddleware<LandingCommand.LoadLaunchData, LandingEvent.Internal> {

    override fun execute(command: LandingCommand.LoadLaunchData): Observable<LandingEvent.Internal> {
        // Both LoadLaunchData subtypes must be covered here, and each one yields its own
        // LaunchDataLoaded variant.
        val launchDataLoaded = when (command) {
            is LandingCommand.LoadLaunchData.HelloFriends -> {
                LandingEvent.Internal.LaunchDataLoaded.HelloFriendsLaunchDataLoaded(
                    launchData = getHelloFriendsLaunchData(entryPoint = command.entryPoint),
                )
            }

            is LandingCommand.LoadLaunchData.SharingPanel -> {
                LandingEvent.Internal.LaunchDataLoaded.SharingPanelLaunchDataLoaded(
                    launchData = getSharingPanelLaunchData(command),
                )
            }
        }
        return Observable.just(launchDataLoaded)
    }

    /**
     * The map has exactly two entries, keyed by ORIGIN and TYPE. For example, origin "home" and
     * type "banner" give {origin=home, type=banner}.
     */
    private fun getHelloFriendsLaunchData(entryPoint: ChallengeNakedWineRoute.EntryPointSource): Map<String, String> =
        mapOf(
            ORIGIN to entryPoint.origin,
            TYPE to entryPoint.type,
        )

    private fun getSharingPanelLaunchData(
        command: LandingCommand.LoadLaunchData.SharingPanel,
    ): SharingPaneLaunchData {
        return SharingPaneLaunchData(
            entryPoint = SharingPanelRoute.SharingPanelEntryPoint.HelloShare(
                entryPointSource = SharingPanelRoute.EntryPointSource(
                    origin = command.entryPoint.origin,
                    type = command.entryPoint.type,
                ),
            ),
            shareDetails = getSharingPanelShareDetails(shareDetails = command.shareDetails),
            challenge = getSharingPanelChallenge(challenge = command.challenge),
        )
    }

    /**
     * This works in the opposite direction to ShareDetailsMapper: it takes the hello-friends model
     * and returns the sharing-panel route model, keeping the url, message and long or short kind.
     */
    private fun getSharingPanelShareDetails(shareDetails: ShareDetails): SharingPanelRoute.ShareDetails {
        return when (shareDetails) {
            is ShareDetails.LongReferralLink -> {
                SharingPanelRoute.ShareDetails.LongReferralLink(
                    url = shareDetails.url,
                    message = shareDetails.message,
                )
            }

            is ShareDetails.ShortReferralLink -> {
                SharingPanelRoute.ShareDetails.ShortReferralLink(
                    url = shareDetails.url,
                    message = shareDetails.message,
                )
            }
        }
    }

    private fun getSharingPanelChallenge(
        challenge: ChallengeNakedWineRoute.NakedWineChallenge,
    ): SharingPanelRoute.SharingChallenge.NakedWineChallenge {
        // Only daysLeft, handle and id are carried over, and this day count comes from the
        // command's challenge.
        return SharingPanelRoute.SharingChallenge.NakedWineChallenge(
            daysLeft = challenge.daysLeft,
            handle = challenge.handle,
            id = challenge.id,
        )
    }

    companion object {
        private const val ORIGIN = "origin"
        private const val TYPE = "type"
    }
}
