/*
 * Models a past delivery as its date and the recipes in it, each carrying an optional label with
 * optional styling, a favorite flag, an optional rating and a kind.
 */
package com.zendemex.features.pastdeliveries.domain.model

data class PastDeliveryGraphQl(
    val delivery: Delivery,
    val recipes: List<Recipe>
) {

    data class Delivery(
        val deliveryDate: String
    )

    data class Recipe(
        val id: String,
        val name: String,
        val headline: String,
        val image: String,
        val label: Label?,
        val isFavorite: Boolean,
        val rate: Int?,
        val type: Type
    ) {

        data class Label(
            val handle: String,
            val text: String,
            val labelStyle: LabelStyle?
        )

        /**
         * Either color may be absent on its own.
         */
        data class LabelStyle(
            val foregroundColor: String?,
            val backgroundColor: String?
        )

        /**
         * Separates meal-kit recipes from add-on items.
         */
        enum class Type {
            MEAL_KIT,
            ADDON
        }
    }
}
