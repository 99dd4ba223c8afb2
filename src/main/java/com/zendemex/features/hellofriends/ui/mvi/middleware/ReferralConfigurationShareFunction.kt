package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.route.screen.HelloFriendsScreen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 *  Sends the social share event based on the referral configuration
 *
 *  @property shareDetails used to send a social share event for each share target
 *  @property middleware [HelloFriendsSharingOptionsAnalyticsMiddleware] providing the tracking helper and link mapper
 *  @property shareMethod application package name, "copyToClipboard" or the chooser target
 *  @property entryPointSource EntryPointSource to get the origin and type of the tracking event
 */
internal class ReferralConfigurationShareFunction(
    private val shareDetails: ShareDetails,
    private val middleware: HelloFriendsSharingOptionsAnalyticsMiddleware,
    private val shareMethod: String,
    private val entryPointSource: HelloFriendsScreen.EntryPointSource,
) : Function<ReferralConfiguration, ObservableSource<Internal.Ignored>> {
    /**
     * Emits exactly one Ignored per configuration, after the tracking call has run.
     */
    override fun apply(t: ReferralConfiguration): ObservableSource<Internal.Ignored> {
        // A short referral link is rebuilt with the configuration's discount code, so the tracked
        // URL matches the one shared. Other share details keep their URL as given.
        val url = when (shareDetails) {
            is ShareDetails.ShortReferralLink -> middleware.shortReferralLinkMapper.apply(
                shareDetails.url,
                t.discountCode,
            )
            else -> shareDetails.url
        }
        // The discount code is sent both inside the URL and as its own field.
        middleware.socialShareTrackingHelper.sendSocialShareEvent(
            shareUrl = url,
            shareMethod = shareMethod,
            origin = entryPointSource.origin,
            type = entryPointSource.type,
            referralCode = t.discountCode,
        )
        return Observable.just(Internal.Ignored)
    }
}
