/*
 * Chooses the empty-wallet variant by matching the variation string the experiment provider
 * returns for a per-country key against each Variation key. The lookup runs lazily on each
 * subscription and activates the experiment.
 */
package com.zendemex.domain.delivery.header.actions.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class EmptyWalletExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider,
) : Experiment<EmptyWalletExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val value = experimentProvider.getExperimentVariation("empty_wallet_$countryCode", true)
            // An unknown or missing value falls back to CONTROL; for example "variation_2" yields
            // RAF.
            allVariants.firstOrNull { it.key == value } ?: defaultVariant
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        BANNER("variation_1"),
        RAF("variation_2")
    }

    /**
     * Read again on every load, so a change to the configured country affects the next
     * subscription.
     */
    private val countryCode get() = configurationRepository.country.code.lowercase()
}
