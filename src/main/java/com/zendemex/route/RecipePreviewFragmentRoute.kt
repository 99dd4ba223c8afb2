/*
 * Describes navigation to a recipe preview screen as a serializable route value. Callers cannot
 * set fetchOnlyRecipeBYId directly. The private primary constructor is reached only through two
 * secondary constructors and the recipeWithFooter factory, and each of these fixes the flag. The
 * full constructor sets it false, while the recipe-and-source constructor and recipeWithFooter set
 * it true. FooterType chooses what appears below the recipe, and Source records which screen
 * opened the preview.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

/**
 * Private so that fetchOnlyRecipeBYId is set only by the entry points below. footerType defaults
 * to None and onViewCartClicked to an empty lambda.
 */
data class RecipePreviewFragmentRoute private constructor(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val footerType: FooterType = FooterType.None,
    val source: Source,
    val fetchOnlyRecipeBYId: Boolean,
    val onViewCartClicked: () -> Unit = {}
): Route, Serializable {

    // Full form with delivery and subscription ids, which passes false for the flag.
    constructor(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        footerType: FooterType = FooterType.None,
        source: Source,
        onViewCartClicked: () -> Unit = {}
    ) : this(
        deliveryDateId = deliveryDateId,
        recipeId = recipeId,
        subscriptionId = subscriptionId,
        footerType = footerType,
        source = source,
        onViewCartClicked = onViewCartClicked,
        fetchOnlyRecipeBYId = false
    )

    // Recipe-only form: both ids become empty strings and footerType falls back to None.
    constructor(
        recipeId: String,
        source: Source
    ) : this(
        deliveryDateId = "",
        recipeId = recipeId,
        subscriptionId = "",
        source = source,
        fetchOnlyRecipeBYId = true
    )

    sealed interface FooterType : Serializable {
        data object EditableMeal : FooterType

        data object None : FooterType

        data class CookAndNutritions(
            val recipeName: String,
            val cookButtonText: String,
            val nutritionButtonText: String
        ) : FooterType

        data object Rating : FooterType
    }

    enum class Source {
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
        BROWSE_BY_CATEGORIES_ROOT,
        BROWSE_BY_CATEGORIES_CATEGORY,
        MVI,
        PRODUCT_DETAILS,
        COOKBOOK,
        COOKBOOK_SEARCH,
        FAVORITE,
        SEASONAL_MENUS,
        DEEPLINK,
        REACTIVATION_HOME,
        NONE
    }

    companion object {
        /**
         * Unlike the full constructor, this keeps the given ids and footer but passes true for the
         * flag.
         */
        fun recipeWithFooter(
            recipeId: String,
            deliveryDateId: String,
            subscriptionId: String,
            footerType: FooterType,
            source: Source
        ) = RecipePreviewFragmentRoute(
            deliveryDateId = deliveryDateId,
            recipeId = recipeId,
            subscriptionId = subscriptionId,
            footerType = footerType,
            source = source,
            fetchOnlyRecipeBYId = true,
        )
    }
}
