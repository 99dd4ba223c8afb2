/*
 * Picks the time windows experiment variant by building a per-country experiment name and asking
 * the A/B provider for the variation key. The work sits inside Single.fromCallable, so the country
 * code and provider are read again on each subscription, and any exception they throw is delivered
 * as an error.
 */
package com.zendemex.domain.delivery.status.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class TimeWindowsInMyDeliveriesExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<TimeWindowsInMyDeliveriesExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation")
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // For country code "DE" the name becomes "time_windows_in_my_menu_mobile_de".
            val experimentName = "time_windows_in_my_menu_mobile_%s"
                .format(countryCodeProvider().lowercase())
            val variantKey = experimentProvider.getVariation(experimentName)
            // The match is case-sensitive, so "variation" would not match "Variation" and yields
            // CONTROL.
            allVariants.find { it.key == variantKey } ?: defaultVariant
        }

    companion object
}
