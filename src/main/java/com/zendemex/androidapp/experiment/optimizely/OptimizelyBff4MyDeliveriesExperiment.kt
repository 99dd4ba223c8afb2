/*
 * Chooses this user's variant of an experiment keyed by the customer's country. A user with an
 * empty user id gets CONTROL. Any other user gets VARIATION only if the experiment provider
 * enables the country-specific key for them, and CONTROL otherwise.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

internal class OptimizelyBff4MyDeliveriesExperiment(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelyBff4MyDeliveriesExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        val customerAttributes = customerAttributesRepository.readCustomerAttributes()
        // An empty user id returns CONTROL straight away, without building a key or asking the
        // experiment provider.
        return if (customerAttributes.userId.isEmpty()) {
            Single.just(Variation.CONTROL)
        } else {
            // The key ends with the lower-cased country, so "DE" gives
            // "bff_in_my_deliveries_and_de". A null country is appended as the text "null".
            val experimentKey = "bff_in_my_deliveries_and_" +
                    customerAttributes.country?.toLowerCase()

            if (experimentProvider.isFeatureForUserEnabled(
                    experimentKey = experimentKey
                )
            ) {
                Single.just(Variation.VARIATION)
            } else {
                Single.just(
                    Variation.CONTROL
                )
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

}
