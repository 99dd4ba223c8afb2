/*
 * Finds out which week-over-week early check-in variant the user is in by asking the provider for
 * a variation string under a per-country key. It also activates that experiment on demand. The key
 * is rebuilt from countryCodeProvider on each access, so loadRemoteState and activate always use
 * the current country.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class EarlyCheckInWeekOverWeekExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : ExperimentManuallyActivable<EarlyCheckInWeekOverWeekExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        TWICE("twice"),
        THRICE("thrice")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val variantKey = experimentProvider.getExperimentVariation(
                experimentKey,
                true,
                false
            )
            // Any string that matches no key, including one the provider did not set, falls back
            // to CONTROL; "thrice" maps to THRICE.
            allVariants.find { it.key == variantKey } ?: defaultVariant
        }
    }

    override fun activate(): Completable {
        // fromCallable defers activation until the Completable is subscribed.
        return Completable.fromCallable {
            experimentProvider.activateExperiment(experimentKey, true)
        }
    }

    /**
     * For example, a country code of "NL" gives "er-early_checkin_wow_nl".
     */
    private val experimentKey
        get() = "er-early_checkin_wow_${countryCodeProvider().lowercase()}"
}
