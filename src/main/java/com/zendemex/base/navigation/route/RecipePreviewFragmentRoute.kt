/*
 * Carries Route arguments for a recipe preview: identifiers, a required Source, a ModularityType
 * and a FooterType that default to VISIBLE and None, an optional request key, and an onClosed
 * callback that defaults to a no-op.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

public data class RecipePreviewFragmentRoute(
    public val deliveryDateId: String,
    public val recipeId: String,
    public val subscriptionId: String,
    public val modularityType: ModularityType = ModularityType.VISIBLE,
    public val footerType: FooterType = FooterType.None,
    public val source: Source,
    public val onClosedActionRequestKey: String? = null,
    public val onClosed: () -> Unit = {},
) : Route {

    public enum class Source {
        HOME,
        ULTIMATE_UNPAUSE,
        ADDONS,
        COOK_IT,
        MENU,
        NO_DELIVERY,
        PCBD,
        RATE_IT,
        EDITABLE_ORDER_SUMMARY,
        PAST_DELIVERIES,
        CUSTOMIZATION_DRAWER,
    }

    public enum class ModularityType {
        VISIBLE,
        HIDDEN_IF_UNSELECTED,
        HIDDEN
    }

    // The interface is sealed, so a when over FooterType can be exhaustive; only CookAndNutritions
    // carries data, and the three objects are singletons.
    public sealed interface FooterType {
        public object None : FooterType

        public object Rating : FooterType

        public object EditableMeal : FooterType

        public data class CookAndNutritions(
            val recipeName: String,
            val cookButtonText: String,
            val nutritionButtonText: String,
        ) : FooterType
    }
}
