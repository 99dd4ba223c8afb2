/*
 * Holds one customer complaint item as it arrives in JSON, with annotations for both
 * kotlinx.serialization and Gson so either library maps the snake_case keys onto these properties.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * additionalData and compensations are non-null and have no defaults, so kotlinx.serialization
 * rejects input that lacks either key, while every other field accepts null; comment,
 * compensations and id need no SerialName because their property names already equal their keys.
 */
@Serializable
data class CustomerComplaintItemsRaw(
    @SerialName("additional_data")
    @SerializedName("additional_data")
    val additionalData: CustomerComplaintAdditionalDataRaw,
    @SerialName("category_handle")
    @SerializedName("category_handle")
    val categoryHandle: List<CustomerComplaintCategoryHandleRaw>?,
    @SerialName("category_id")
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("compensations")
    val compensations: List<CustomerComplaintCompensationRaw>,
    @SerialName("complaint_id")
    @SerializedName("complaint_id")
    val complaintId: String?,
    @SerialName("experiment")
    @SerializedName("experiment")
    val experiment: CustomerComplaintExperimentRaw?,
    @SerializedName("id")
    val id: String?,
    @SerialName("override_reason")
    @SerializedName("override_reason")
    val overrideReason: String?,
)
