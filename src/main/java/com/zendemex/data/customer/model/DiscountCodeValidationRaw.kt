/*
 * Carries the outcome of validating a discount code and converts it into the domain
 * DiscountCodeValidation; the JSON key result fills subscriptionIds.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.customer.api.model.DiscountCodeValidation
import com.zendemex.data.customer.serializer.DiscountCodeValidationRawSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DiscountCodeValidationRawSerializer::class)
data class DiscountCodeValidationRaw(
    @SerializedName("count") val count: Int,
    @SerializedName("result") val subscriptionIds: List<String>?
) {
    /**
     * A missing result list becomes an empty list, and count is not carried into the domain
     * object.
     */
    fun toDomain(): DiscountCodeValidation = DiscountCodeValidation(subscriptionIds.orEmpty())
}
