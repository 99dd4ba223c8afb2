/*
 * Old and new discount values and types, sent as parameters when replace-discount tracking is on.
 */
package com.zendemex.features.standalonewallet.domain.model

data class ReplaceDiscountInfo(
    val oldDiscountValue: Float,
    val oldDiscountValueType: String,
    val newDiscountValue: Float,
    val newDiscountValueType: String,
    val itemOffer: String
)
