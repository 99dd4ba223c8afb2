/*
 * Carries the recipe, order and delivery fields that feed both the nutritional card request and
 * its click tracking; EMPTY fills every field with blanks and zero.
 */
package com.zendemex.features.food.nutritionalcard.ui.model

data class NutritionCardData(
    val screenOpenedFrom: String,
    val subscriptionId: String,
    val deliveryDateId: String,
    val recipeId: String,
    val recipeName: String,
    val week: String,
    val deliveryDay: String,
    val portionSize: Int,
    val orderId: String
) {
    companion object {
        val EMPTY = NutritionCardData("", "", "", "", "", "", "", 0, "")
    }
}
