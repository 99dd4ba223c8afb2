/*
 * Decides the collections and filtering variant from a per-country feature flag and reads a
 * comma-separated list of handles stored under that same key. Both loadRemoteState and
 * loadExtraData rebuild the key from the current country code on every call, so a changed country
 * reads a different flag.
 */
package com.zendemex.food.collections.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.food.collections.domain.experiment.CollectionsAndFilteringExperiment.Variation.CONTROL
import com.zendemex.food.collections.domain.experiment.CollectionsAndFilteringExperiment.Variation.VARIATION
import io.reactivex.rxjava3.core.Single

class CollectionsAndFilteringExperiment(
    private val countryCodeProvider: () -> String,
    private val featureExperimentProvider: FeatureExperimentProvider,
    private val experimentDataProvider: ExperimentDataProvider,
) : Experiment<CollectionsAndFilteringExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = CONTROL

    /**
     * Single.just reads the flag when this method is called, not when the Single is subscribed. An
     * enabled flag gives VARIATION and anything else gives CONTROL.
     */
    override fun loadRemoteState(): Single<Variation> {

        return Single.just(
            if (featureExperimentProvider.isEnabled(buildFeatureFlagKey())) {
                VARIATION
            } else {
                CONTROL
            },
        )
    }

    fun loadExtraData(): Single<CollectionsAndFilteringExperimentData> {
        return Single.just(
            CollectionsAndFilteringExperimentData(
                handles = getExperimentData(buildFeatureFlagKey()),
            ),
        )
    }

    /**
     * A missing value gives an empty list through orEmpty. An empty string splits to [""], which
     * is mapped to an empty list. "a,b" gives [a, b].
     */
    private fun getExperimentData(featureKey: String) = experimentDataProvider.getString(featureKey, "display_collections_handles")
        ?.split(",")
        .orEmpty()
        .let {
            if (it == listOf("")) {
                emptyList()
            } else {
                it
            }
        }

    private fun buildFeatureFlagKey(): String {
        // A country code of "DE" yields "collections_filtering_de".
        return "collections_filtering_${countryCodeProvider().lowercase()}"
    }

    companion object {}

    enum class Variation(override val key: String) : Variant {
        CONTROL(key = "control"),
        VARIATION(key = "variation"),
    }
}
