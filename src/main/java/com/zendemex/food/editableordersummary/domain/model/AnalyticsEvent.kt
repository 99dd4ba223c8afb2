/*
 * Defines a closed set of analytics events for the editable order summary, so a `when` over
 * AnalyticsEvent can be exhaustive without an else branch. Events without parameters are
 * singletons, while events that carry a recipe, addon or CTA identity are data classes compared by
 * value.
 */
package com.zendemex.food.editableordersummary.domain.model

sealed class AnalyticsEvent {
    data object AddExtraMealsNudgeClicked : AnalyticsEvent()
    data object AddExtraMealsNudgeErrorStateClicked : AnalyticsEvent()
    data object AddMarketNudgeClicked : AnalyticsEvent()
    data object ScrollToBottom : AnalyticsEvent()
    data class ClickFloatingCta(
        val ctaLabel: String,
        val stepName: String,
    ) : AnalyticsEvent()
    data class IncreaseCourseQuantity(val recipeID: String) : AnalyticsEvent()

    /**
     * Plain holder object, not itself an AnalyticsEvent; it only namespaces the addon events, each
     * of which extends AnalyticsEvent directly with the same recipe, addon type and SKU triple.
     */
    object AddonInEOSEvent {
        data class AddUnSelectedAddon(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()

        data class ClickAddonCard(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()

        data class DecreaseAddonQuantity(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()

        data class IncreaseAddonQuantity(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()

        data class RemoveSelectedAddon(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()

        data class ScrollTillTheEnd(
            val recipeID: String,
            val addonType: String,
            val addonSku: String,
        ) : AnalyticsEvent()
    }

    /**
     * Also only a namespace; its members are plain objects, so they are singletons but print with
     * the default toString.
     */
    object PricingDetailsEvent {
        object FirstEditableWeekPricingShown : AnalyticsEvent()

        object FutureWeekPricingDetailsNotShown : AnalyticsEvent()

        object FutureWeekPricingDetailsShown : AnalyticsEvent()
    }
}
