/*
 * Describes a unit record for kotlinx.serialization, where each outer field is nullable and
 * defaults to null, so any absent key decodes as null.
 */
package com.zendemex.data.customerwallet.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnitRaw(
    @SerialName("benefits")
    val benefits: List<BenefitRaw>? = null,
    @SerialName("promiseId")
    val promiseId: String? = null,
    @SerialName("box")
    val box: Int? = null,
    @SerialName("used")
    val used: Boolean? = null,
    @SerialName("applicable")
    val applicable: Boolean? = null,
    @SerialName("delivery")
    val delivery: DeliveryRaw? = null,
) {
    /**
     * Unlike the outer fields, id and deliveryDate are non-nullable with no default, so a delivery
     * object lacking either key fails to decode.
     */
    @Serializable
    data class DeliveryRaw(
        @SerialName("id")
        val id: String,
        @SerialName("deliveryDate")
        val deliveryDate: String
    )
}
