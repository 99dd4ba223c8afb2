/*
 * Request body whose identifiers serialize under the snake_case keys customer_id and plan_id.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateVoucherAttachmentBody(
    @SerialName("customer_id") val customerId: String,
    @SerialName("plan_id") val planId: String
)
