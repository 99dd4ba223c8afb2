package com.zendemex.core.paymentmethoddetail.ui.mapper

import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.localisation.StringProvider

/**
 *  This mapper is used to map a combination of payment [Payment] and tappable label button to a
 *  meaningful accessibility string.
 *  For example
 *  <button aria-label="Change payment method, Credit card ending 1234">
 * */
class PaymentMethodAccessibilityMapper(
    private val stringProvider: StringProvider,
    private val paymentDetailMapper: PaymentMethodMapper,
) {
    /**
     * Fills the accessibility template's placeholders; a placeholder missing from the localised
     * string is simply left unreplaced, and an absent one is ignored.
     */
    fun apply(title: String, payment: Payment, amount: String): String =
        stringProvider
            .getString("chargeAtMealSelection.paymentDetail.payNowAction.accessibility")
            .replace("[PAY_NOW_BUTTON_TITLE]", title)
            .replace("[AMOUNT]", amount)
            .replace("[PAYMENT_TYPE]", payment.type.name)
            .replace("[PAYMENT_DETAIL]", paymentDetailMapper.apply(payment.details))

    companion object
}
