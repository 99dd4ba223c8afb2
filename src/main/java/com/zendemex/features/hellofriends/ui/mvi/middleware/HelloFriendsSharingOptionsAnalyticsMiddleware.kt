/*
 * Records share analytics for the hello-friends sharing options and emits only Internal.Ignored,
 * so the MVI loop gets no state change from it. A command that names a concrete share target first
 * loads the customer, then that customer's referral configuration, and hands it to
 * ReferralConfigurationShareFunction, which builds the URL and sends the share event. That
 * function reads socialShareTrackingHelper and shortReferralLinkMapper from this middleware, which
 * is why those two properties are not private. Opening the chooser is tracked at once, without
 * loading any data.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.mapper.HelloFriendsShortReferralLinkMapper
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.hellofriends.sharingoptions.domain.tracking.HelloFriendsSocialShareTrackingHelper
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsSharingOptionsAnalyticsMiddleware(
    val socialShareTrackingHelper: HelloFriendsSocialShareTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val referralRepository: ReferralRepository,
    val shortReferralLinkMapper: HelloFriendsShortReferralLinkMapper,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.SharingOptions, Internal> {

    /**
     * Both command kinds can end in the same target event: ChooserTarget already carries the
     * chosen target string, while OtherTarget must first be unpacked from its launch data.
     */
    override fun execute(command: HelloFriendsCommand.Analytics.SharingOptions): Observable<Internal> = when (command) {
        is HelloFriendsCommand.Analytics.SharingOptions.ChooserTarget -> sendSocialShareTargetEvent(
            command.shareDetails,
            command.target,
            command.entryPointSource,
        )
        is HelloFriendsCommand.Analytics.SharingOptions.OtherTarget -> sendSocialShareOtherTargetEvent(command)
    }

    /**
     * Picks the share method from the launch data: App uses its package name and CopyToClipboard
     * uses COPY_TO_CLIPBOARD. Chooser only records that the chooser was opened, because no target
     * is known yet.
     */
    private fun sendSocialShareOtherTargetEvent(
        command: HelloFriendsCommand.Analytics.SharingOptions.OtherTarget,
    ): Observable<Internal> =
        when (val sharingOptionLaunchData = command.sharingOptionLaunchData) {
            is SharingOptionLaunchData.App -> sendSocialShareTargetEvent(
                command.sharingOptionLaunchData.shareDetails,
                command.sharingOptionLaunchData.packageName,
                command.entryPointSource,
            )
            is SharingOptionLaunchData.CopyToClipboard -> sendSocialShareTargetEvent(
                command.sharingOptionLaunchData.shareDetails,
                COPY_TO_CLIPBOARD,
                command.entryPointSource,
            )
            is SharingOptionLaunchData.Chooser -> sendLaunchSocialShareEvent(command.entryPointSource)
            // Empty sends no event and just emits Ignored.
            SharingOptionLaunchData.Empty -> Observable.just(Internal.Ignored)
        }

    private fun sendSocialShareTargetEvent(
        shareDetails: ShareDetails,
        shareMethod: String,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ): Observable<Internal> {
        // No event is sent until this chain is subscribed. If loading the customer or the
        // configuration fails, the error goes to the subscriber and nothing is tracked.
        return customerRepository.getCustomer(false)
            .flatMap {
                // The configuration is looked up by the loaded customer's uuid, and its discount
                // code becomes the event's referral code.
                referralRepository.getReferralConfiguration(false, it.uuid)
                    .toObservable()
                    .flatMap(
                        ReferralConfigurationShareFunction(
                            shareDetails,
                            this,
                            shareMethod,
                            entryPointSource,
                        ),
                    )
            }
    }

    private fun sendLaunchSocialShareEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ): Observable<Internal> {
        // The event is sent when this method runs, not when the returned Observable is subscribed.
        socialShareTrackingHelper.sendLaunchSocialShareEvent(
            origin = entryPointSource.origin,
            type = entryPointSource.type,
        )
        return Observable.just(Internal.Ignored)
    }

    private companion object {
        const val COPY_TO_CLIPBOARD = "copyToClipboard"
    }
}
