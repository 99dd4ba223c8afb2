/*
 * Creates the drop-in service with Robolectric, binds it with an intent naming the change-payment
 * entry point, and sets each of its collaborator fields by hand. makePaymentsCall goes through the
 * verification use case to the repository's verifyPayment. That call answers with a redirect, and
 * makeDetailsCall then posts the redirect details to the path the redirect gave. The repository
 * proxy records both kinds of call. Its details answer is a var that tests swap between calls, and
 * every string resolves to "text:" plus its key.
 */
package com.zendemex.features.paymentmethods.adyen

import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.zendemex.auth.di.SerializationModule
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentRedirectAction
import com.zendemex.domain.payment.repository.model.PaymentResultCode
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest.PaymentMethod
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetInactiveSubscriptionsUseCase
import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper
import com.zendemex.features.paymentmethods.domain.tracking.AdyenTrackingManager
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodTrackingUtils
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodsTrackingHelper
import com.zendemex.features.paymentmethods.domain.usecase.PaymentMakeDetailsUseCase
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drop-in service that Adyen calls back for /payments and /payments/details: the service with the collaborators
 * the Hilt service component injects, over a faked payment API, customer and subscription repositories and analytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdyenDropInServiceTest {

    /**
     * Every verifyPayment request, in call order.
     */
    private val verifications = mutableListOf<PaymentVerificationRequest>()
    /**
     * The path and body of every makeDetails call.
     */
    private val details = mutableListOf<Pair<String, Map<String, Any>>>()
    /**
     * This is what the next makeDetails returns, success with authorised by default. Tests replace
     * it with an error Single or an error status.
     */
    private var detailsAnswer: Single<PaymentChangeStatus> = Single.just(status(PaymentResultStatus.SUCCESS, PaymentResultCode.AUTHORISED))

    /**
     * Only the status, code, path and action are filled. The last constructor argument is always
     * null.
     */
    private fun status(result: PaymentResultStatus, code: PaymentResultCode, path: String? = null, action: PaymentRedirectAction? = null) =
        PaymentChangeStatus(result, code, path, action, null)

    /**
     * Any method other than the two handled fails with its name, so an unexpected call surfaces at
     * once.
     */
    private val payments = fake<PaymentRepository> { name, args ->
        when (name) {
            "verifyPayment" -> {
                verifications += args[0] as PaymentVerificationRequest
                // Every payments call answers with a shopper redirect that carries a details path
                // and a redirect action. This is why the first result is expected to be an Action.
                Single.just(
                    status(
                        PaymentResultStatus.AUTHORISE, PaymentResultCode.REDIRECT_SHOPPER, "/payments/details/abc",
                        PaymentRedirectAction("ideal", "https://bank.example/pay", "GET"),
                    ),
                )
            }
            "makeDetails" -> {
                // The arguments arrive untyped, so the body map is cast unchecked.
                @Suppress("UNCHECKED_CAST")
                details += args[0] as String to args[1] as Map<String, Any>
                detailsAnswer
            }
            else -> error(name)
        }
    }
    /**
     * Delegates to the StringProvider object except getString, which returns the key with a
     * "text:" prefix.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * Every call returns one subscription with id "123" and a billing address. Both the active and
     * the inactive use cases read from it.
     */
    private val subscriptions = fake<CustomerSubscriptionRepository> { _, _ ->
        Observable.just(listOf(json<Subscription>("""{"id":"123","billingAddress":{"id":"7","firstName":"Ada","lastName":"L","address1":"Dam 1","address1No":"1",
               "address1Street":"Dam","city":"Amsterdam","postcode":"1012","phone":"","isBilling":true,
               "country":{"iso2Code":"NL","iso3Code":"NLD","link":"","id":"nl","name":"Netherlands"}}}""")))
    }

    private fun service(): AdyenDropInService {
        // The entry point travels as a Serializable inside a nested Bundle under the intent's
        // ADDITIONAL_DATA extra.
        val extras = Bundle().apply { putSerializable("PAYMENT_METHOD_ENTRY_POINT_KEY", PaymentMethodsRoute.EntryPoint.CHANGE_PAYMENT_METHOD) }
        val intent = Intent().putExtra("ADDITIONAL_DATA", extras)
        // get() returns the instance without running onCreate, so the fields below are assigned
        // here rather than injected.
        return Robolectric.buildService(AdyenDropInService::class.java, intent).get().apply {
            // onBind receives the same intent, so the extras are in place before any call.
            onBind(intent)
            // Uses a fixed Dutch locale and zone. The configuration proxy checks that only
            // getCountry is asked, and the customer supplies id and e-mail.
            paymentVerificationUseCase = PaymentVerificationUseCase(
                DateTimeUtils({ Locale("nl", "NL") }, { "Europe/Amsterdam" }, { "nl" }, { "NL" }),
                payments,
                fake<ConfigurationRepository> { name, _ -> check(name == "getCountry"); Country("NL", "nl", "nl-NL") },
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"id":"42","email":"ada@example.com"}""")) },
                GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(subscriptions)),
                GetCurrentInactiveSubscriptionUseCase(GetInactiveSubscriptionsUseCase(subscriptions)),
            )
            paymentMakeDetailsUseCase = PaymentMakeDetailsUseCase(payments)
            paymentVerificationMapper = PaymentVerificationMapper()
            adyenDropInResponseMapper = AdyenDropInResponseMapper(strings)
            entryPointMapper = PaymentEntryPointMapper()
            // The serializer comes from the app's own serialization module.
            json = SerializationModule().providesJsonSerializer()
            // The tracking helper gets two fakes, and the analytics it sends are not asserted.
            adyenTrackingManager = AdyenTrackingManager(PaymentMethodsTrackingHelper(fake(), com.zendemex.tracking.SharedScreenStorage.Default(), fake()), PaymentMethodTrackingUtils())
        }
    }

    /**
     * iDEAL payment data with an issuer, as the drop-in passes it to makePaymentsCall.
     */
    private val ideal = JSONObject("""{"paymentMethod":{"type":"ideal","issuer":"1121"}}""")
    /**
     * Both details and paymentData are expected to be forwarded unchanged to the details call.
     */
    private val redirectResult = JSONObject("""{"details":{"redirectResult":"X6XtfGC3"},"paymentData":"pd-1"}""")

    @Test
    fun `an iDEAL payment redirects to the bank, and its details call is posted to the path the payments call returned`() {
        val service = service()

        // The result's toString is the assertion message, so a wrong result type shows up in the
        // failure.
        val first = service.makePaymentsCall(ideal)
        assertTrue(first.toString(), first is DropInServiceResult.Action)
        val request = verifications.single() as PaymentVerificationRequest.AdyenRequest
        // The subscription id "123" arrives as the number 123. The e-mail comes from the customer,
        // and the language code comes from the Country.
        assertEquals(listOf<Any>(123, PaymentMethod.ADYEN_IDEAL, "ada@example.com", "nl"), listOf(request.subscriptionId, request.paymentMethod, request.customerEmail, request.languageCode))

        // The default detailsAnswer is success with authorised, which ends in Finished.
        val second = service.makeDetailsCall(redirectResult)
        assertTrue(second.toString(), second is DropInServiceResult.Finished)
        // The path is the one the verifyPayment answer returned, not a fixed endpoint.
        assertEquals("/payments/details/abc", details.single().first)
        assertEquals(mapOf("redirectResult" to "X6XtfGC3"), details.single().second["details"])
        assertEquals("pd-1", details.single().second["paymentData"])
    }

    @Test
    fun `a details call with no payments call before it, or one the API fails, ends in the error message`() {
        val fresh = service()
        // A new service has made no payments call, so makeDetailsCall ends in the error text.
        assertEquals("text:paymentMethodDrawer.error.body", (fresh.makeDetailsCall(redirectResult) as DropInServiceResult.Error).errorMessage)
        // No details call reaches the repository in that case.
        assertEquals(emptyList<Any>(), details)

        val service = service()
        service.makePaymentsCall(ideal)
        // A failing Single from the API ends in the same error text.
        detailsAnswer = Single.error(IOException("timeout"))
        assertEquals("text:paymentMethodDrawer.error.body", (service.makeDetailsCall(redirectResult) as DropInServiceResult.Error).errorMessage)
        // A returned status of ERROR with failed verification also ends in the error text.
        detailsAnswer = Single.just(status(PaymentResultStatus.ERROR, PaymentResultCode.FAILED_VERIFICATION))
        assertEquals("text:paymentMethodDrawer.error.body", (service.makeDetailsCall(redirectResult) as DropInServiceResult.Error).errorMessage)
    }
}
