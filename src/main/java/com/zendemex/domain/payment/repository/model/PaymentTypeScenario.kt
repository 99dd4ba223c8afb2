/*
 * Names the two payment type scenarios, retry and change, by their lower-case values.
 */
package com.zendemex.domain.payment.repository.model

enum class PaymentTypeScenario(
    val value: String,
) {
    RETRY("retry"),
    CHANGE("change"),
}
