/*
 * Chooses the chat-only delivery check-in variant by asking the experiment provider whether a
 * feature key built for the user's country is enabled, and activates the experiment during that
 * lookup. An enabled key maps to VARIATION; anything else maps to CONTROL.
 */
package com.zendemex.domain.delivery.header.actions.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInChatOnlyExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider,
) : Experiment<DeliveryCheckInChatOnlyExperiment.Variation> {

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        val countryCode = countryCodeProvider().lowercase()
        // The lowercased country code fills the %s slot, so "DE" gives
        // dsat_delivery_checkin_chat_only_mobile_de.
        val featureKey = String.format(FEATURE_KEY, countryCode)
        val isFeatureToggleEnabled = experimentProvider.isFeatureForUserEnabled(featureKey, activateExperiment = true)

        // The provider lookup has already run when loadRemoteState is called, not when the Single
        // is subscribed to.
        return if (isFeatureToggleEnabled) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation")
    }

    private companion object {
        const val FEATURE_KEY = "dsat_delivery_checkin_chat_only_mobile_%s"
    }
}
