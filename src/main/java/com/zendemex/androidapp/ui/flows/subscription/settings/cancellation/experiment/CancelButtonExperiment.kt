/*
 * Chooses which cancel-button variation a user sees, based on remote configuration. If the
 * hideCancellation feature is absent or disabled, the user gets CONTROL. If it is rolled out, the
 * user gets VARIATION1. Otherwise the per-country experiment assignment from
 * CancelButtonVariationProvider decides.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class CancelButtonExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val cancelButtonVariationProvider: CancelButtonVariationProvider
) : Experiment<CancelButtonExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * fromCallable reads the configuration only when the Single is subscribed. The enabled check
     * must stay first: a null hideCancellation yields CONTROL there, before isRolledOut's
     * requireNotNull is reached.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        when {
            isExperimentEnabled().not() -> Variation.CONTROL
            isRolledOut() -> Variation.VARIATION1
            else -> cancelButtonVariationProvider.get()
        }
    }

    private fun isRolledOut(): Boolean {
        return requireNotNull(configurationRepository.configuration.features.hideCancellation).rollout
    }

    private fun isExperimentEnabled(): Boolean {
        return configurationRepository.configuration.features.hideCancellation?.isRemotelyEnabled ?: false
    }

    companion object {}

    /**
     * Each variation string is compared exactly with the value from the experiment provider, so
     * the strings must match the remote assignment names.
     */
    enum class Variation(val variation: String) : Variant {
        CONTROL("control"),
        VARIATION1("variation_1"),
        VARIATION2("variation_2")
    }
}
