/*
 * Turns payment-method screen events into new drawer state and commands, following the
 * ScreenDslReducer pattern: ui events come from the screen, and internal events carry results back
 * from command handling. A typical pass starts with Init, which issues LoadInitialData;
 * InitialDataLoaded then fills the list, and a method click issues LoadPaymentMethodDetails.
 * Internal Show events open the matching form by setting selectedPaymentMethod and hiding the
 * list, and success or failure events finish the flow. selectedPaymentMethod is the shared piece
 * of state that getSelectedPaymentMethodType reads to tag analytics and error commands with a
 * PaymentType.
 */
package com.zendemex.features.paymentmethods.ui.mvi

import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.navigation.model.AdyenNavigationModel
import com.zendemex.features.paymentmethods.navigation.model.BraintreeNavigationModel
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodErrorUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethod
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsDrawerState
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Binds the base reducer to this screen's event, state and command types; the Ui and Internal
 * class tokens are passed alongside the matching type parameters, and the fifth type argument is
 * Unit.
 */
class PaymentMethodsReducer :
    ScreenDslReducer<
        PaymentMethodsEvent,
        PaymentMethodsEvent.Ui,
        PaymentMethodsEvent.Internal,
        PaymentMethodsDrawerState,
        Unit,
        PaymentMethodsCommand>(
        uiEventClass = PaymentMethodsEvent.Ui::class,
        internalEventClass = PaymentMethodsEvent.Internal::class
    ) {
    /**
     * Handles ui events; each branch only rewrites fields through state { copy(...) } and queues
     * commands, and branches that change no state, such as method clicks and detail submits, only
     * add commands.
     */
    override fun Result.ui(event: PaymentMethodsEvent.Ui) {
        when (event) {
            is PaymentMethodsEvent.Ui.Init -> {
                // The progress bar turned on here stays on until InitialDataLoaded clears it in
                // the internal handler.
                state { copy(showProgressBar = true) }
                commands { +PaymentMethodsCommand.LoadInitialData }
            }
            is PaymentMethodsEvent.Ui.AdyenNavigationModelConsumed -> state { copy(adyenNavigationModel = AdyenNavigationModel.EMPTY) }
            is PaymentMethodsEvent.Ui.BraintreeNavigationModelConsumed -> state { copy(braintreeNavigationModel = BraintreeNavigationModel.EMPTY) }
            is PaymentMethodsEvent.Ui.OnErrorDrawerButtonClick -> {
                // Only the dismissed flag is set; showError stays as it was.
                state { copy(dismissDrawer = true) }
                // Only one analytics command is queued; no command is issued to reload or close
                // anything else.
                commands { +PaymentMethodsCommand.Analytics.SubmitErrorDrawerEvent }
            }
            is PaymentMethodsEvent.Ui.OnPaymentMethodClick -> commands {
                +PaymentMethodsCommand.LoadPaymentMethodDetails(event.provider, event.type)
                +PaymentMethodsCommand.Analytics.SelectPaymentMethodEvent(event.provider, event.type)
            }

            is PaymentMethodsEvent.Ui.OnAddPaymentMethodSuccess -> event.let {
                // The type must be read here, before the state block below resets
                // selectedPaymentMethod to None; read after that reset, the lookup would map None
                // to UNKNOWN and the success event would lose its type.
                val selectedPaymentMethodType = getSelectedPaymentMethodType(state)

                // showPaymentMethodList goes false and selectedPaymentMethod goes to None, so the drawer
                // drops both the list view and the details form once a method has been added.
                state {
                    copy(
                        showPaymentMethodList = false,
                        redirectToSettings = true,
                        selectedPaymentMethod = PaymentMethod.None
                    )
                }

                // The provider comes from the event, while the type comes from the selection read
                // above, e.g. a selected Adyen Sepa form gives SEPA.
                commands {
                    +PaymentMethodsCommand.Analytics.TokenizationSuccessEvent(
                        it.paymentProvider,
                        selectedPaymentMethodType
                    )
                }
            }

            is PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure -> event.let {
                // State is not touched on failure, so the form stays selected and this lookup
                // still gives its type; e.g. a selected Braintree CreditCard yields CREDIT_CARD.
                val selectedPaymentMethodType = getSelectedPaymentMethodType(state)

                // Both commands get the same provider, type and error, so the error shown and the
                // analytics record describe the same failure.
                commands {
                    +PaymentMethodsCommand.LoadPaymentError(
                        it.paymentProvider,
                        selectedPaymentMethodType,
                        it.error
                    )
                    +PaymentMethodsCommand.Analytics.TokenizationFailedEvent(
                        it.paymentProvider,
                        selectedPaymentMethodType,
                        it.error
                    )
                }
            }

            is PaymentMethodsEvent.Ui.OnPayPalRedirection -> {
                // Clears the selection and shows progress, but showPaymentMethodList is left as it
                // was; LaunchPayPalWebView later sets PayPalWebView as the selection.
                state {
                    copy(
                        showProgressBar = true,
                        selectedPaymentMethod = PaymentMethod.None
                    )
                }
            }

            is PaymentMethodsEvent.Ui.OnPayPalAccountDetailsSubmit ->
                commands { +PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitPayPalDetails(event.payPalAccountNonce, event.deviceData) }

            is PaymentMethodsEvent.Ui.OnCreditCardDetailsSubmit ->
                commands { +PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitCreditCardDetails(event.cardNonce, event.deviceData) }

            is PaymentMethodsEvent.Ui.OnNativeDialogDismiss -> commands {
                +PaymentMethodsCommand.Analytics.SendNativeDialogDismissEvent(event.provider, event.paymentType)
            }
        }
    }

    /**
     * Handles internal events; most branches turn off the progress bar, hide the list and pick one
     * selectedPaymentMethod, then queue an analytics command naming the provider and type.
     */
    override fun Result.internal(event: PaymentMethodsEvent.Internal) {
        when (event) {
            is PaymentMethodsEvent.Internal.InitialDataLoaded -> {
                // Only the listed fields change; other fields of the two navigation models are
                // kept by copy, so a previously set Adyen apiResponse survives a reload.
                state {
                    copy(
                        showProgressBar = false,
                        showPaymentMethodList = true,
                        list = event.paymentMethodsList,
                        drawerHeaderUiModel = event.drawerHeaderUiModel,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            clientKey = event.adyenClientKey
                        ),
                        braintreeNavigationModel = braintreeNavigationModel.copy(event.braintreeClientKey)
                    )
                }
                // Queued after the list is set, in the same pass as the state change.
                commands { +PaymentMethodsCommand.Analytics.ShowPaymentMethodsDrawerEvent }
            }
            is PaymentMethodsEvent.Internal.LaunchPayPalWebView -> {
                // Switching to the web view hides the list (showPaymentMethodList = false) and any error
                // dialog before the redirection starts.
                state {
                    // Selecting PayPalWebView makes getSelectedPaymentMethodType return PAYPAL for
                    // any later success or failure; unlike the Braintree PayPal branch, no
                    // analytics command is queued here.
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        selectedPaymentMethod = PaymentMethod.RedirectionPaymentMethod.PayPalWebView
                    )
                }
            }
            is PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog -> {
                // showPaymentMethodList is set false so the error dialog takes the place of the list, and
                // not sit on top of it.
                state {
                    // Maps event.title to header, event.body to body and event.ctaText to
                    // buttonText; dismissDrawer is not changed here.
                    copy(
                        showProgressBar = false,
                        showError = true,
                        showPaymentMethodList = false,
                        errorUiModel = PaymentMethodErrorUiModel(
                            header = event.title,
                            body = event.body,
                            buttonText = event.ctaText
                        )
                    )
                }
                // The error analytics reuse the provider, type and description carried by the
                // event, not the current selection.
                commands {
                    +PaymentMethodsCommand.Analytics.ShowErrorDrawerEvent(
                        event.paymentProvider,
                        event.paymentType,
                        event.errorDescription
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitAdyenPaymentMethod.ShowCreditCardForm -> {
                // Each of the five Adyen branches stores the event's paymentMethodsApiResponse in
                // adyenNavigationModel while keeping the client key from InitialDataLoaded, and
                // selects one Adyen method.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            apiResponse = event.paymentMethodsApiResponse
                        ),
                        selectedPaymentMethod = PaymentMethod.AdyenPaymentMethod.CreditCard
                    )
                }
                // Provider and type are fixed per branch and match what
                // getSelectedPaymentMethodType returns for the selection set just above, here
                // CREDIT_CARD.
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.ADYEN,
                        PaymentType.CREDIT_CARD
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitAdyenPaymentMethod.ShowIdealIssuers -> {
                // Same pattern as the credit card branch; the selection Ideal maps to
                // PaymentType.IDEAL.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            apiResponse = event.paymentMethodsApiResponse
                        ),
                        selectedPaymentMethod = PaymentMethod.AdyenPaymentMethod.Ideal
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.ADYEN,
                        PaymentType.IDEAL
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitAdyenPaymentMethod.ShowSepaForm -> {
                // Same pattern; the selection Sepa maps to PaymentType.SEPA.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            apiResponse = event.paymentMethodsApiResponse
                        ),
                        selectedPaymentMethod = PaymentMethod.AdyenPaymentMethod.Sepa
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.ADYEN,
                        PaymentType.SEPA
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitAdyenPaymentMethod.ShowKlarna -> {
                // Same pattern; the selection Klarna maps to PaymentType.KLARNA.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            apiResponse = event.paymentMethodsApiResponse
                        ),
                        selectedPaymentMethod = PaymentMethod.AdyenPaymentMethod.Klarna
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.ADYEN,
                        PaymentType.KLARNA
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitAdyenPaymentMethod.ShowBancontact -> {
                // Same pattern; the selection Bancontact maps to PaymentType.BANCONTACT.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        adyenNavigationModel = adyenNavigationModel.copy(
                            apiResponse = event.paymentMethodsApiResponse
                        ),
                        selectedPaymentMethod = PaymentMethod.AdyenPaymentMethod.Bancontact
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.ADYEN,
                        PaymentType.BANCONTACT
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitBraintreePaymentMethod.ShowPayPal -> {
                // Braintree branches leave both navigation models as they are; only the selection
                // and the visibility flags change.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        selectedPaymentMethod = PaymentMethod.BraintreePaymentMethod.PayPal
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.BRAINTREE,
                        PaymentType.PAYPAL
                    )
                }
            }

            is PaymentMethodsEvent.Internal.InitBraintreePaymentMethod.ShowCreditCardForm -> {
                // The drawer title travels inside the CreditCard selection, not in a separate
                // state field.
                state {
                    copy(
                        showProgressBar = false,
                        showError = false,
                        showPaymentMethodList = false,
                        selectedPaymentMethod = PaymentMethod.BraintreePaymentMethod.CreditCard(event.drawerTitle)
                    )
                }
                commands {
                    +PaymentMethodsCommand.Analytics.ShowPaymentMethodDetailsDrawerEvent(
                        PaymentProvider.BRAINTREE,
                        PaymentType.CREDIT_CARD
                    )
                }
            }

            is PaymentMethodsEvent.Internal.OnBraintreePaymentTokenizationSuccess -> state {
                // Sets the same fields as OnAddPaymentMethodSuccess, but the analytics type comes
                // from event.paymentMethodType, so clearing the selection first loses nothing.
                copy(
                    showPaymentMethodList = false,
                    redirectToSettings = true,
                    selectedPaymentMethod = PaymentMethod.None
                )
            }.also {
                // Runs after the state block through also, so the command is queued in the same
                // pass as the reset.
                commands {
                    +PaymentMethodsCommand.Analytics.TokenizationSuccessEvent(
                        PaymentProvider.BRAINTREE,
                        event.paymentMethodType
                    )
                }
            }
        }
    }

    /**
     * Maps the current selection to a PaymentType; the two credit card selections give
     * CREDIT_CARD, the Braintree PayPal and PayPalWebView selections give PAYPAL, and None gives
     * UNKNOWN. Because this is a when expression with no else branch, a new PaymentMethod subtype
     * won't compile until it is mapped here.
     */
    private fun getSelectedPaymentMethodType(state: PaymentMethodsDrawerState): PaymentType = when (val paymentMethod = state.selectedPaymentMethod) {
        is PaymentMethod.AdyenPaymentMethod.CreditCard,
        is PaymentMethod.BraintreePaymentMethod.CreditCard -> PaymentType.CREDIT_CARD
        is PaymentMethod.BraintreePaymentMethod.PayPal,
        is PaymentMethod.RedirectionPaymentMethod.PayPalWebView -> PaymentType.PAYPAL
        is PaymentMethod.AdyenPaymentMethod.Bancontact -> PaymentType.BANCONTACT
        is PaymentMethod.AdyenPaymentMethod.Ideal -> PaymentType.IDEAL
        is PaymentMethod.AdyenPaymentMethod.Klarna -> PaymentType.KLARNA
        is PaymentMethod.AdyenPaymentMethod.Sepa -> PaymentType.SEPA
        is PaymentMethod.None -> PaymentType.UNKNOWN
    }
}
