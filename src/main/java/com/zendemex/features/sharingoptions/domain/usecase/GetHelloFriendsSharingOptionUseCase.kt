/*
 * Picks which sharing option the hello friends share flow gets, based on the experiment variation
 * passed in Params. get sends VARIATION to a WithCTA result built from the params and CONTROL to
 * None. Each result is returned through Single.just, so it exists before anyone subscribes.
 */
package com.zendemex.features.sharingoptions.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.hellofriends.domain.model.OfferCard
import com.zendemex.features.sharingoptions.domain.model.HelloFriendsSharingOptions
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsSharingOptionUseCase : UseCase<GetHelloFriendsSharingOptionUseCase.Params, HelloFriendsSharingOptions> {

    override fun get(params: Params): Single<HelloFriendsSharingOptions> =
        when (params.variation) {
            HelloFriendsSharingOptionVariationUseCase.Variation.VARIATION -> getHelloFriendsSharingCTA(params)
            // CONTROL ignores the credit amount and both flags.
            HelloFriendsSharingOptionVariationUseCase.Variation.CONTROL -> Single.just(HelloFriendsSharingOptions.None)
        }

    /**
     * Copies creditAmount and both flags from params as they are. offerCard is always
     * OfferCard.None, since Params has no field for it.
     */
    private fun getHelloFriendsSharingCTA(
        params: Params
    ): Single<HelloFriendsSharingOptions> = Single.just(
        HelloFriendsSharingOptions.WithCTA(
            creditAmount = params.creditAmount,
            isFreebieIntoHelloShareEnabled = params.isFreebieIntoHelloShareEnabled,
            offerCard = OfferCard.None,
            isNewLayoutEnabled = params.isNewLayoutEnabled
        )
    )

    data class Params(
        val variation: HelloFriendsSharingOptionVariationUseCase.Variation,
        val creditAmount: ReferralAmount,
        val isFreebieIntoHelloShareEnabled: Boolean,
        val isNewLayoutEnabled: Boolean
    )
}
