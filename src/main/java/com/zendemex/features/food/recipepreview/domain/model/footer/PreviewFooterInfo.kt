/*
 * Describes the footer for a recipe preview as one of four variants, from a rating or cook and
 * nutrition buttons to meal-editing controls or none, so the UI chooses its layout by an
 * exhaustive when.
 */
package com.zendemex.features.food.recipepreview.domain.model.footer

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating

sealed interface PreviewFooterInfo {

    data class Rating(
        val rating: RecipeRating,
    ) : PreviewFooterInfo

    data class CookAndNutritions(
        val recipeId: String,
        val recipeName: String,
        val cookButtonText: String,
        val nutritionButtonText: String,
    ) : PreviewFooterInfo

    /**
     * Carries the data the meal editor takes; isSoldOut and mealsToProductTypes are private, so
     * callers cannot read them, but they still count in equality.
     */
    data class EditableMeal(
        val recipeId: String,
        val menu: Menu,
        val productSpecs: DeliveryDateSpecs,
        val subscription: Subscription,
        private val isSoldOut: Boolean,
        val isAddon: Boolean,
        val maxMeals: Int,
        private val mealsToProductTypes: Map<Int, ProductType>,
        val isSeamlessOneOffEnabled: Boolean,
        val country: Country,
        val addonSubscriptionInfo: AddonSubscriptionInfo,
        val mealQuantity: Int,
        val isEnabled: Boolean,
    ) : PreviewFooterInfo

    /**
     * The private recipeId makes None values for different recipes unequal.
     */
    data class None(
        private val recipeId: String,
    ) : PreviewFooterInfo
}
