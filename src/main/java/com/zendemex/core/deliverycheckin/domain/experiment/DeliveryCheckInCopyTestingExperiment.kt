/*
 * Reads and enrols the user in a remote A/B test on delivery check-in copy. loadRemoteState asks
 * the country handler for a variation string under the experiment key and matches it against the
 * Variation keys. activate allocates the user to the same key.
 */
package com.zendemex.core.deliverycheckin.domain.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInCopyTestingExperiment(
    private val aBTestingFeatureHandlerForCountry: ABTestingFeatureHandlerForCountry
) : ExperimentManuallyActivable<DeliveryCheckInCopyTestingExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return aBTestingFeatureHandlerForCountry.getVariation(EXPERIMENT_KEY, true)
            .map { variation ->
                allVariants.firstOrNull { it.key == variation } ?: defaultVariant
            }
    }

    override fun activate(): Completable {
        return aBTestingFeatureHandlerForCountry.allocate(EXPERIMENT_KEY)
    }

    companion object {
        /**
         * The %s placeholder is left unformatted here, and the template itself is handed to the
         * handler.
         */
        private const val EXPERIMENT_KEY = "delivery_checkin_guided_approach_android_%s"
    }

    /**
     * Each key must equal the remote variation name exactly for loadRemoteState to select it.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), TEST("Test");
    }
}
