/*
 * Converts a raw complaint, with its items, category handles and compensations, into domain
 * models, giving every nullable scalar a default. The top-level apply maps each item through the
 * item overload, which in turn maps handles and compensations through their own overloads. Kotlin
 * picks the overload from the argument's static type, so the unnamed calls inside the lambdas
 * resolve to the right one. The class holds no state, so the overloads can be called in any order
 * and from anywhere.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.CustomerComplaintCategoryHandleRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintCompensationRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintItemsRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintAdditionalData
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintCategoryHandle
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintCompensation
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintExperiment
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintItem
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintVariation

/**
 * Items and compensations are non-null raw lists mapped one to one, but categoryHandle is mapped
 * null-safely and stays null when absent rather than becoming an empty list. additionalData is
 * read without a safe call, so it is non-null in the raw type. A null experiment still yields a
 * full object: active false, empty ids and keys, and a variation with empty fields. Compensation
 * values arrive as strings: "12.50" parses to 12.5f, while null or "abc" gives 0f, so a missing
 * value and a real zero map alike. Credit and refund values stay strings.
 */
class CustomerComplaintMapper {

    /**
     * Converts a [CustomerComplaintRaw] into a [CustomerComplaint].
     */
    fun apply(customerComplaint: CustomerComplaintRaw): CustomerComplaint =
        CustomerComplaint(
            agentStartedAt = customerComplaint.agentStartedAt ?: "",
            country = customerComplaint.country ?: "",
            createdAt = customerComplaint.createdAt ?: "",
            creditValue = customerComplaint.creditValue ?: "",
            customerId = customerComplaint.customerId ?: "",
            id = customerComplaint.id ?: "",
            items = customerComplaint.items.map { apply(it) },
            mainCategory = customerComplaint.mainCategory ?: "",
            orderId = customerComplaint.orderId ?: "",
            orderItemId = customerComplaint.orderItemId ?: "",
            refundValue = customerComplaint.refundValue ?: "",
            week = customerComplaint.week ?: "",
        )

    /**
     * Converts a [CustomerComplaintItemsRaw] into a [CustomerComplaintItem].
     */
    fun apply(customerComplaintItemsRaw: CustomerComplaintItemsRaw): CustomerComplaintItem =
        CustomerComplaintItem(
            additionalData = CustomerComplaintAdditionalData(
                ingredientSku = customerComplaintItemsRaw.additionalData.ingredientSku ?: "",
                recipeIndex = customerComplaintItemsRaw.additionalData.recipeIndex ?: "",
                recipeSku = customerComplaintItemsRaw.additionalData.recipeSku ?: "",
            ),
            categoryHandle = customerComplaintItemsRaw.categoryHandle?.map { apply(it) },
            categoryId = customerComplaintItemsRaw.categoryId ?: "",
            comment = customerComplaintItemsRaw.comment ?: "",
            compensations = customerComplaintItemsRaw.compensations.map { apply(it) },
            complaintId = customerComplaintItemsRaw.complaintId ?: "",
            experiment = CustomerComplaintExperiment(
                active = customerComplaintItemsRaw.experiment?.active ?: false,
                id = customerComplaintItemsRaw.experiment?.id ?: "",
                optimizelyKey = customerComplaintItemsRaw.experiment?.optimizelyKey ?: "",
                variation = CustomerComplaintVariation(
                    id = customerComplaintItemsRaw.experiment?.variation?.id ?: "",
                    optimizelyKey = customerComplaintItemsRaw.experiment?.variation?.optimizelyKey ?: "",
                ),
            ),
            id = customerComplaintItemsRaw.id ?: "",
            overrideReason = customerComplaintItemsRaw.overrideReason ?: "",
        )

    /**
     * Converts a [CustomerComplaintCategoryHandleRaw] into a [CustomerComplaintCategoryHandle].
     */
    fun apply(categoryHandleRaw: CustomerComplaintCategoryHandleRaw): CustomerComplaintCategoryHandle =
        CustomerComplaintCategoryHandle(
            displayName = categoryHandleRaw.displayName ?: "",
            name = categoryHandleRaw.name ?: "",
        )

    /**
     * Converts a [CustomerComplaintCompensationRaw] into a [CustomerComplaintCompensation].
     */
    fun apply(customerComplaintCompensationRaw: CustomerComplaintCompensationRaw): CustomerComplaintCompensation =
        CustomerComplaintCompensation(
            id = customerComplaintCompensationRaw.id ?: "",
            type = customerComplaintCompensationRaw.type ?: "",
            typeDisplayName = customerComplaintCompensationRaw.typeDisplayName ?: "",
            value = customerComplaintCompensationRaw.value?.toFloatOrNull() ?: 0f,
        )
}
