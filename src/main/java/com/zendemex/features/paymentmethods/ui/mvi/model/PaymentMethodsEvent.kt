/*
 * Lists the inputs to the payment methods screen's state handling, split into Ui events raised by
 * the view and Internal events produced while loading data or starting a provider flow. Internal
 * events carry what the next step needs. That is the method list, header and both client keys, the
 * failure dialog's texts with its provider and type, or the Adyen PaymentMethodsApiResponse for
 * the form to show. Nested sealed groups let a handler match a whole family, such as any Adyen
 * form, with one is check.
 */
package com.zendemex.features.paymentmethods.ui.mvi.model

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider

sealed class PaymentMethodsEvent {

    sealed class Ui : PaymentMethodsEvent() {
        object Init : Ui()
        object AdyenNavigationModelConsumed : Ui()
        object BraintreeNavigationModelConsumed : Ui()
        object OnErrorDrawerButtonClick : Ui()
        data class OnPaymentMethodClick(val provider: PaymentProvider, val type: PaymentType) : Ui()
        data class OnAddPaymentMethodSuccess(val paymentProvider: PaymentProvider) : Ui()
        data class OnAddPaymentMethodFailure(val paymentProvider: PaymentProvider, val error: String) : Ui()
        object OnPayPalRedirection : Ui()
        /**
         * Its nonce and device data have the same types as SubmitPayPalDetails, so both can be
         * copied into that command unchanged.
         */
        data class OnPayPalAccountDetailsSubmit(
            val payPalAccountNonce: PayPalNativeCheckoutAccountNonce,
            val deviceData: String
        ) : Ui()
        data class OnCreditCardDetailsSubmit(val cardNonce: CardNonce, val deviceData: String) : Ui()
        data class OnNativeDialogDismiss(val provider: PaymentProvider, val paymentType: PaymentType) : Ui()
    }

    sealed class Internal : PaymentMethodsEvent() {
        /**
         * Both client keys are plain strings, and nothing here checks them for being empty.
         */
        data class InitialDataLoaded(
            val paymentMethodsList: List<PaymentMethodUiModel>,
            val drawerHeaderUiModel: PaymentDrawerHeaderUiModel,
            val adyenClientKey: String,
            val braintreeClientKey: String
        ) : Internal()
        object LaunchPayPalWebView : Internal()
        data class ShowPaymentMethodFailedDialog(
            val title: String,
            val body: String,
            val ctaText: String,
            val paymentProvider: PaymentProvider,
            val paymentType: PaymentType,
            val errorDescription: String
        ) : Internal()

        /**
         * The response is abstract on the parent so it can be read from any subtype. The five
         * subtypes hold the same field and differ only by class, so the class alone tells them
         * apart.
         */
        sealed class InitAdyenPaymentMethod : Internal() {
            abstract val paymentMethodsApiResponse: PaymentMethodsApiResponse

            data class ShowCreditCardForm(override val paymentMethodsApiResponse: PaymentMethodsApiResponse) :
                InitAdyenPaymentMethod()
            data class ShowIdealIssuers(override val paymentMethodsApiResponse: PaymentMethodsApiResponse) :
                InitAdyenPaymentMethod()
            data class ShowSepaForm(override val paymentMethodsApiResponse: PaymentMethodsApiResponse) :
                InitAdyenPaymentMethod()
            data class ShowKlarna(override val paymentMethodsApiResponse: PaymentMethodsApiResponse) :
                InitAdyenPaymentMethod()
            data class ShowBancontact(override val paymentMethodsApiResponse: PaymentMethodsApiResponse) :
                InitAdyenPaymentMethod()
        }

        sealed class InitBraintreePaymentMethod : Internal() {
            /**
             * The card form carries a drawer title, while ShowPayPal is an object with no data.
             */
            data class ShowCreditCardForm(val drawerTitle: String) : InitBraintreePaymentMethod()
            object ShowPayPal : InitBraintreePaymentMethod()
        }

        /**
         * Carries only the payment type, not the provider.
         */
        data class OnBraintreePaymentTokenizationSuccess(val paymentMethodType: PaymentType) : Internal()
    }
}
