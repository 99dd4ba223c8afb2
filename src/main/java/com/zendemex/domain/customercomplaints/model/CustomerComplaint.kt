/*
 * One filed complaint as returned by the repository. Only createdAt, items and week are public;
 * the other fields stay private yet still take part in equals, hashCode and copy.
 */
package com.zendemex.domain.customercomplaints.model

import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintItem

data class CustomerComplaint (
    private val agentStartedAt: String,
    private val country: String,
    val createdAt: String,
    private val creditValue: String,
    private val customerId: String,
    private val id: String,
    val items: List<CustomerComplaintItem>,
    private val mainCategory: String,
    private val orderId: String,
    private val orderItemId: String,
    private val refundValue: String,
    val week: String
)
