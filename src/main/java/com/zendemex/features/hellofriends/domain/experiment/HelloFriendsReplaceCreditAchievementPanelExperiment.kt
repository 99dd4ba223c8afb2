/*
 * Resolves which variation of the achievement-panel experiment applies by asking the provider for
 * the variation key under one fixed experiment key. The key is then matched against the keys of
 * the Variation enum, with CONTROL as the fallback. The lookup runs inside Single.fromCallable, so
 * the provider is queried only when the Single is subscribed, and again on each subscription.
 */
package com.zendemex.features.hellofriends.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

/**
 * Determine which variation to show depending on [ABExperimentProvider].
 */
class HelloFriendsReplaceCreditAchievementPanelExperiment constructor(
    private val experimentProvider: ABExperimentProvider,
) : Experiment<HelloFriendsReplaceCreditAchievementPanelExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentKey = getExperimentKey()
        val variationKey = experimentProvider.getVariation(experimentKey)

        // A key that matches no variant, such as "variation_3", yields defaultVariant, which is
        // CONTROL.
        allVariants.firstNotNullOfOrNull { variant ->
            if (variant.key == variationKey) {
                variant
            } else {
                null
            }
        } ?: defaultVariant
    }

    private fun getExperimentKey(): String = "virality-replace-achievement-panel"

    companion object {}

    enum class Variation(
        override val key: String,
    ) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }
}
