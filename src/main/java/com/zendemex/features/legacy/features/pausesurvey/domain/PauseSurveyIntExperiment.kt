/*
 * Decides for each country whether a pause-survey experiment shows, and loads the answer lazily as
 * an RxJava Single. The experiment key joins a fixed prefix with the upper-case country code. The
 * variant is SHOW only when the feature provider enables that key and the data provider's boolean
 * flag for it is true. Otherwise it is CONTROL, which is also the default.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class PauseSurveyIntExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentDataProvider: ExperimentDataProvider,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<PauseSurveyIntExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * fromCallable defers the lookups until subscription, and any exception they throw reaches the
     * subscriber through onError.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable { getVariation() }

    private fun getVariation(): Variation {
        val code = configurationRepository.country.code.uppercase(Locale.ROOT)
        // For example, country code "de" gives "international-pause-survey-DE"; Locale.ROOT keeps
        // the upper-casing independent of the device language.
        val experiment = "international-pause-survey-$code"
        // A missing flag (null) counts as false.
        val enable = experimentDataProvider.getBoolean(experiment, "android") ?: false
        val isEligible = featureExperimentProvider.isEnabled(experiment) && enable
        return if (isEligible) Variation.SHOW else Variation.CONTROL
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        SHOW("show")
    }

    companion object
}
