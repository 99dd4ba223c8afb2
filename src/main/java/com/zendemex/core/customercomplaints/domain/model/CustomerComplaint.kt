/*
 * One stored complaint with its items; money values and timestamps are kept as strings, so callers
 * must parse them.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaint(
    val agentStartedAt: String,
    val country: String,
    val createdAt: String,
    val creditValue: String,
    val customerId: String,
    val id: String,
    val items: List<CustomerComplaintItem>,
    val mainCategory: String,
    val orderId: String,
    val orderItemId: String,
    val refundValue: String,
    val week: String
)
