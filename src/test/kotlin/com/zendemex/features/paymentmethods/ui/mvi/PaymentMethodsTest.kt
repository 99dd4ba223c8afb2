/*
 * Runs the payment-method drawer's reducer by hand. A click reduces to state and commands. The
 * single LoadPaymentMethodDetails command then goes to the details middleware, and that
 * middleware's first event is reduced onto the clicked state. LoadPaymentError commands go through
 * the error middleware the same way. The Braintree check reads configuration and a
 * UniversalToggle, whose storage and experiment answers come from mutable fields, so a test can
 * flip them between choices. The iDEAL issuer fetch fails by default and records its argument.
 */
package com.zendemex.features.paymentmethods.ui.mvi

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.braintreenativepaymentmethod.IsBraintreeNativeChangePaymentMethodEnabled
import com.zendemex.domain.braintreenativepaymentmethod.experiment.BraintreeNativeChangePaymentMethodExperiment
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.paymentmethods.domain.usecase.GetIdealIssuersUseCase
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider.ADYEN
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider.BRAINTREE
import com.zendemex.features.paymentmethods.ui.mvi.middleware.LoadPaymentMethodDetailsMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsErrorMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethod
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand.Analytics
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsDrawerState
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Choosing a payment method in the drawer: its reducer with the details and error middlewares, the iDEAL issuers
 * use case and the Braintree toggle-and-experiment check as the Hilt component joins them, over faked
 * configuration, toggle storage, experiment provider and payment repository.
 */
class PaymentMethodsTest {

    /**
     * Read on every storage call, so changing it takes effect on the next choice.
     */
    private var braintreeToggle = FeatureToggleState.ENABLED
    /**
     * A lambda, so it can also throw at call time.
     */
    private var variation: () -> String? = { "variation" }
    /**
     * Typed Single<Any> so any answer fits. By default it fails, which sends iDEAL to the error
     * drawer.
     */
    private var issuers: Single<Any> = Single.error(IllegalStateException("down"))
    private val issuersAsked = mutableListOf<Any?>()

    /**
     * Contains only the braintreeNativePaymentMethod feature, as an empty object.
     */
    private val configurations = Gson().fromJson("""{"features":{"braintreeNativePaymentMethod":{}}}""", Configurations::class.java)
    /**
     * Any other method fails with its name, so an unexpected configuration read stops the test.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> configurations
            "getCountry" -> Country("NL", "nl", "nl-NL")
            else -> error(name)
        }
    }
    /**
     * The storage returns the toggle state only for readFeatureStateForKey and null otherwise. The
     * experiment provider answers every call with variation(). The version checker runs over a
     * ContextWrapper with no base context.
     */
    private val toggle = UniversalToggle(
        fake { name, _ -> if (name == "readFeatureStateForKey") braintreeToggle else null },
        setOf(BraintreeNativeChangePaymentMethodExperiment(fake { _, _ -> variation() })),
        VersionChecker(AppVersionProvider(ContextWrapper(null))),
    )
    private val reducer = PaymentMethodsReducer()
    /**
     * Built on the same config and toggle as the Braintree check, so flipping the fields affects
     * the details middleware.
     */
    private val details = LoadPaymentMethodDetailsMiddleware(
        AdyenDropInResponseMapper(StringProvider),
        GetIdealIssuersUseCase(
            fake { name, args ->
                check(name == "fetchIdealIssuers")
                // Records the first argument, which is expected to be the language code "nl".
                issuersAsked += args[0]
                issuers
            },
            config,
        ),
        IsBraintreeNativeChangePaymentMethodEnabled(config, toggle),
        StringProvider,
    )
    private val errors = PaymentMethodsErrorMiddleware(StringProvider)

    /**
     * Clicks from a given state, EMPTY by default, and checks the select-method analytics event.
     * It then runs the single load command through the details middleware and reduces that
     * middleware's first event onto the clicked state. single() fails if there is not exactly one
     * load command.
     */
    private fun choose(provider: PaymentProvider, type: PaymentType, from: PaymentMethodsDrawerState = PaymentMethodsDrawerState.EMPTY) =
        reducer.reduce(PaymentMethodsEvent.Ui.OnPaymentMethodClick(provider, type), from).let { clicked ->
            assertTrue(Analytics.SelectPaymentMethodEvent(provider, type) in clicked.commands)
            val load = clicked.commands.filterIsInstance<PaymentMethodsCommand.LoadPaymentMethodDetails>().single()
            reducer.reduce(details.execute(load).blockingFirst(), clicked.state)
        }

    /**
     * Reduces the error middleware's first event onto the given state.
     */
    private fun failed(error: PaymentMethodsCommand.LoadPaymentError, state: PaymentMethodsDrawerState) =
        reducer.reduce(errors.execute(error).blockingFirst(), state)

