/*
 * Chooses the browse-by-categories variant from a feature flag whose key contains the lowercased
 * country code, and reads extra settings stored under that same key. loadRemoteState and
 * loadExtraData each return a Single that reads the providers only when subscribed, so the country
 * code is read again on every subscription. Missing booleans become false and missing strings
 * become empty.
 */
package com.zendemex.domain.menu.experiment.browsebycategories

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class BrowseByCategoriesExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentDataProvider: ExperimentDataProvider,
    private val featureExperimentProvider: FeatureExperimentProvider,
) : Experiment<BrowseByCategoriesExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }

    data class ExperimentData(
        val shouldShowFullMealsList: Boolean,
        val shouldShowAllSubscriptionItems: Boolean,
        val shouldShowRelatedCategoriesCarousels: Boolean,
        val numberOfDinnersShown: String,
        val mviCarouselCategory: String,
        val crossSellingStep: String,
        val crossSellingCategories: String,
    )

    /**
     * A getter, so countryCodeProvider runs on every use; for country code "DE" the key is
     * browse_by_categories_android_de.
     */
    private val experimentKey: String
        get() = "browse_by_categories_android_${countryCodeProvider().lowercase()}"

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // An enabled flag gives VARIATION and anything else gives CONTROL; a thrown exception
            // reaches subscribers as an error instead.
            if (featureExperimentProvider.isEnabled(experimentKey)) Variation.VARIATION else Variation.CONTROL
        }
    }

    /**
     * Makes seven provider reads into one ExperimentData; the string values are not parsed here,
     * so numberOfDinnersShown stays text.
     */
    fun loadExtraData(): Single<ExperimentData> {
        return Single.fromCallable {
            ExperimentData(
                shouldShowFullMealsList = isEnabled("show_edit_page_full_meals_list"),
                shouldShowAllSubscriptionItems = isEnabled("show_edit_page_all_subscription_items"),
                shouldShowRelatedCategoriesCarousels = isEnabled("show_related_categories_carousels"),
                numberOfDinnersShown = experimentDataProvider.getString(experimentKey, "number_of_dinners_shown").orEmpty(),
                mviCarouselCategory = experimentDataProvider.getString(experimentKey, "mvi_carousel_category").orEmpty(),
                crossSellingStep = experimentDataProvider.getString(experimentKey, "cross_selling_step").orEmpty(),
                crossSellingCategories = experimentDataProvider.getString(experimentKey, "cross_selling_categories").orEmpty(),
            )
        }
    }

    /**
     * A null from the provider counts as disabled.
     */
    private fun isEnabled(key: String) = experimentDataProvider.getBoolean(experimentKey, key) ?: false
}
