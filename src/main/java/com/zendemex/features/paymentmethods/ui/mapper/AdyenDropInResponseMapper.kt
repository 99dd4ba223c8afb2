/*
 * Builds the inputs and results used by the Adyen Drop-In. Five methods each wrap one locally
 * defined PaymentMethod (card, iDEAL, SEPA, Klarna or Bancontact) in a new
 * PaymentMethodsApiResponse, taking the display name from StringProvider. toDropInServiceResult
 * turns a PaymentChangeStatus into the Drop-In's finished, action or error result. No state is
 * kept between calls, and the StringProvider is the only dependency, shared by the names and the
 * error message.
 */
package com.zendemex.features.paymentmethods.ui.mapper

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.paymentmethods.Issuer
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.features.paymentmethods.adyen.AdyenPaymentMethodType
import com.zendemex.localisation.StringProvider
import org.json.JSONObject

class AdyenDropInResponseMapper(private val stringProvider: StringProvider) {
    fun toCreditCardPaymentMethodApiResponse(): PaymentMethodsApiResponse {
        val cardPaymentMethod = PaymentMethod().apply {
            type = AdyenPaymentMethodType.SCHEME.value
            name = stringProvider.getString("paymentMethodDrawer.dropin.creditcard.title")
            // The accepted card brands are fixed in this list of Adyen brand codes rather than
            // taken from a server response, so changing the supported brands means editing this
            // list.
            this.brands = listOf("mc", "visa", "amex", "maestro", "bcmc", "discover", "diners")
        }
        return PaymentMethodsApiResponse().apply {
            this.paymentMethods = listOf(cardPaymentMethod)
        }
    }

    fun toIdealPaymentMethodApiResponse(issuerList: List<PaymentIdealIssuerData>): PaymentMethodsApiResponse {
        // Issuers keep the input order along with their id and name; an empty list produces an
        // iDEAL method with an empty issuer list.
        val issuers = issuerList.mapIndexed { index, issuerData ->
            Issuer().apply {
                this.id = issuerData.id
                this.name = issuerData.name
            }
        }
        val idealPaymentMethod = PaymentMethod().apply {
            type = AdyenPaymentMethodType.IDEAL.value
            name = stringProvider.getString("paymentMethodDrawer.ideal.title")
            this.issuers = issuers
        }
        return PaymentMethodsApiResponse().apply {
            this.paymentMethods = listOf(idealPaymentMethod)
        }
    }

    fun toSepaPaymentMethodApiResponse(): PaymentMethodsApiResponse {
        val sepaPaymentMethod = PaymentMethod().apply {
            type = AdyenPaymentMethodType.SEPADIRECTDEBIT.value
            name = stringProvider.getString("paymentMethodDrawer.sepa.title")
        }
        return PaymentMethodsApiResponse().apply {
            this.paymentMethods = listOf(sepaPaymentMethod)
        }
    }

    fun toKlarnaPaymentMethodApiResponse(): PaymentMethodsApiResponse {
        val klarnaPaymentMethod = PaymentMethod().apply {
            type = AdyenPaymentMethodType.KLARNA.value
            name = stringProvider.getString("paymentMethodDrawer.dropin.klarna.title")
        }
        return PaymentMethodsApiResponse().apply {
            this.paymentMethods = listOf(klarnaPaymentMethod)
        }
    }

    fun toBancontactPaymentMethodApiResponse(): PaymentMethodsApiResponse {
        val bancontactPaymentMethod = PaymentMethod().apply {
            // Bancontact is offered here as the BCMC_MOBILE type, while the card method separately
            // lists bcmc among its brands.
            type = AdyenPaymentMethodType.BCMC_MOBILE.value
            name = stringProvider.getString("paymentMethodDrawer.dropin.bancontact.title")
        }
        return PaymentMethodsApiResponse().apply {
            this.paymentMethods = listOf(bancontactPaymentMethod)
        }
    }

    fun toDropInServiceResult(result: PaymentChangeStatus): DropInServiceResult {
        // Only SUCCESS and AUTHORISE get their own results; any other status becomes an Error
        // carrying the localized body text from getErrorMessage.
        return when (result.resultStatus) {
            PaymentResultStatus.SUCCESS -> {
                DropInServiceResult.Finished("Success")
            }
            PaymentResultStatus.AUTHORISE -> {
                val adyenActionName = result.action?.generateAdyenAction()
                // A missing action object and a null generated string both end up here, and both
                // give a fixed English message instead of the localized one.
                if (adyenActionName == null) {
                    DropInServiceResult.Error("action is null")
                } else {
                    // JSONObject throws JSONException when the string is not valid JSON; nothing
                    // here catches it, so the exception reaches the caller of
                    // toDropInServiceResult.
                    val action = Action.SERIALIZER.deserialize(JSONObject(adyenActionName))
                    DropInServiceResult.Action(action)
                }
            }
            else -> {
                DropInServiceResult.Error(getErrorMessage())
            }
        }
    }

    /**
     * Public, so callers can show the same localized error text that is used for unhandled result
     * statuses.
     */
    fun getErrorMessage() = stringProvider.getString("paymentMethodDrawer.error.body")

    companion object
}
