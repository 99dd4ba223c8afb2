/*
 * Models one selectable variation of a menu item: its index, title, category and an optional
 * ingredient with image, amount and unit.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ModularityVariationRaw(
    @SerializedName("index")
    val index: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("ingredient")
    val ingredient: IngredientRaw?
) {
    /**
     * ModularityRaw.defaultIngredient reuses this type, and the JSON key imageURL maps onto the
     * imageUrl property.
     */
    data class IngredientRaw(
        @SerializedName("name")
        val name: String,

        @SerializedName("imageURL")
        val imageUrl: String,

        @SerializedName("amount")
        val amount: Float,

        @SerializedName("unit")
        val unit: String
    )
}
