/*
 * Reads the result of a discount code check and maps its subscription ids to the domain model.
 */
package com.zendemex.androidapp.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.customer.model.DiscountCodeValidation

data class DiscountCodeValidationRaw(
    val count: Int,
    @SerializedName("result") val subscriptionIds: List<String>?,
) {

    fun toDomain(): DiscountCodeValidation {
        // A missing result list becomes an empty list, and count is not passed on.
        return DiscountCodeValidation(subscriptionIds.orEmpty())
    }
}
