/*
 * Chooses the control or the variation arm from a per-country feature flag, and reads an extra
 * boolean setting from experiment data. Both loadRemoteState and loadExtraData build their key by
 * putting the lowercased country code into a template.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider

import io.reactivex.rxjava3.core.Single

import java.util.Locale

class SeamlessBoxDowngradeExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentDataProvider: ExperimentDataProvider,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<SeamlessBoxDowngradeExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // The flag is read as soon as loadRemoteState is called, not on subscription, because
        // Single.just takes a value that is already computed.
        val isFeatureEnabled = featureExperimentProvider
            .isEnabled(featureKey)
        return Single.just(
            if (isFeatureEnabled) Variation.VARIATION else Variation.CONTROL
        )
    }

    fun loadExtraData(): Single<SeamlessBoxDowngradeExperimentData> {
        return Single.fromCallable {
            SeamlessBoxDowngradeExperimentData(
                copyChange = experimentDataProvider
                    .getBoolean(featureKey, "copy_change") ?: false
            )
        }
    }

    /**
     * The country provider is called on each access. For example, "DE" gives
     * seamless_box_downgrade_de, and Locale.ROOT keeps the lowercasing independent of the device
     * locale.
     */
    private val featureKey: String
        get() = FEATURE_KEY.replace(
            "[COUNTRY]",
            countryCodeProvider().lowercase(Locale.ROOT)
        )

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    data class SeamlessBoxDowngradeExperimentData(val copyChange: Boolean)

    companion object {

        private const val FEATURE_KEY = "seamless_box_downgrade_[COUNTRY]"
    }
}
