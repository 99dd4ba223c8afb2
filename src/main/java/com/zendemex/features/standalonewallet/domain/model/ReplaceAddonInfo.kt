/*
 * Holds the previous and new discount values, each paired with its type.
 */
package com.zendemex.features.standalonewallet.domain.model

data class ReplaceAddonInfo(
    val oldDiscountValue: Float,
    val oldDiscountValueType: String,
    val newDiscountValue: Float,
    val newDiscountValueType: String
)
