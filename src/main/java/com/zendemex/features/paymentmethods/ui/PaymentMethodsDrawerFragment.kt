/*
 * Shows a bottom-sheet drawer where the user picks a payment method, then runs that provider's own
 * flow: Adyen Drop-in, Braintree card tokenization or Braintree PayPal native checkout. A store
 * built from the injected reducer and middleware delegate holds the state. BottomSheetContent
 * draws that state in Compose and turns clicks into events, while render handles one-shot effects
 * such as posting a fragment result and dismissing. The SDK callbacks turn each provider outcome
 * back into store events. Both Braintree paths collect device data into deviceData before
 * launching, and the submit events carry that value. The companion's show registers a one-time
 * result listener and then shows the drawer, and parseEntryPoint reads the entry point back from
 * the arguments.
 */
package com.zendemex.features.paymentmethods.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInCallback
import com.adyen.checkout.dropin.DropInResult
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.CardTokenizeCallback
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.braintreepayments.api.PayPalNativeCheckoutClient
import com.braintreepayments.api.PayPalNativeCheckoutListener
import com.braintreepayments.api.PayPalNativeCheckoutVaultRequest
import com.braintreepayments.api.PayPalNativeRequest
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.R
import com.zendemex.features.paymentmethods.adyen.AdyenDropInConfigurationProvider
import com.zendemex.features.paymentmethods.navigation.model.AdyenNavigationModel
import com.zendemex.features.paymentmethods.navigation.model.BraintreeNavigationModel
import com.zendemex.features.paymentmethods.ui.model.CardFormUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsMiddlewareDelegate
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsReducer
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethod
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsDrawerState
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.features.paymentmethods.ui.screen.PaymentCardFormDrawer
import com.zendemex.features.paymentmethods.ui.screen.PaymentMethodsDrawer
import com.zendemex.features.paymentmethods.ui.screen.PaymentMethodsErrorDrawer
import com.zendemex.features.paymentmethods.ui.screen.PaymentProgressBar
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store
import javax.inject.Inject

/**
 * Acts as the TEA delegate for the drawer and as the callback target for all three SDK flows, so
 * each SDK result comes back through a method of this class.
 */
