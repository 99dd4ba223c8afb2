package com.zendemex.domain.payment.repository.model

/**
 * The next step the payment provider asks for: a 3-D Secure check, a redirect or a QR code.
 */
interface PaymentAction {
    /**
     * The action as the Adyen drop-in reads it, keyed by Adyen's field names.
     */
    fun generateAdyenAction(): Map<String, String?>
}
