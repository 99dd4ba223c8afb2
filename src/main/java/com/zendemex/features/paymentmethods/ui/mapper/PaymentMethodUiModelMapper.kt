/*
 * Turns a domain PaymentOption into the PaymentMethodUiModel shown in the payment-method list. The
 * option's type key is parsed into a PaymentMethod, and that method's key is then parsed into a
 * PaymentType. The PaymentMethod picks the icon through PaymentMethodIconMapper, while the
 * PaymentType chooses the localized title and subtitle. The provider string is matched to a
 * PaymentProvider separately.
 */
package com.zendemex.features.paymentmethods.ui.mapper

import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodIconMapper
import com.zendemex.domain.payment.repository.model.PaymentMethod
import com.zendemex.domain.payment.repository.model.PaymentOption
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.localisation.StringProvider

class PaymentMethodUiModelMapper(
    private val stringProvider: StringProvider,
    private val paymentMethodIconMapper: PaymentMethodIconMapper,
) {

    fun apply(paymentOption: PaymentOption): PaymentMethodUiModel {
        // Both conversions go through string keys, so the PaymentType found depends on
        // PaymentMethod and PaymentType using the same key text.
        val paymentMethod =
            PaymentMethod.fromString(typeStr = paymentOption.type.key)
        val paymentType =
            PaymentType.fromString(typeStr = paymentMethod.key)
        return PaymentMethodUiModel(
            icon = paymentMethodIconMapper.apply(method = paymentMethod),
            title = getPaymentMethodTitle(paymentType = paymentType),
            subtitle = getPaymentMethodSubtitle(paymentType = paymentType),
            paymentMethodType = paymentType,
            provider = getPaymentProvider(provider = paymentOption.provider),
        )
    }

    private fun getPaymentMethodTitle(paymentType: PaymentType): String {
        // Types without a case fall back to a literal English text that is not looked up through
        // StringProvider.
        return when (paymentType) {
            PaymentType.CREDIT_CARD -> stringProvider.getString("paymentMethodDrawer.creditCard.title")
            PaymentType.PAYPAL -> stringProvider.getString("paymentMethodDrawer.paypal.title")
            PaymentType.SEPA -> stringProvider.getString("paymentMethodDrawer.sepa.title")
            PaymentType.IDEAL -> stringProvider.getString("paymentMethodDrawer.ideal.title")
            PaymentType.KLARNA -> stringProvider.getString("paymentMethodDrawer.klarna.title")
            PaymentType.BANCONTACT -> stringProvider.getString("paymentMethodDrawer.bancontact.title")
            else -> "Add payment method"
        }
    }

    private fun getPaymentMethodSubtitle(paymentType: PaymentType): String {
        // Only card, PayPal and Klarna have a subtitle; SEPA, iDEAL, Bancontact and any other type
        // get an empty string.
        return when (paymentType) {
            PaymentType.CREDIT_CARD -> stringProvider.getString("paymentMethodDrawer.credit.card.subtitle")
            PaymentType.PAYPAL -> stringProvider.getString("paymentMethodDrawer.paypal.subtitle")
            PaymentType.KLARNA -> stringProvider.getString("paymentMethodDrawer.klarna.subtitle")
            else -> ""
        }
    }

    /**
     * Matching is exact and case-sensitive: "Adyen" maps to ADYEN, while "adyen" or null map to
     * UNKNOWN.
     */
    private fun getPaymentProvider(provider: String?): PaymentProvider = when (provider) {
        PaymentProvider.ADYEN.value -> PaymentProvider.ADYEN
        PaymentProvider.BRAINTREE.value -> PaymentProvider.BRAINTREE
        else -> PaymentProvider.UNKNOWN
    }

    companion object
}
