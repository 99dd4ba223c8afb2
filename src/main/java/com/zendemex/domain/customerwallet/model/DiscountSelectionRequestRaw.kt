/*
 * Serializable request body carrying only the chosen promise identifier.
 */
package com.zendemex.domain.customerwallet.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscountSelectionRequestRaw(
    val promiseId: String
)
