/*
 * Chooses the OfferCard by walking a fixed priority chain of feature checks and experiment
 * variants. The seasonal-message check runs first. Only when it is off does the no-commitment
 * check run. Only when that is also off does the social-offer variation load, and the
 * highlighting-value variation loads last, only for the social-offer CONTROL. Each step is chained
 * with flatMap or map, so a later source is reached only when no earlier step produced a card, and
 * an error from any step ends the returned Single.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.HelloFriendsNoCommitmentToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsSeasonalMessageToggle
import com.zendemex.features.hellofriends.domain.model.OfferCard
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsOfferCardUseCase(
    private val isHelloFriendsNoCommitmentEnabled: IsHelloFriendsNoCommitmentEnabled,
    private val getHelloFriendsSocialOfferVariationUseCase: GetHelloFriendsSocialOfferVariationUseCase,
    private val isHelloFriendsSeasonalMessageEnabled: IsHelloFriendsSeasonalMessageEnabled,
    private val highlightingValueForFriendVariationUseCase: GetHelloFriendsHighlightingValueForFriendVariationUseCase
) : UseCase<Unit, OfferCard> {
    /**
     * Unit params are ignored. Invoking the seasonal-message provider yields a FeatureResult, and
     * that result alone decides whether the rest of the chain runs.
     */
    override fun get(params: Unit): Single<OfferCard> {
        return isHelloFriendsSeasonalMessageEnabled()
            .flatMap { feature -> getSeasonalMessageOfferCard(feature) }
    }

    private fun getSeasonalMessageOfferCard(result: FeatureResult<HelloFriendsSeasonalMessageToggle>): Single<OfferCard> {
        // The seasonal message outranks every other card. When it is enabled, the no-commitment
        // and experiment sources are never reached.
        return if (result.isEnabled()) {
            Single.just(OfferCard.SeasonalMessage)
        } else {
            isHelloFriendsNoCommitmentEnabled()
                .flatMap { feature -> getSocialProofOfferCard(feature) }
        }
    }

    private fun getSocialProofOfferCard(result: FeatureResult<HelloFriendsNoCommitmentToggle>): Single<OfferCard> {
        // Reached only after the seasonal message was off. No-commitment outranks both
        // experiments, so the social-offer variation loads only when this is disabled too.
        return if (result.isEnabled()) {
            Single.just(OfferCard.NoCommitment)
        } else {
            getHelloFriendsSocialOfferVariationUseCase.get(Unit)
                .flatMap { getSocialProofFromBestOffer(it) }
        }
    }

    private fun getSocialProofFromBestOffer(
        variant: GetHelloFriendsSocialOfferVariationUseCase.Variation
    ): Single<out OfferCard> {
        // For example, social variation VARIATION_2 yields Friends("v2") without loading the
        // highlighting variation. Only CONTROL falls through to the second experiment.
        return when (variant) {
            GetHelloFriendsSocialOfferVariationUseCase.Variation.VARIATION_1 -> Single.just(OfferCard.SocialProof.Referrers("v1"))
            GetHelloFriendsSocialOfferVariationUseCase.Variation.VARIATION_2 -> Single.just(OfferCard.SocialProof.Friends("v2"))
            GetHelloFriendsSocialOfferVariationUseCase.Variation.CONTROL -> highlightingValueForFriendVariationUseCase.get(Unit).map { getHighlightingValueForFriendOfferCard(it) }
        }
    }

    private fun getHighlightingValueForFriendOfferCard(
        variant: GetHelloFriendsHighlightingValueForFriendVariationUseCase.Variation
    ): OfferCard {
        return when (variant) {
            GetHelloFriendsHighlightingValueForFriendVariationUseCase.Variation.VARIATION_1 -> OfferCard.HighlightingValueForFriend.SaveTime
            GetHelloFriendsHighlightingValueForFriendVariationUseCase.Variation.VARIATION_2 -> OfferCard.HighlightingValueForFriend.MealPlanning
            // This is the only path to OfferCard.None, so None means every earlier check and both
            // experiments came back as off or CONTROL.
            GetHelloFriendsHighlightingValueForFriendVariationUseCase.Variation.CONTROL -> OfferCard.None
        }
    }
}
