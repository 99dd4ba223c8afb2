package com.zendemex.data.payment.datasource.model

import com.zendemex.domain.payment.repository.model.PaymentOption
import com.zendemex.domain.payment.repository.model.PaymentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentOptionRaw(
    val provider: String?,
    val type: String?,
    val active: Boolean?,
    @SerialName("enabled_on_mobile")
    val enabledOnMobile: Boolean?
) {
    /**
     * A null provider becomes an empty string, a null active or enabledOnMobile becomes false, and
     * the raw type string is passed to PaymentType.fromString.
     */
    fun toDomain(): PaymentOption {
        return PaymentOption(
            provider = provider.orEmpty(),
            type = PaymentType.fromString(type),
            active = active ?: false,
            enabledOnMobile = enabledOnMobile ?: false
        )
    }
}
