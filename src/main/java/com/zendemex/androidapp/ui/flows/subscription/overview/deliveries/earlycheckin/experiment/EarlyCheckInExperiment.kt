/*
 * Decides whether a user sees early check-in by reading two feature flags from the experiment
 * provider: one keyed to the user's country and one shared by other markets. The flags are read
 * lazily inside the Single, so nothing is queried until it is subscribed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class EarlyCheckInExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<EarlyCheckInExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // The country code is lowercased, so "DE" gives the key "early_check-in_de".
            val countryCode = configurationRepository.country.code.lowercase()
            val countrySpecific = experimentProvider.isFeatureForUserEnabled("${EXPERIMENT_NAME}_$countryCode", cacheTheResult = true)
            // This is the shared flag "early_check-in_othermarkets", checked for every country.
            val otherMarkets = experimentProvider.isFeatureForUserEnabled("${EXPERIMENT_NAME}_$SUFFIX_FOR_OTHER_COUNTRIES", cacheTheResult = true)
            // Either flag being on gives VARIATION. Only both off gives CONTROL; for example,
            // countrySpecific=false with otherMarkets=true still yields VARIATION.
            if (!countrySpecific && !otherMarkets) Variation.CONTROL else Variation.VARIATION
        }
    }

    enum class Variation(val variation: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val EXPERIMENT_NAME = "early_check-in"
        private const val SUFFIX_FOR_OTHER_COUNTRIES = "othermarkets"
    }
}
