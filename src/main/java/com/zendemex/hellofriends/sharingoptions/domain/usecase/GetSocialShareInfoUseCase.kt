/*
 * Produces the message and short URL for social sharing. It runs the link-configuration and
 * freebie-flag lookups together. Then it shortens the configuration's long referral link. The
 * short link, discount and promo code form a ShortLinkConfiguration, which the mapper turns into
 * the message using the flag. The same short link is also the returned URL, and any failure
 * reaches the caller through the returned Single.
 */
package com.zendemex.hellofriends.sharingoptions.domain.usecase

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareLinkConfigurationUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetShortReferralLinkUseCase
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.hellofriends.sharingoptions.domain.mapper.HelloFriendsSocialShareLinkMapper
import com.zendemex.hellofriends.sharingoptions.domain.model.SocialShareData
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSocialShareInfoUseCase(
    private val getHelloShareLinkConfigurationUseCase: GetHelloShareLinkConfigurationUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
    private val getShortReferralLinkUseCase: GetShortReferralLinkUseCase,
    private val helloFriendsSocialShareLinkMapper: HelloFriendsSocialShareLinkMapper,
) : UseCase<Unit, SocialShareData> {

    override fun get(params: Unit): Single<SocialShareData> {
        // zip waits for both lookups. If either fails, the whole Single fails and the link is
        // never shortened.
        return Single.zip(
            getHelloShareLinkConfigurationUseCase.get(ShareDetails.EMPTY),
            isFreebieIntoHelloShareEnabledUseCase.get(Unit),
            pair()
        ).flatMap { (linkConfiguration, useHelloShareQuote) ->
            getShortReferralLinkUseCase.get(ShareDetails.LongReferralLink(linkConfiguration.referralLink, ""))
                .map {
                    SocialShareData(
                        helloFriendsSocialShareLinkMapper.apply(
                            HelloShareLinkConfiguration.ShortLinkConfiguration(linkConfiguration.discount, linkConfiguration.promoCode, it),
                            useHelloShareQuote
                        ),
                        url = it
                    )
                }
        }
    }
}
