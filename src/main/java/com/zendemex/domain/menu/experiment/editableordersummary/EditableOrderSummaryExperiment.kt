/*
 * Reads a per-country remote experiment for the editable order summary. The main variant depends
 * only on whether the feature key is enabled, while loadExtraData reads five sub-flags under that
 * same key into an ExperimentData snapshot. Both build the key from the current country code and
 * wrap the provider lookups in Single.fromCallable, so the reads happen on subscription rather
 * than when the Single is created.
 */
package com.zendemex.domain.menu.experiment.editableordersummary

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * Contains the feature flags necessary to perform the editable orders summary experiment.
 *
 * The feature key format is "editable_order_summary_[country_code]"
 *  "market_list_view", "market_carousel_view", "meal_choice_review_step", "eos_with_cta", "menu_selection_funnel_layout"
 */
class EditableOrderSummaryExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : Experiment<EditableOrderSummaryExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    /**
     * Rebuilt on every access; a country code of "US" turns the key into
     * editable_order_summary_us.
     */
    private val featureKey
        get() = FEATURE_KEY
            .replace("[country_code]", countryCodeProvider().lowercase())

    /**
     * The key of VARIATION_1 is "variation", but loadRemoteState picks variants by enablement, not
     * by matching this key.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation")
    }

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            // Any enabled state maps to VARIATION_1, and a disabled key gives CONTROL.
            if (experimentProvider.isFeatureEnabled(featureKey)) Variation.VARIATION_1
            else defaultVariant
        }

    fun loadExtraData(): Single<ExperimentData> =
        Single.fromCallable {
            ExperimentData(
                isEditableOrderSummaryWithCTA = isEnabled(EOS_WITH_CTA),
                isMenuSelectionFunnelLayout = isEnabled(MENU_SELECTION_FUNNEL_LAYOUT),
                isMealChoiceReviewStep = isEnabled(MEAL_CHOICE_REVIEW_STEP),
                isMarketCarousel = isEnabled(MARKET_CAROUSEL_VIEW),
                isMarketList = isEnabled(MARKET_LIST_VIEW)
            )
        }

    private fun isEnabled(flagKey: String): Boolean {
        // A flag the provider returns as null counts as disabled, so each ExperimentData field is
        // false unless the flag is explicitly true.
        return experimentProvider.getExperimentFlag(featureKey, flagKey) ?: false
    }

    companion object {
        private const val FEATURE_KEY = "editable_order_summary_[country_code]"

        private const val MARKET_LIST_VIEW = "market_list_view"
        private const val MARKET_CAROUSEL_VIEW = "market_carousel_view"
        private const val MEAL_CHOICE_REVIEW_STEP = "meal_choice_review_step"
        private const val EOS_WITH_CTA = "eos_with_cta"
        private const val MENU_SELECTION_FUNNEL_LAYOUT = "menu_selection_funnel_layout"
    }

    data class ExperimentData(
        val isEditableOrderSummaryWithCTA: Boolean,
        val isMenuSelectionFunnelLayout: Boolean,
        val isMealChoiceReviewStep: Boolean,
        val isMarketCarousel: Boolean,
        val isMarketList: Boolean
    )
}
