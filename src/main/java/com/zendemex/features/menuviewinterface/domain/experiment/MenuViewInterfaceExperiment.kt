/*
 * Reads menu view interface settings for the user's country through ExperimentProvider. VARIATION
 * is the only variant, and loadRemoteState emits it without consulting the provider. loadExtraData
 * reads the market category name, which MenuViewInterfaceExperimentDataProvider loads and caches.
 */
package com.zendemex.features.menuviewinterface.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

/**
 * Experiment for the menu view interface.
 */
class MenuViewInterfaceExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<MenuViewInterfaceExperiment.Variation> {

    private val variants = Variation.values()
    private val defaultVariation = Variation.VARIATION

    /**
     * Rebuilt on each read from the current country code in lowercase: a code of GB gives
     * menu_view_interface_gb.
     */
    private val featureKey: String
        get() = "menu_view_interface_${countryCodeProvider().lowercase()}"

    override val allVariants get() = variants

    override val defaultVariant: Variation get() = defaultVariation

    override fun loadRemoteState(): Single<Variation> = Single.just(Variation.VARIATION)

    fun loadExtraData(): Single<ExperimentData> = Single.fromCallable {
        ExperimentData(
            marketCategoryName = getMarketCategory(experimentProvider)
        )
    }

    /**
     * A null value from the provider becomes an empty name.
     */
    private fun getMarketCategory(provider: ExperimentProvider): String =
        provider.getExperimentString(featureKey, "addon_category_name")
            .orEmpty()

    enum class Variation(override val key: String) : Variant { VARIATION("variation") }

    data class ExperimentData(
        val marketCategoryName: String
    )
}