class PaymentMethodsDrawerFragment : Hilt_PaymentMethodsDrawerFragment(),
    TeaDelegate<PaymentMethodsEvent, Unit, PaymentMethodsDrawerState>,
    DropInCallback,
    PayPalNativeCheckoutListener,
    CardTokenizeCallback {
    /**
     * createStore reads this field and middlewareDelegate, so createStore must only run after
     * injection has filled them.
     */
    @Inject
    lateinit var reducer: PaymentMethodsReducer

    @Inject
    internal lateinit var middlewareDelegate: PaymentMethodsMiddlewareDelegate

    @Inject
    internal lateinit var configurationProvider: AdyenDropInConfigurationProvider

    @Inject
    internal lateinit var buildConfigProvider: BuildConfigProvider

    /**
     * Created as a field initializer, so it is registered while the fragment is constructed.
     * Activity-result launchers must be registered before the fragment reaches STARTED. Drop-in
     * results come back through it to onDropInResult.
     */
    private val dropInLauncher: ActivityResultLauncher<Intent> = DropIn.registerForDropInResult(this, this)

    /**
     * Set only by loadBraintreeDataCollector's success branch and passed along with the PayPal and
     * card submit events. onPayPalSuccess checks whether it has been set.
     */
    private lateinit var deviceData: String

    override fun getTheme() = R.style.PaymentMethodsDrawerStyle

    private val screen: TeaScreen<PaymentMethodsEvent, Unit, PaymentMethodsDrawerState> =
        TeaScreen(this, lifecycle)

    /**
     * Each store starts from PaymentMethodsDrawerState.EMPTY, and any later state comes from
     * events passed through the reducer and middleware.
     */
    fun createStore(): BaseStore<PaymentMethodsEvent, PaymentMethodsDrawerState, Unit, PaymentMethodsCommand> =
        BaseStore(PaymentMethodsDrawerState.EMPTY, reducer, middlewareDelegate)

    override val initEvent: PaymentMethodsEvent.Ui.Init by lazy { PaymentMethodsEvent.Ui.Init }
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)
    /**
     * Resolves through storeHolder on every access, so callers always reach the holder's current
     * store.
     */
    private val store: Store<PaymentMethodsEvent, Unit, PaymentMethodsDrawerState> get() = storeHolder.store

    @Composable
    override fun BottomSheetContent() {
        // Seeding with currentState makes the first frame draw the store's real state instead of
        // waiting for the next emission.
        val state by store.states.subscribeAsState(store.currentState)
        // Branch order sets priority: the list wins over the error, which wins over the spinner.
        // For example, with showError and showProgressBar both true, only the error drawer
        // appears. The selected method loads only when all three flags are false.
        when {
            state.showPaymentMethodList -> {
                PaymentMethodsDrawer(
                    list = state.list,
                    drawerHeaderUiModel = state.drawerHeaderUiModel,
                    showProgressBar = state.showProgressBar
                ) { selectedPM ->
                    store.accept(
                        PaymentMethodsEvent.Ui.OnPaymentMethodClick(
                            provider = selectedPM.provider,
                            type = selectedPM.paymentMethodType
                        )
                    )
                }
            }
            state.showError -> {
                PaymentMethodsErrorDrawer(
                    uiModel = state.errorUiModel,
                    onButtonClick = {
                        store.accept(
                            PaymentMethodsEvent.Ui.OnErrorDrawerButtonClick
                        )
                    }
                )
            }
            state.showProgressBar -> {
                PaymentProgressBar()
            }
            else -> {
                LoadSelectedPaymentMethod(state)
            }
        }
    }

    @Composable
    private fun LoadSelectedPaymentMethod(state: PaymentMethodsDrawerState) {
        // The Adyen and PayPal flows start straight from composition, while a credit card first
        // shows a form and tokenizes only on submit. None and PayPalWebView draw nothing here;
        // render handles the web-view case.
        when (state.selectedPaymentMethod) {
            is PaymentMethod.AdyenPaymentMethod -> {
                startAdyenDropInPayment(state.adyenNavigationModel)
            }
            is PaymentMethod.BraintreePaymentMethod.CreditCard -> {
                PaymentCardFormDrawer(
                    drawerTitle = state.selectedPaymentMethod.drawerTitle,
                    onCardFormSubmit = { startBraintreeCardClient(state.braintreeNavigationModel, it) }
                )
            }
            is PaymentMethod.BraintreePaymentMethod.PayPal -> {
                startBraintreePayPalClient(state.braintreeNavigationModel)
            }
            PaymentMethod.None -> {}
            PaymentMethod.RedirectionPaymentMethod.PayPalWebView -> {}
        }
    }

    /**
     * Handles one-shot effects with the priority dismissDrawer, then redirectToSettings, then
     * PayPalWebView selection. Results use the "key_result" and "extra_result" keys that the
     * listener set up in show reads.
     */
    override fun render(state: PaymentMethodsDrawerState) {
        when {
            state.dismissDrawer -> {
                dismiss()
            }
            state.redirectToSettings -> {
                // Posts a success result for the caller before closing, so the listener in show
                // receives AddPaymentMethodSuccessful.
                setFragmentResult(
                    "key_result",
                    bundleOf(
                        "extra_result" to
                            PaymentMethodsRoute.PaymentMethodsRouteResult.AddPaymentMethodSuccessful
                    )
                )
                dismiss()
            }
            state.selectedPaymentMethod is PaymentMethod.RedirectionPaymentMethod.PayPalWebView -> {
                setFragmentResult(
                    "key_result",
                    bundleOf(
                        "extra_result" to
                            PaymentMethodsRoute.PaymentMethodsRouteResult.LaunchPayPalWebView
                    )
                )
                dismiss()
            }
        }
    }

    /**
     * Builds the Drop-in configuration from the model's client key and passes the stored
     * apiResponse as the Drop-in arguments. The outcome returns through dropInLauncher to
     * onDropInResult.
     */
    private fun startAdyenDropInPayment(adyenNavigationModel: AdyenNavigationModel) {
        val dropInConfiguration =
            configurationProvider.getDropInConfiguration(
                context = requireContext(),
                clientKey = adyenNavigationModel.clientKey
            )

        val dropInArguments = adyenNavigationModel.apiResponse

        DropIn.startPayment(this, dropInLauncher, dropInArguments, dropInConfiguration)
    }

    override fun onDropInResult(dropInResult: DropInResult?) {
        when (dropInResult) {
            // A null result is ignored, so no event is sent and the drawer stays open.
            null -> return
            is DropInResult.Finished -> {
                store.accept(
                    PaymentMethodsEvent.Ui.OnAddPaymentMethodSuccess(PaymentProvider.ADYEN)
                )
            }
            is DropInResult.CancelledByUser -> {
                // A user cancel is reported with PaymentType.UNKNOWN, and the drawer then closes
                // through the overridden dismiss.
                store.accept(
                    PaymentMethodsEvent.Ui.OnNativeDialogDismiss(
                        PaymentProvider.ADYEN,
                        paymentType = PaymentType.UNKNOWN
                    )
                )
                dismiss()
            }
            is DropInResult.Error -> {
                store.accept(
                    PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(
                        PaymentProvider.ADYEN,
                        dropInResult.reason ?: "Some error occurred in Adyen"
                    )
                )
            }
        }
    }

    private fun startBraintreePayPalClient(braintreeNavigationModel: BraintreeNavigationModel) {
        // The redirection event is sent before device-data collection starts, so the store learns
        // of the PayPal hand-off even if collection later fails.
        store.accept(PaymentMethodsEvent.Ui.OnPayPalRedirection)
        loadBraintreeDataCollector(braintreeNavigationModel) { braintreeClient ->
            val payPalClient = PayPalNativeCheckoutClient(braintreeClient)
            payPalClient.setListener(this)
            val payPalRequest: PayPalNativeRequest = PayPalNativeCheckoutVaultRequest()
            payPalRequest.returnUrl = "${buildConfigProvider.applicationScheme}://paypalpay"
            payPalClient.launchNativeCheckout(requireActivity(), payPalRequest)
        }
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalNativeCheckoutAccountNonce) {
        // The submit event needs device data, so a success that arrives before collection finished
        // is reported as a Braintree failure instead.
        if (::deviceData.isInitialized) {
            store.accept(
                PaymentMethodsEvent.Ui.OnPayPalAccountDetailsSubmit(payPalAccountNonce, deviceData)
            )
        } else {
            store.accept(
                PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(
                    PaymentProvider.BRAINTREE,
                    "Device data uninitialised"
                )
            )
        }
    }

    override fun onPayPalFailure(error: Exception) {
        // A cancel is recognised only by this exact message text; any other message, or a null
        // one, takes the failure branch. dismissAllowingStateLoss does not throw if the fragment's
        // state has already been saved.
        if (error.message == "User has canceled") {
            store.accept(
                PaymentMethodsEvent.Ui.OnNativeDialogDismiss(
                    PaymentProvider.BRAINTREE,
                    paymentType = PaymentType.PAYPAL
                )
            )
            dismissAllowingStateLoss()
        } else {
            store.accept(
                PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(
                    PaymentProvider.BRAINTREE,
                    error.message ?: "Some error occurred in PayPal"
                )
            )
        }
    }

    private fun startBraintreeCardClient(
        braintreeNavigationModel: BraintreeNavigationModel,
        cardInputUIModel: CardFormUiModel
    ) {
        // Tokenization starts only after device data has been collected. The result comes back to
        // onResult because this fragment is the CardTokenizeCallback.
        loadBraintreeDataCollector(braintreeNavigationModel) { braintreeClient ->
            val cardClient = CardClient(braintreeClient)
            val card = Card()
            // Number, expiry and CVV are copied unchanged from the form model; no checks are done
            // here.
            card.setNumber(cardInputUIModel.cardNumber)
            card.setExpirationDate(cardInputUIModel.expiry)
            card.setCvv(cardInputUIModel.cvv)

            cardClient.tokenize(card, this)
        }
    }

    override fun onResult(cardNonce: CardNonce?, error: Exception?) {
        // A non-null nonce counts as success whatever error holds. Otherwise the error message, or
        // a fixed fallback, goes into a failure event.
        if (cardNonce != null) {
            store.accept(
                PaymentMethodsEvent.Ui.OnCreditCardDetailsSubmit(cardNonce, deviceData)
            )
        } else {
            val exceptionMessage = error?.message ?: "Some error occurred in Braintree Card"
            store.accept(
                PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(
                    PaymentProvider.BRAINTREE,
                    exceptionMessage
                )
            )
        }
    }

    /**
     * Creates a new BraintreeClient from the model's client key on every call. On success it
     * stores the device data and hands that same client to onSuccess. On failure it sends a
     * failure event, and onSuccess is never called.
     */
    private fun loadBraintreeDataCollector(
        navigationModel: BraintreeNavigationModel,
        onSuccess: (BraintreeClient) -> Unit
    ) {
        val clientKey = navigationModel.clientKey
        val braintreeClient = BraintreeClient(requireContext(), clientKey)
        val dataCollector = DataCollector(braintreeClient)
        dataCollector.collectDeviceData(requireContext()) { result, error ->
            if (result != null) {
                // Assigned before onSuccess runs, so the flow that onSuccess launches can already
                // read deviceData.
                deviceData = result
                onSuccess.invoke(braintreeClient)
            } else {
                store.accept(
                    PaymentMethodsEvent.Ui.OnAddPaymentMethodFailure(
                        PaymentProvider.BRAINTREE,
                        error?.message ?: "Some error occurred in DataCollector"
                    )
                )
            }
        }
    }

    /**
     * Both navigation models are marked consumed in the store before the fragment closes. Callers
     * reach this override through dismiss; dismissAllowingStateLoss does not go through it.
     */
    override fun dismiss() {
        store.accept(PaymentMethodsEvent.Ui.AdyenNavigationModelConsumed)
        store.accept(PaymentMethodsEvent.Ui.BraintreeNavigationModelConsumed)
        super.dismiss()
    }

    companion object {
        /**
         * Registers the result listener before showing the drawer so a result posted in render
         * cannot arrive unheard. The entry point goes into the arguments under "entryPoint", which
         * parseEntryPoint reads.
         */
        fun show(
            entryPoint: PaymentMethodsRoute.EntryPoint,
            fragmentManager: FragmentManager,
            onResult: (PaymentMethodsRoute.PaymentMethodsRouteResult) -> Unit
        ) {
            // The listener's lifecycle owner is the activity of the last attached fragment. If the
            // manager has no fragments, no listener is set and any posted result goes unhandled.
            fragmentManager.fragments.lastOrNull()?.let {
                fragmentManager.setFragmentResultListener(
                    "key_result",
                    it.requireActivity()
                ) { requestKey: String, bundle: Bundle ->
                    (
                        bundle.getSerializable(
                            "extra_result"
                        ) as? PaymentMethodsRoute.PaymentMethodsRouteResult
                    )
                        ?.let(onResult)
                    // Clearing after the first result makes the listener one-shot, so a later show
                    // call does not stack a second handler.
                    fragmentManager.clearFragmentResultListener(requestKey)
                }
            }
            PaymentMethodsDrawerFragment()
                .apply { arguments = bundleOf("entryPoint" to entryPoint) }
                .show(fragmentManager, "PaymentMethodsDrawerFragment")
        }

        /**
         * Uses the typed getSerializable on API 33 and above and the deprecated untyped call with
         * a cast below that. A null result from the lookup throws IllegalAccessException.
         */
        fun PaymentMethodsDrawerFragment.parseEntryPoint(): PaymentMethodsRoute.EntryPoint {
            val entryPoint =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        "entryPoint",
                        PaymentMethodsRoute.EntryPoint::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable("entryPoint")
                        as PaymentMethodsRoute.EntryPoint
                }
            return entryPoint
                ?: throw IllegalAccessException(
                    "PaymentMethodsDrawerFragment Illegal Entry Point $entryPoint"
                )
        }
    }
}
