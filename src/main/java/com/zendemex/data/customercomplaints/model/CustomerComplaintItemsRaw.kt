/*
 * Gson-mapped record of one item in a complaint, carrying its categories, comment, compensations
 * and an optional experiment; CustomerComplaintRaw holds a list of these in items.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

/**
 * additionalData and compensations are declared non-null, while every other field, including the
 * categoryHandle list, may be null.
 */
data class CustomerComplaintItemsRaw(
        @SerializedName("additional_data")
        val additionalData: CustomerComplaintAdditionalDataRaw,
        @SerializedName("category_handle")
        val categoryHandle: List<CustomerComplaintCategoryHandleRaw>?,
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("compensations")
        val compensations: List<CustomerComplaintCompensationRaw>,
        @SerializedName("complaint_id")
        val complaintId: String?,
        @SerializedName("experiment")
        val experiment: CustomerComplaintExperimentRaw?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("override_reason")
        val overrideReason: String?
)
