/*
 * Holds one recipe as Gson parses it from JSON, with each property bound to its snake_case key
 * through @SerializedName. Nested ingredient, label and order-item objects stay in their raw
 * types.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, ingredients, orderItem and isDropShip are declared non-null, and entries inside
 * ingredients may still be null.
 */
data class RecipeRaw(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("difficulty") val difficulty: Int?,
    @SerializedName("headline") val headline: String?,
    @SerializedName("id") val id: String,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("ingredients") val ingredients: List<IngredientRaw?>,
    @SerializedName("is_premium") val isPremium: Boolean?,
    @SerializedName("label") val label: LabelRaw?,
    @SerializedName("name") val name: String?,
    @SerializedName("order_item") val orderItem: OrderItemRaw,
    @SerializedName("prep_time") val prepTime: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("is_dropship") val isDropShip: Boolean
)
