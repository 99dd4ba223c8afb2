/*
 * Decides which highlighting-value variation to show. While the named feature flag is off it
 * returns CONTROL at once, without loading the experiment. Otherwise it loads the current variant
 * of HelloFriendsHighlightingValueForFriendExperiment through UniversalToggle and translates it
 * one-to-one into this class's own Variation enum.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsHighlightingValueForFriendExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsHighlightingValueForFriendVariationUseCase(
    private val universalToggle: UniversalToggle,
    private val featureFlag: FeatureFlagProvider,
) : UseCase<Unit, GetHelloFriendsHighlightingValueForFriendVariationUseCase.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2"),
    }

    /**
     * This is a getter, so the flag is read again on every call to get; a flag change takes effect
     * on the next call.
     */
    private val isEnabled get() = featureFlag.isEnabled("helloFriendsHighlightingValueForFriends")

    override fun get(params: Unit): Single<Variation> {
        // Falls back to control while the feature flag is off
        if (!isEnabled) return Single.just(Variation.CONTROL)

        return universalToggle
            .loadCurrentVariant(HelloFriendsHighlightingValueForFriendExperiment::class)
            .map { variant -> getVariant(variant) }
    }

    private fun getVariant(variant: HelloFriendsHighlightingValueForFriendExperiment.Variation): Variation {
        // Because this when is exhaustive over the experiment enum, adding an experiment variant
        // without a branch here fails to compile.
        return when (variant) {
            HelloFriendsHighlightingValueForFriendExperiment.Variation.CONTROL -> Variation.CONTROL
            HelloFriendsHighlightingValueForFriendExperiment.Variation.VARIATION_1 -> Variation.VARIATION_1
            HelloFriendsHighlightingValueForFriendExperiment.Variation.VARIATION_2 -> Variation.VARIATION_2
        }
    }
}
