/*
 * Closed set of analytics events: nudge clicks, course quantity increases, floating CTA clicks and
 * add-on card interactions.
 */
package com.zendemex.menu.editableordersummary.domain.model

sealed class AnalyticsEvent {
    /**
     * Events with no data are singleton objects, so every use shares one instance.
     */
    object AddExtraMealsNudgeClicked : AnalyticsEvent()
    object AddExtraMealsNudgeErrorStateClicked : AnalyticsEvent()
    object AddMarketNudgeClicked : AnalyticsEvent()

    data class IncreaseCourseQuantity(val recipeID: String) : AnalyticsEvent()
    /**
     * @param ctaLabel label of the clicked button
     * @param stepName name of the current step in the journey
     */
    data class ClickFloatingCta(val ctaLabel: String, val stepName: String) : AnalyticsEvent()

    /**
     * AddonInEOSEvent is only a grouping object; its nested classes extend AnalyticsEvent
     * directly, and each carries a recipe ID, add-on type and add-on SKU.
     */
    object AddonInEOSEvent {
        data class ClickAddonCard(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
        data class ScrollTillTheEnd(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
        data class AddUnSelectedAddon(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
        data class RemoveSelectedAddon(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
        data class IncreaseAddonQuantity(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
        data class DecreaseAddonQuantity(val recipeID: String, val addonType: String, val addonSku: String) : AnalyticsEvent()
    }
}
