/*
 * Gson model for the data block of one customer activity. SerializedName maps the snake_case JSON
 * keys onto the properties. Most fields are nullable strings. option and popupAction are typed raw
 * values that the mapper turns into domain enums.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

/**
 * The non-null declarations here are not checked by Gson at parse time.
 */
data class CustomerActivitiesDataRaw(
    @SerializedName("delivery_time") val deliveryTime: String?,
    @SerializedName("option") val option: CustomerActivityOptionRaw,
    @SerializedName("popup_action") val popupAction: CustomerActivityActionRaw,
    @SerializedName("pause_end") val pauseEnd: String?,
    @SerializedName("pause_start") val pauseStart: String?,
    @SerializedName("preset") val preset: String?,
    @SerializedName("previous_recipes") val previousRecipes: String?,
    @SerializedName("product_family") val productFamily: String?,
    @SerializedName("product_sku") val productSku: String?,
    @SerializedName("recipes") val recipes: String?,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("unit_price") val unitPrice: String?,
    @SerializedName("week") val week: String
)
