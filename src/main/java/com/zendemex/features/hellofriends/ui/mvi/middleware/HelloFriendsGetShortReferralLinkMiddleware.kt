/*
 * Fetches a short referral link and the freebie-into-hello-share flag in parallel on the io
 * scheduler, pairs them with zip, and turns the pair into either Home.ShortReferralLinkFetched or
 * Internal.Ignored. For a new link, it builds a short-link configuration from the command's
 * discount, its promo code and the new link. The social share mapper then composes the share
 * message from that configuration and the flag. An error from either source is logged and replaced
 * by Internal.Ignored instead of failing the stream.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.usecase.GetShortReferralLinkUseCase
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.hellofriends.sharingoptions.domain.mapper.HelloFriendsSocialShareLinkMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class HelloFriendsGetShortReferralLinkMiddleware(
    private val getShortReferralLinkUseCase: GetShortReferralLinkUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
    private val socialShareLinkMapper: HelloFriendsSocialShareLinkMapper,
) : SimpleMiddleware<HelloFriendsCommand.GetShortReferralLink, Internal> {

    override fun execute(command: HelloFriendsCommand.GetShortReferralLink): Observable<Internal> {
        // zip emits only after both sources have emitted a value. If either completes without a
        // value, nothing is emitted.
        return Observable.zip(
            getShortReferralLinkUseCase.get(command.shareDetails).subscribeOn(Schedulers.io()).toObservable(),
            isFreebieIntoHelloShareEnabledUseCase.get(Unit).subscribeOn(Schedulers.io()).toObservable(),
        ) { shortReferralLink, isFreebieEnabled ->
            if (shortReferralLink == command.shareDetails.url) {
                Internal.Ignored
            } else {
                val linkConfiguration = HelloShareLinkConfiguration.ShortLinkConfiguration(
                    discount = command.linkConfiguration.discount,
                    promoCode = command.linkConfiguration.promoCode,
                    referralLink = shortReferralLink,
                )
                // The fetched short link is both the share URL and the referralLink inside the
                // configuration the message is built from, so the two always match.
                val shareDetails = ShareDetails.ShortReferralLink(
                    url = shortReferralLink,
                    message = socialShareLinkMapper.apply(
                        linkConfiguration,
                        isFreebieEnabled,
                    ),
                )
                Home.ShortReferralLinkFetched(shareDetails = shareDetails, linkConfiguration = linkConfiguration)
            }
        }.onErrorReturn {
            // The error is logged at info level and onErrorReturn emits Internal.Ignored, so a
            // failed fetch completes the stream normally instead of ending it with an error.
            Timber.i(it)
            Internal.Ignored
        }
    }
}
