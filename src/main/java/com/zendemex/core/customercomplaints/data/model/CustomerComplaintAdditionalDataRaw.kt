/*
 * Carries three optional strings: an ingredient SKU, a recipe SKU and a recipe index. Each one is
 * mapped to one snake_case key under both serializers.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization's default settings, each key must be present because no property has
 * a default, but its value may be null.
 */
@Serializable
data class CustomerComplaintAdditionalDataRaw(
    @SerialName("ingredient_sku")
    @SerializedName("ingredient_sku")
    val ingredientSku: String?,
    @SerialName("recipe_index")
    @SerializedName("recipe_index")
    val recipeIndex: String?,
    @SerialName("recipe_sku")
    @SerializedName("recipe_sku")
    val recipeSku: String?,
)
