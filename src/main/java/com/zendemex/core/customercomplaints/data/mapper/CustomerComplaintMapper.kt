/*
 * Translates complaints in both directions: raw responses become domain complaints, and domain
 * post requests become raw request bodies. Kotlin picks among the apply overloads by argument
 * type, so mapping a complaint calls apply on each item, and each item calls apply on its category
 * handles and compensations. Incoming nulls are replaced with empty strings, false or 0. Outgoing
 * requests copy their fields unchanged, except tags, which are joined into one string.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.CustomerComplaintCategoryHandleRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintCompensationRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintItemsRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintRequestRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintsPostRequestRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintAdditionalData
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintCategoryHandle
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintCompensation
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintExperiment
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintItem
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintVariation
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest

class CustomerComplaintMapper {
    /**
     * Maps a whole complaint: every string field defaults to empty, and the items list is
     * converted element by element through the CustomerComplaintItemsRaw overload, chosen by the
     * element type.
     */
    fun apply(customerComplaint: CustomerComplaintRaw): CustomerComplaint =
        CustomerComplaint(
            agentStartedAt = customerComplaint.agentStartedAt.orEmpty(),
            country = customerComplaint.country.orEmpty(),
            createdAt = customerComplaint.createdAt.orEmpty(),
            creditValue = customerComplaint.creditValue.orEmpty(),
            customerId = customerComplaint.customerId.orEmpty(),
            id = customerComplaint.id.orEmpty(),
            items = customerComplaint.items.map(::apply),
            mainCategory = customerComplaint.mainCategory.orEmpty(),
            orderId = customerComplaint.orderId.orEmpty(),
            orderItemId = customerComplaint.orderItemId.orEmpty(),
            refundValue = customerComplaint.refundValue.orEmpty(),
            week = customerComplaint.week.orEmpty()
        )

    /**
     * Maps one complaint item. additionalData is read without a null check, while experiment and
     * its variation are read through safe calls. So a missing experiment still produces an
     * experiment object with active set to false and empty ids and keys.
     */
    fun apply(customerComplaintItemsRaw: CustomerComplaintItemsRaw): CustomerComplaintItem =
        CustomerComplaintItem(
            additionalData = CustomerComplaintAdditionalData(
                ingredientSku = customerComplaintItemsRaw.additionalData.ingredientSku.orEmpty(),
                recipeIndex = customerComplaintItemsRaw.additionalData.recipeIndex.orEmpty(),
                recipeSku = customerComplaintItemsRaw.additionalData.recipeSku.orEmpty()
            ),
            categoryHandle = customerComplaintItemsRaw.categoryHandle?.map(::apply),
            categoryId = customerComplaintItemsRaw.categoryId.orEmpty(),
            comment = customerComplaintItemsRaw.comment.orEmpty(),
            compensations = customerComplaintItemsRaw.compensations.map(::apply),
            complaintId = customerComplaintItemsRaw.complaintId.orEmpty(),
            experiment = CustomerComplaintExperiment(
                active = customerComplaintItemsRaw.experiment?.active ?: false,
                id = customerComplaintItemsRaw.experiment?.id.orEmpty(),
                optimizelyKey = customerComplaintItemsRaw.experiment?.optimizelyKey.orEmpty(),
                variation = CustomerComplaintVariation(
                    id = customerComplaintItemsRaw.experiment?.variation?.id.orEmpty(),
                    optimizelyKey = customerComplaintItemsRaw.experiment?.variation?.optimizelyKey.orEmpty()
                )
            ),
            id = customerComplaintItemsRaw.id.orEmpty(),
            overrideReason = customerComplaintItemsRaw.overrideReason.orEmpty()
        )

    /**
     * Maps a category handle; a missing displayName or name becomes an empty string.
     */
    fun apply(categoryHandleRaw: CustomerComplaintCategoryHandleRaw): CustomerComplaintCategoryHandle =
        CustomerComplaintCategoryHandle(
            displayName = categoryHandleRaw.displayName.orEmpty(),
            name = categoryHandleRaw.name.orEmpty()
        )

    fun apply(customerComplaintCompensationRaw: CustomerComplaintCompensationRaw): CustomerComplaintCompensation =
        CustomerComplaintCompensation(
            id = customerComplaintCompensationRaw.id.orEmpty(),
            type = customerComplaintCompensationRaw.type.orEmpty(),
            typeDisplayName = customerComplaintCompensationRaw.typeDisplayName.orEmpty(),
            value = customerComplaintCompensationRaw.value?.toFloatOrNull() ?: 0F
        )

    /**
     * Builds the outgoing body: week is copied as it is, and each complaint request is converted
     * through the CustomerComplaintRequest overload below.
     */
    fun apply(customerComplaintsPostRequest: CustomerComplaintsPostRequest): CustomerComplaintsPostRequestRaw =
        CustomerComplaintsPostRequestRaw(
            week = customerComplaintsPostRequest.week,
            complaints = customerComplaintsPostRequest.complaints.map(::apply)
        )

    /**
     * Copies each field of a domain request into the raw form with no defaults and no validation,
     * so null-handling is left to whatever builds the domain request.
     */
    fun apply(customerComplaintsRequest: CustomerComplaintRequest): CustomerComplaintRequestRaw =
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
            tags = customerComplaintsRequest.tags.joinToString(separator = ","),
            error = customerComplaintsRequest.error
        )
}
