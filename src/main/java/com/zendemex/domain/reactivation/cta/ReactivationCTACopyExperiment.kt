/*
 * Resolves a per-country experiment. The lowercased country code is appended to a fixed prefix,
 * and that key is used both to decide ENABLED or DISABLED and to fetch the "data" map holding the
 * two CTA key strings. The key is rebuilt on each call, so a changed country code applies on the
 * next load.
 */
package com.zendemex.domain.reactivation.cta

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single
import java.util.Locale

/**
 * Experiment for the reactivation CTA copy, keyed per country
 */
class ReactivationCTACopyExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<ReactivationCTACopyExperiment.Variation> {

    data class Result(
        val acceptOfferSydaLioKey: String,
        val reviewDetailsSydaLioKey: String
    )

    enum class Variation : Variant {
        DISABLED,
        ENABLED
    }
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            if (experimentProvider.isFeatureEnabled(getLocalizedKey())) {
                Variation.ENABLED
            } else {
                Variation.DISABLED
            }
        }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED

    fun loadExtraData(): Single<Result> {
        val localizedKey = getLocalizedKey()

        val data = experimentProvider.getExperimentData(localizedKey, "data")
        // A missing or non-string entry falls back to an empty string instead of failing.
        val acceptOfferSydaLioKey = data["acceptOffer"] as? String ?: ""
        val reviewDetailsSydaLioKey = data["reviewDetails"] as? String ?: ""

        return Single.just(Result(acceptOfferSydaLioKey, reviewDetailsSydaLioKey))
    }

    private fun getLocalizedKey(): String {
        // Locale.ROOT keeps lowercasing independent of the device locale; "GB" gives
        // reactivation_ctas_copy_test_gb.
        val country = countryCodeProvider.invoke().lowercase(Locale.ROOT)
        return String.format("reactivation_ctas_copy_test_%s", country)
    }

    companion object
}
