/*
 * Maps a per-country remote flag to one of two variants. The country code from the provider is
 * lowercased and put into the key template in place of the placeholder. The provider is then asked
 * whether that key is enabled. The answer is wrapped in an already-completed Single, so no async
 * work happens after subscription.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class SeamlessBoxDowngradeExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<SeamlessBoxDowngradeExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // Locale.ROOT keeps lowercasing the same on every device locale, so "DE" always becomes
        // "de" and the key becomes "seamless_box_downgrade_de".
        val countryCode = countryCodeProvider.invoke().lowercase(Locale.ROOT)
        val featureKey = FEATURE_KEY.replace(PLACEHOLDER_COUNTRY, countryCode)
        // The flag is read when loadRemoteState is called, not when the Single is subscribed.
        return if (experimentProvider.isFeatureEnabled(featureKey)) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val PLACEHOLDER_COUNTRY = "[COUNTRY]"
        private const val FEATURE_KEY = "seamless_box_downgrade_$PLACEHOLDER_COUNTRY"
    }
}
