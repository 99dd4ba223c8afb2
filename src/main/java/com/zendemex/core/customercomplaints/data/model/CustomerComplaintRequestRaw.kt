/*
 * Describes a customer complaint request whose fields map to the same JSON keys under both Gson
 * and kotlinx.serialization. The category, ingredient, recipe and order identifiers use snake_case
 * keys, and the other fields keep their property names.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with only SerializedName need no SerialName, because kotlinx.serialization falls back to
 * the property name, which already equals the Gson key. The two SKU fields are the only nullable
 * ones.
 */
@Serializable
data class CustomerComplaintRequestRaw(
    @SerializedName("name") val name: String,
    @SerializedName("categoryName") val categoryName: String,
    @SerialName("category_id") @SerializedName("category_id") val categoryId: String,
    @SerialName("ingredient_sku") @SerializedName("ingredient_sku") val ingredientSku: String?,
    @SerializedName("imagePath") val imagePath: String,
    @SerialName("recipe_name") @SerializedName("recipe_name") val recipeName: String,
    @SerialName("recipe_id") @SerializedName("recipe_id") val recipeId: String,
    @SerialName("recipe_index") @SerializedName("recipe_index") val recipeIndex: String,
    @SerialName("recipe_sku") @SerializedName("recipe_sku") val recipeSku: String?,
    @SerialName("order_id") @SerializedName("order_id") val orderId: String,
    @SerialName("order_item_id") @SerializedName("order_item_id") val orderItemId: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("error") val error: List<String>
)