    @Test
    fun `a card opens the provider's own form and an added card leads to the settings with its type`() {
        // The defaults are an enabled toggle and the "variation" answer.
        val braintree = choose(BRAINTREE, PaymentType.CREDIT_CARD)
        assertEquals(PaymentMethod.BraintreePaymentMethod.CreditCard("paymentMethodDrawer.creditCard.title"), braintree.state.selectedPaymentMethod)
        // These commands come only from the second reduce, so the select event checked inside
        // choose is not among them.
        assertEquals(listOf(Analytics.ShowPaymentMethodDetailsDrawerEvent(BRAINTREE, PaymentType.CREDIT_CARD)), braintree.commands)
        assertEquals(PaymentMethod.AdyenPaymentMethod.CreditCard, choose(ADYEN, PaymentType.CREDIT_CARD).state.selectedPaymentMethod)

        // A successful add clears the selection and sets the redirect flag, keeping the card type
        // for analytics.
        val added = reducer.reduce(PaymentMethodsEvent.Ui.OnAddPaymentMethodSuccess(BRAINTREE), braintree.state)
        assertTrue(added.state.redirectToSettings)
        assertEquals(PaymentMethod.None, added.state.selectedPaymentMethod)
        assertEquals(listOf(Analytics.TokenizationSuccessEvent(BRAINTREE, PaymentType.CREDIT_CARD)), added.commands)
    }

    @Test
    fun `PayPal goes native only when both the toggle and the experiment allow it, otherwise to the web view`() {
        // With the toggle enabled and the experiment on "variation", PayPal stays native.
        assertEquals(PaymentMethod.BraintreePaymentMethod.PayPal, choose(BRAINTREE, PaymentType.PAYPAL).state.selectedPaymentMethod)
        // The control variation alone sends PayPal to the web view.
        variation = { "control" }
        assertEquals(PaymentMethod.RedirectionPaymentMethod.PayPalWebView, choose(BRAINTREE, PaymentType.PAYPAL).state.selectedPaymentMethod)
        // A throwing experiment provider is treated like a refusal.
        variation = { error("offline") }
        assertEquals(PaymentMethod.RedirectionPaymentMethod.PayPalWebView, choose(BRAINTREE, PaymentType.PAYPAL).state.selectedPaymentMethod)
        variation = { "variation" }
        // With the experiment allowing it but the toggle disabled, PayPal still goes to the web
        // view, so both are needed.
        braintreeToggle = FeatureToggleState.DISABLED
        assertEquals(PaymentMethod.RedirectionPaymentMethod.PayPalWebView, choose(BRAINTREE, PaymentType.PAYPAL).state.selectedPaymentMethod)
    }

    @Test
    fun `a refused card, issuers that don't load and an unknown type each end on the error drawer with the reason`() {
        val card = choose(ADYEN, PaymentType.CREDIT_CARD).state
        // A failure leaves the state unchanged and only issues commands.
        val refused = reducer.reduce(PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(ADYEN, "refused"), card)
        // The state after the failure is the card state, unchanged.
        assertEquals(card, refused.state)
        assertTrue(Analytics.TokenizationFailedEvent(ADYEN, PaymentType.CREDIT_CARD, "refused") in refused.commands)
        // The error command carries the reason to the error drawer, which hides the method list.
        val shown = failed(refused.commands.filterIsInstance<PaymentMethodsCommand.LoadPaymentError>().single(), card)
        assertTrue(shown.state.showError && !shown.state.showPaymentMethodList)
        assertEquals("paymentMethodDrawer.error.header", shown.state.errorUiModel.header)
        assertEquals(listOf(Analytics.ShowErrorDrawerEvent(ADYEN, PaymentType.CREDIT_CARD, "refused")), shown.commands)

        // With issuers failing by default, iDEAL ends on the error drawer with a fixed reason.
        val ideal = choose(ADYEN, PaymentType.IDEAL)
        // One fetch was made, with the Country's language code.
        assertEquals(listOf<Any?>("nl"), issuersAsked)
        assertTrue(ideal.state.showError)
        assertEquals(listOf(Analytics.ShowErrorDrawerEvent(ADYEN, PaymentType.IDEAL, "Fetching ideal list failed")), ideal.commands)

        // APPLE_PAY is not one the details middleware loads, so it ends with the unknown-type
        // reason.
        val unknown = choose(ADYEN, PaymentType.APPLE_PAY)
        assertEquals(listOf(Analytics.ShowErrorDrawerEvent(ADYEN, PaymentType.APPLE_PAY, "Unknown payment method type")), unknown.commands)
    }
}
