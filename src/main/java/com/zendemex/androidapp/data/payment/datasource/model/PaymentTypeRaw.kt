package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.payment.repository.model.PaymentType

/**
 * A payment type offered for a country; an unlisted type maps to PaymentType.UNKNOWN.
 */
data class PaymentTypeRaw(
    @SerializedName("type") val type: String?,
    @SerializedName("provider") val provider: String?
) {
    fun toDomain(): PaymentType = PaymentType.fromString(type)
}
