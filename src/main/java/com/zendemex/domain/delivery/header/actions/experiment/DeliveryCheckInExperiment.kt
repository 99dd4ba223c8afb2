/*
 * Chooses the delivery check-in variant by asking the experiment provider whether a feature key
 * built for the user's country is enabled, and activates the experiment during that lookup. An
 * enabled key gives VARIATION, otherwise CONTROL.
 */
package com.zendemex.domain.delivery.header.actions.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<DeliveryCheckInExperiment.Variation> {

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val countryCode = countryCodeProvider().lowercase()
            val featureKey = String.format(FEATURE_KEY, countryCode)
            // For country "NL" the key becomes dsat_delivery_checkin_mobile_nl.
            val isFeatureToggleEnabled = experimentProvider.isFeatureForUserEnabled(featureKey, activateExperiment = true)

            if (isFeatureToggleEnabled) Variation.VARIATION else Variation.CONTROL
        }

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation"),
    }

    private companion object {
        const val FEATURE_KEY = "dsat_delivery_checkin_mobile_%s"
    }
}
