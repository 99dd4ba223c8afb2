package com.zendemex.androidapp.data.localfeaturetoggles

import com.zendemex.data.configuration.model.feature.FeatureToggle
import com.zendemex.data.configuration.model.feature.FeatureToggleState
import io.reactivex.Single
import kotlin.reflect.KClass

class UniversalToggle(
    private val featureToggleRepository: FeatureToggleRepository,
    private val allExperiments: Array<Experiment<Variant>>,
    private val versionChecker: VersionChecker
) {
    /** Checks if the given feature is enabled based on the state fetched from FeatureToggleRepository and VersionChecker **/
    fun isFeatureEnabled(toggle: FeatureToggle?): Boolean {
        return if (toggle == null) {
            false
        } else {
            // Local overrides win. Only REMOTE defers to the version check.
            when (featureToggleRepository.readFeatureStateForKey(toggle::class)) {
                FeatureToggleState.DISABLED -> false
                FeatureToggleState.ENABLED -> true
                FeatureToggleState.REMOTE -> versionChecker.isApplicable(toggle)
            }
        }
    }

    /**
     * Loads the variant of the requested experiment based on the state fetched locally or remotely from FeatureToggleRepository.
     * Any experiment or its values must be registered centrally in Dependency Injection component for this method to work properly
     */
    fun <V : Variant> loadCurrentVariant(experimentClass: KClass<out Experiment<V>>): Single<V> {
        // Matches the first registered instance of the class. Nothing registered gives an error
        // Single instead of a throw.
        val experiment: Experiment<V>? = allExperiments.filterIsInstance(experimentClass.java).firstOrNull()
        return if (experiment != null) {
            val experimentState: V? = featureToggleRepository.readExperimentStateForKey(
                experiment::class,
                experiment.allVariants
            )

            // When there is no local override, the remote state is used, and a failed remote load
            // falls back to the experiment's default variant.
            if (experimentState == null) {
                experiment.loadRemoteState()
                    .onErrorResumeNext(Single.just(experiment.defaultVariant))
            } else {
                Single.just(experimentState!!)
            }
        } else {
            Single.error(IllegalStateException("Specified Experiment is not registered in UniversalToggle. Please verify Dependency Injection is done correctly"))
        }
    }
}
