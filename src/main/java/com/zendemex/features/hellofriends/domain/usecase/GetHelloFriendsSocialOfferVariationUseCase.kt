/*
 * Resolves the social-offer variation in two stages. First comes a synchronous feature-flag check.
 * Only if the flag is on does it load the social-proof experiment's current variant and map it
 * onto the local Variation enum. With the flag off it returns CONTROL without calling
 * UniversalToggle, and GetHelloFriendsOfferCardUseCase treats that CONTROL as the cue to consult
 * the highlighting-value variation.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsSocialProofExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsSocialOfferVariationUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, GetHelloFriendsSocialOfferVariationUseCase.Variation> {
    /**
     * Runs when get is called, before any Single is built, so the flag is read at call time rather
     * than at subscription.
     */
    private fun isEnabled(): Boolean {
        return featureFlag.isEnabled(HELLO_FRIENDS_SOCIAL_PROOF_FEATURE_FLAG)
    }

    override fun get(params: Unit): Single<Variation> {
        return if (isEnabled()) {
            universalToggle.loadCurrentVariant(HelloFriendsSocialProofExperiment::class)
                .map { getVariant(it) }
        } else {
            // Flag-off returns the same CONTROL value that a real control assignment produces, so
            // callers cannot tell the two cases apart.
            Single.just(Variation.CONTROL)
        }
    }

    /**
     * Exhaustive one-to-one mapping: each experiment value maps to the local constant with the
     * same name.
     */
    private fun getVariant(variant: HelloFriendsSocialProofExperiment.Variation): Variation {
        return when (variant) {
            HelloFriendsSocialProofExperiment.Variation.CONTROL -> Variation.CONTROL
            HelloFriendsSocialProofExperiment.Variation.VARIATION_1 -> Variation.VARIATION_1
            HelloFriendsSocialProofExperiment.Variation.VARIATION_2 -> Variation.VARIATION_2
        }
    }

    companion object {
        private const val HELLO_FRIENDS_SOCIAL_PROOF_FEATURE_FLAG = "helloFriendsSocialProof"
    }

    /**
     * The keys "control", "variation_1" and "variation_2" are the Variant keys exposed for these
     * constants.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }
}
