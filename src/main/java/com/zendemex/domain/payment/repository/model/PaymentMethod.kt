/*
 * Enumerates payment methods with string keys and resolves a key back to its constant.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentMethod(
    val key: String,
) {
    AMEX("amex"),
    APPLE_PAY("apple_pay"),
    BANCONTACT("bancontact"),
    BCMC("bcmc"),
    CREDIT_CARD("credit_card"),
    DIRECT_DEBIT("direct-debit"),
    I_DEAL("i_deal"),
    KLARNA("klarna"),
    MAESTRO("maestro"),
    MAESTRO_UK("maestrouk"),
    MASTERCARD("mc"),
    PAYPAL("paypal"),
    RATEPAY("ratepay"),
    SEPA("sepa"),
    SEPA_DIRECT("sepadirectdebit"),
    VISA("visa"),
    VISA_DANKORT("visadankort"),
    UNKNOWN("unknown"),
    ;

    companion object {
        /**
         * The key match is case-sensitive, so "mc" gives MASTERCARD, while "MC", null or any
         * unlisted key gives UNKNOWN.
         */
        fun fromString(typeStr: String?): PaymentMethod = values().firstOrNull { it.key == typeStr } ?: UNKNOWN
    }
}
