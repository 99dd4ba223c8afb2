/*
 * Reads a per-country remote flag to choose CONTROL or VARIATION and, separately, parses a list of
 * segmented promotions from that same flag's experiment data. Both methods build the key the same
 * way from the current country code, so for a given country they address the same entry.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.core.reactivationsection.domain.model.ReactivationPromoSegmentedData
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

import java.util.Locale

@Suppress("EXPERIMENTAL_API_USAGE")
class ReactivationPromoSegmentationExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<ReactivationPromoSegmentationExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // Locale.ROOT keeps lowercasing independent of the device locale; "DE" gives "de" and
            // the key reactivation_promo_banner_segmentation_de.
            val country = countryCodeProvider().lowercase(Locale.ROOT)
            val key = String.format(BASE_KEY, country)

            when (experimentProvider.isFeatureEnabled(key)) {
                true -> Variation.VARIATION
                false -> Variation.CONTROL
            }
        }

    /**
     * Unlike loadRemoteState, this runs at call time, so a provider exception is thrown here
     * rather than emitted.
     */
    fun loadExtraData(): Single<ExperimentData> {
        val country = countryCodeProvider().lowercase(Locale.ROOT)
        val key = String.format(BASE_KEY, country)

        // A missing or non-List "promotions" value gives an empty list, so no segments are
        // returned.
        val result = experimentProvider.getExperimentData(key, "segmentation").get("promotions") as? List<Map<String, String>> ?: emptyList()
        // Missing fields become "" and 0; a weeks value of "3" becomes 3, while "three" becomes 0.
        val segmentationData = result.map { segmentationData ->
            ReactivationPromoSegmentedData(
                title = segmentationData["title"] ?: "",
                coupon = segmentationData["coupon"] ?: "",
                numberOfWeeksSinceCancellation = segmentationData["numberOfWeeksSinceCancellation"]?.toIntOrNull() ?: 0
            )
        }
        return Single.just(ExperimentData(segmentationData))
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"), VARIATION("variation")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    data class ExperimentData(val segmentationData: List<ReactivationPromoSegmentedData>)

    companion object {
        private const val BASE_KEY = "reactivation_promo_banner_segmentation_%s"
    }
}
