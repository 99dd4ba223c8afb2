/*
 * One line of a complaint, tied to its parent by complaintId; categoryHandle and experiment
 * default to null, so construction may omit them and readers must null-check.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintItem(
    val additionalData: CustomerComplaintAdditionalData,
    val categoryHandle: List<CustomerComplaintCategoryHandle>? = null,
    val categoryId: String,
    val comment: String,
    val compensations: List<CustomerComplaintCompensation>,
    val complaintId: String,
    val experiment: CustomerComplaintExperiment? = null,
    val id: String,
    val overrideReason: String
)
