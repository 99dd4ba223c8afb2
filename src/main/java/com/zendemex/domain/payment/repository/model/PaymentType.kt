/*
 * Lists payment types with string keys that mostly match those in PaymentMethod.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentType(
    val key: String,
) {
    APPLE_PAY("apple_pay"),
    CREDIT_CARD("credit_card"),
    PAYPAL("paypal"),
    SEPA("sepa"),
    IDEAL("i_deal"),
    KLARNA("klarna"),
    BANCONTACT("bancontact"),
    UNKNOWN("unknown"),
    ;

    companion object {
        /**
         * The key match is case-sensitive, and IDEAL resolves only from "i_deal"; null or unlisted
         * keys give UNKNOWN.
         */
        fun fromString(typeStr: String?): PaymentType = values().firstOrNull { it.key == typeStr } ?: UNKNOWN
    }
}
