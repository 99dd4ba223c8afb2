/*
 * Wraps a patch failure with no response, keeping the failure as cause and putting the request
 * into the message.
 */
package com.zendemex.data.deliverydate.model

import com.zendemex.data.deliverydate.datasource.model.DeliveryPatchRequestRaw

internal data class PatchDeliveryDateNoResponseException(
    val deliveryDatePatch: DeliveryPatchRequestRaw,
    override val cause: Throwable
) : Exception(
    "The endpoint never responded. Request parameters: $deliveryDatePatch",
    cause
)
