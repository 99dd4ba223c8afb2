/*
 * Holds one recipe record as decoded from snake_case keys, with each key declared twice so that
 * both kotlinx.serialization and Gson map it to the same property. Nested ingredient, label and
 * order item data come through their own raw types.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, ingredients and orderItem reject null. Under default kotlinx Json settings every key
 * except is_dropship must be present, and a missing is_dropship decodes as false.
 */
@Serializable
data class RecipeRaw(
    @SerialName("active") @SerializedName("active") val active: Boolean?,
    @SerialName("difficulty") @SerializedName("difficulty") val difficulty: Int?,
    @SerialName("headline") @SerializedName("headline") val headline: String?,
    @SerialName("id") @SerializedName("id") val id: String,
    @SerialName("image_path") @SerializedName("image_path") val imagePath: String?,
    @SerialName("index") @SerializedName("index") val index: Int?,
    @SerialName("ingredients") @SerializedName("ingredients") val ingredients: List<IngredientRaw>,
    @SerialName("is_premium") @SerializedName("is_premium") val isPremium: Boolean?,
    @SerialName("label") @SerializedName("label") val label: LabelRaw?,
    @SerialName("name") @SerializedName("name") val name: String?,
    @SerialName("order_item") @SerializedName("order_item") val orderItem: OrderItemRaw,
    @SerialName("prep_time") @SerializedName("prep_time") val prepTime: String?,
    @SerialName("slug") @SerializedName("slug") val slug: String?,
    @SerialName("is_dropship") @SerializedName("is_dropship") val isDropShip: Boolean = false,
)
