/*
 * Serializable model whose single field is the string under the message key.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatedVoucherRaw(
    val message: String
)
