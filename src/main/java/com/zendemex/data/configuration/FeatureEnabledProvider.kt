package com.zendemex.data.configuration

import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

/**
 * A base class that allows to verify if a Feature is enabled by taking into account the UCM
 * (Unified Configuration Management) as well as the Experiment Service toggle/experiment.
 *
 * The implementation works in order:
 * 1. Fetch the feature from the UCM
 * 2. Validate if the configuration is valid
 * 3. Verify that the experiment/service toggle is enabled
 *
 * If any of the steps fail, Disabled is returned. Otherwise, Enabled is emitted
 */
abstract class FeatureEnabledProvider<T : FeatureToggle>(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * A method to invoke the operator with the feature status.
     */
    operator fun invoke(): Single<FeatureResult<T>> {
        // The configuration is read synchronously when invoke is called, not when the returned
        // Single is subscribed, so a later subscription sees the features as they were at this
        // call.
        val feature = getToggle(configurationRepository.configuration.features)
        return if (isFeatureEnabled(feature)) {
            verifyExperimentEnabled(feature)
        } else {
            Single.just(FeatureResult.Disabled)
        }
    }

    /**
     * Short-circuit order matters: validate only runs when the universal toggle is on, which is
     * the precondition its own doc promises.
     */
    private fun isFeatureEnabled(feature: T): Boolean =
        universalToggle.isFeatureEnabled(feature) && validate(feature)

    /**
     * The experiment Single is only built when the local checks pass, so a disabled feature never
     * triggers an experiment lookup.
     */
    private fun verifyExperimentEnabled(feature: T): Single<FeatureResult<T>> =
        isExperimentEnabled().map { isExperimentEnabled ->
            if (isExperimentEnabled) FeatureResult.Enabled(feature)
            else FeatureResult.Disabled
        }

    /**
     * Used to retrieve the feature from the configuration object
     */
    protected abstract fun getToggle(features: Features): T

    /**
     * Used to tell if a configured feature should be validate and if the returned data does not fit
     * the expectations, return false. If the data is valid return true.
     *
     * This method is only called if the feature is enabled in the UCM Configuration
     */
    protected open fun validate(toggle: T) = true

    /**
     * Used to retrieve if an experiment/service toggle is enabled or not. By default
     * it should return true when no Experiment/Service toggle needs to be verified.
     */
    protected abstract fun isExperimentEnabled(): Single<Boolean>
}
