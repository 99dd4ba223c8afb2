/*
 * Holds a QR code step of a payment and renders it as an Adyen action map.
 */
package com.zendemex.domain.payment.repository.model

data class PaymentQrCodeAction(
    val paymentData: String?,
    val paymentMethodType: String,
    val url: String?,
    val qrCodeData: String?,
) : PaymentAction {
    /**
     * Null fields are kept as null values, so all five keys are always present.
     */
    override fun generateAdyenAction(): Map<String, String?> =
        mapOf(
            "paymentMethodType" to paymentMethodType,
            "paymentData" to paymentData,
            "type" to "qrCode",
            "url" to url,
            "qrCodeData" to qrCodeData,
        )
}
