/*
 * Singleton action whose Adyen action map is always empty, with no type key.
 */
package com.zendemex.domain.payment.repository.model

object PaymentUnknownAction : PaymentAction {
    override fun generateAdyenAction(): Map<String, String> = emptyMap()
}
