/*
 * Converts a LoadSharingPanelRouteLaunchData command into SharingPanelRoute launch data. Three
 * private extension functions map the command's share details, entry point source and translation
 * into their route counterparts. The result is wrapped in a Home.SharingPanelRouteLaunchDataLoaded
 * event. No use case or I/O is involved, so the work is pure mapping from the command's own
 * fields.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingPanelLaunchData
import com.zendemex.route.SharingPanelRoute
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsLoadLaunchDataMiddleware :
    SimpleMiddleware<HelloFriendsCommand.LoadSharingPanelRouteLaunchData, Internal> {
    /**
     * The launch data is built at once from the command and emitted as exactly one event through
     * Observable.just. The stream then completes.
     */
    override fun execute(command: HelloFriendsCommand.LoadSharingPanelRouteLaunchData): Observable<Internal> =
        SharingPanelLaunchData(
            shareDetails = command.shareDetails.getSharingPanelShareDetails(),
            entryPointSource = command.entryPointSource.getSharingPanelEntryPointSource(),
            translation = command.translation.getSharingPanelTranslation(),
        )
            .let { sharingPanelLaunchData ->
                Home.SharingPanelRouteLaunchDataLoaded(
                    launchData = sharingPanelLaunchData,
                )
            }
            .let { Observable.just(it) }

    /**
     * Each ShareDetails variant maps to the SharingPanelRoute variant of the same name, and url
     * and message are copied unchanged. The when expression has no else branch, so a new
     * ShareDetails subtype will not compile until it gets a branch here.
     */
    private fun ShareDetails.getSharingPanelShareDetails(): SharingPanelRoute.ShareDetails =
        when (this) {
            is ShareDetails.LongReferralLink -> SharingPanelRoute.ShareDetails.LongReferralLink(
                url = url,
                message = message,
            )

            is ShareDetails.ShortReferralLink -> SharingPanelRoute.ShareDetails.ShortReferralLink(
                url = url,
                message = message,
            )
        }

    /**
     * Origin and type are copied field by field into the route's own EntryPointSource type.
     */
    private fun HelloFriendsScreen.EntryPointSource.getSharingPanelEntryPointSource() =
        SharingPanelRoute.EntryPointSource(
            origin = origin,
            type = type,
        )

    /**
     * This flattens the nested sharingPanelSuccess object into the route translation's separate
     * success title, description and primary CTA fields.
     */
    private fun CDPDiscountSchemeTranslation.getSharingPanelTranslation() = when (this) {
        is CDPDiscountSchemeTranslation.Data -> SharingPanelRoute.CDPDiscountSchemeTranslation(
            otherOptions = sharingPanelOtherOptions,
            successTitle = sharingPanelSuccess.title,
            successDescription = sharingPanelSuccess.description,
            successPrimaryCta = sharingPanelSuccess.primaryCta,
        )

        // With no translation data the result is null, not an empty object. The launch data's
        // translation is then null.
        CDPDiscountSchemeTranslation.NoData -> null
    }
}
