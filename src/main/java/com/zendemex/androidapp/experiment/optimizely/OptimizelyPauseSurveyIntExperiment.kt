/*
 * Chooses between CONTROL and SHOW from a per-country feature flag, but only until SHOW has been
 * picked once. The flag key is built from the country in the customer attributes. A SHOW result
 * sets the companion flag isShown, which every instance shares for the life of the process. After
 * that, loads return CONTROL without asking the provider.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class OptimizelyPauseSurveyIntExperiment(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelyPauseSurveyIntExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // isShown is read inside the callable, so its value at subscription time decides the
            // result, not its value at construction.
            if (isShown) {
                Variation.CONTROL
            } else {
                getVariation()
            }
        }
    }

    override val allVariants: Array<Variation>
        get() = Variation.values()

    override val defaultVariant: Variation
        get() = Variation.CONTROL

    /**
     * For example, country "DE" gives the key "international-pause-survey-DE", with no case
     * change; a null country would put "null" into the key.
     */
    private fun getVariation(): Variation =
        if (experimentProvider.isFeatureForUserEnabled(
                "international-pause-survey-${customerAttributesRepository.readCustomerAttributes().country}",
                true
            )
        ) {
            isShown = true
            Variation.SHOW
        } else {
            Variation.CONTROL
        }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        SHOW("show")
    }

    companion object {
        /**
         * Written only in getVariation and never reset in this class, so one SHOW keeps later
         * loads at CONTROL.
         */
        var isShown = false
            private set
    }
}
