/*
 * Holds one complaint item in the JSON shape sent to the server, with Gson keys mixing snake_case
 * and camelCase. It is built from the domain CustomerComplaintRequest by copying each field
 * straight across, except tags, which become a single string.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintRequest

/**
 * The two SKUs are the only nullable fields; every other value must be present.
 */
data class CustomerComplaintRequestRaw(
    @SerializedName("name") val name: String,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("ingredient_sku") val ingredientSku: String?,
    @SerializedName("imagePath") val imagePath: String,
    @SerializedName("recipe_name") val recipeName: String,
    @SerializedName("recipe_id") val recipeId: String,
    @SerializedName("recipe_index") val recipeIndex: String,
    @SerializedName("recipe_sku") val recipeSku: String?,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("order_item_id") val orderItemId: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("error") val error: List<String>
) {
    companion object {
        /**
         * Only tags change form: they are joined with commas and no spaces, so ["cold", "late"]
         * becomes "cold,late". The error list stays a list, and null SKUs stay null.
         */
        fun fromDomainModel(customerComplaintsRequest: CustomerComplaintRequest) =
            CustomerComplaintRequestRaw(
                name = customerComplaintsRequest.name,
                categoryName = customerComplaintsRequest.categoryName,
                categoryId = customerComplaintsRequest.categoryId,
                ingredientSku = customerComplaintsRequest.ingredientSku,
                imagePath = customerComplaintsRequest.imagePath,
                recipeName = customerComplaintsRequest.recipeName,
                recipeId = customerComplaintsRequest.recipeId,
                recipeIndex = customerComplaintsRequest.recipeIndex,
                recipeSku = customerComplaintsRequest.recipeSku,
                orderId = customerComplaintsRequest.orderId,
                orderItemId = customerComplaintsRequest.orderItemId,
                tags = customerComplaintsRequest.tags.joinToString(","),
                error = customerComplaintsRequest.error
            )
    }
}
