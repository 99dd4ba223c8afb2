/*
 * Supplies the pause-survey experiment variant from a per-country feature flag. loadRemoteState
 * runs its check only when the Single is subscribed. The first load whose flag check passes sets a
 * flag held in the companion object, which all instances share. Every later load then returns
 * CONTROL without asking the provider again.
 */
package com.zendemex.domain.delivery.pausesurvey.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

import java.util.Locale

/**
 *  Experiment that targets the international pause survey segment by country.
 *  Used within ShouldShowPauseSurveyUseCase.
 */
@Suppress("MagicNumber")
internal class PauseSurveyIntExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<PauseSurveyIntExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        if (isShown) Variation.CONTROL else getVariation()
    }

    private fun getVariation(): Variation {
        // Locale.ROOT keeps the uppercase country code independent of the device language, so the
        // flag name stays the same on every device.
        val myCountryName = "international-pause-survey-${configurationRepository.country.code.uppercase(Locale.ROOT)}"
        return if (experimentProvider.isFeatureForUserEnabled(stringFlag = myCountryName, defaultFlag = true)) {
            // After this, loadRemoteState skips the provider and answers CONTROL.
            isShown = true
            Variation.SHOW
        } else {
            Variation.CONTROL
        }
    }

    /**
     * Set once the survey variation has been shown, so later loads fall back to the control variation.
     */
    companion object {
        private var isShown: Boolean = false
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"), SHOW("show")
    }
}
