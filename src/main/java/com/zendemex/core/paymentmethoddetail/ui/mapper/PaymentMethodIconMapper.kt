/*
 * Maps a payment method to the drawable resource id of its icon.
 */
package com.zendemex.core.paymentmethoddetail.ui.mapper

import com.zendemex.domain.payment.repository.model.PaymentMethod
import com.zendemex.sharedui.R

class PaymentMethodIconMapper {
    /**
     * Several methods share one icon: BCMC with BANCONTACT, MAESTRO with MAESTRO_UK, SEPA with
     * SEPA_DIRECT, VISA with VISA_DANKORT. Any method not listed falls back to the generic cards
     * outline icon, which is 24 sized while most listed icons are 40.
     */
    fun apply(method: PaymentMethod): Int = when (method) {
        PaymentMethod.AMEX -> R.drawable.ic_amex_filled_40
        PaymentMethod.BCMC, PaymentMethod.BANCONTACT -> R.drawable.ic_bcmc
        PaymentMethod.DIRECT_DEBIT -> R.drawable.ic_direct
        PaymentMethod.I_DEAL -> R.drawable.ic_ideal_filled_40
        PaymentMethod.KLARNA -> R.drawable.ic_klarna_filled_40
        PaymentMethod.MAESTRO -> R.drawable.ic_maestro
        PaymentMethod.MAESTRO_UK -> R.drawable.ic_maestro
        PaymentMethod.MASTERCARD -> R.drawable.ic_mastercard_filled_40
        PaymentMethod.PAYPAL -> R.drawable.ic_paypal_vertical_filled_40
        PaymentMethod.RATEPAY -> R.drawable.ic_ratepay
        PaymentMethod.SEPA -> R.drawable.ic_sepa_filled_40
        PaymentMethod.SEPA_DIRECT -> R.drawable.ic_sepa_filled_40
        PaymentMethod.VISA -> R.drawable.ic_visa_filled_40
        PaymentMethod.VISA_DANKORT -> R.drawable.ic_visa_filled_40
        PaymentMethod.APPLE_PAY -> R.drawable.ic_apple_pay_filled_40
        else -> R.drawable.ic_cards_outline_24
    }
}
