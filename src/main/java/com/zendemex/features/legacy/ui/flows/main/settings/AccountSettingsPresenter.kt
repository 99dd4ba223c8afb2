/*
 * Drives the account settings screen. After the view attaches, it observes the account settings,
 * maps each emission to a UI model and binds it to the view. Click handlers either open a view
 * destination directly or first fetch a URL, customer, flag or tracking info through a use case,
 * then call the view from the callback. Each subscription is registered with the base presenter's
 * disposal. The only state kept between calls is the last blocked message, written by the settings
 * stream and read when the user picks "contact us".
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.auth.LogoutNotifier
import com.zendemex.core.loyalty.domain.model.LoyaltyScreen
import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyScreenUseCase
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase
import com.zendemex.core.loyaltyprogram.domain.analytics.ClickAccountSettingsEntryPointEvent
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.customerwallet.analytics.ClickSettingsMenuAction
import com.zendemex.domain.customerwallet.analytics.ClickSettingsMyGiftsAndDiscountsEvent
import com.zendemex.domain.customerwallet.analytics.ClickSettingsRewardsEvent
import com.zendemex.domain.customerwallet.analytics.ClickSettingsWalletEvent
import com.zendemex.domain.customerwallet.usecase.GetClickSettingsMenuTrackingInfoUseCase
import com.zendemex.domain.payment.GetOrderHistoryUrlUseCase
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.GetPaymentDetailUseCase.PaymentMethodType
import com.zendemex.domain.payment.GetPaymentStatusUseCase
import com.zendemex.domain.usercentrics.IsUsercentricsEnabledUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAccountSettingsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetWhatsAppNumberUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCloudSupportUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCustomerCareUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetFaqsUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetGiftCardsUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetImprintUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetPrivacyPolicyUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetTermsAndConditionsUrlUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessage
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.payment.methods.api.domain.NativePaymentMethodScreenFeatureFlagState
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoadMenuRecipeFavorites
import com.zendemex.performance.flow.VoucherLoadFlow
import com.zendemex.route.StandaloneWalletRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

/**
 * Every collaborator is injected, and the constructor is internal, so instances come from within
 * this module. The view is nullable through the base presenter, which is why callbacks use `view?`
 * or capture the view first.
 */
class AccountSettingsPresenter internal constructor(
    private val accountSettingsTrackingHelper: AccountSettingsTrackingHelper,
    private val fetchCustomerUseCase: FetchCustomerUseCase,
    private val logoutNotifier: LogoutNotifier,
    private val networkHelper: NetworkHelper,
    private val stringProvider: StringProvider,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    private val getCustomerCareUrlUseCase: GetCustomerCareUrlUseCase,
    private val getCloudSupportUrlUseCase: GetCloudSupportUrlUseCase,
    private val getFaqsUrlUseCase: GetFaqsUrlUseCase,
    private val getGiftCardsUrlUseCase: GetGiftCardsUrlUseCase,
    private val getImprintUrlUseCase: GetImprintUrlUseCase,
    private val getLoyaltyScreenUseCase: GetLoyaltyScreenUseCase,
    private val paymentDetailUseCase: GetPaymentDetailUseCase,
    private val paymentStatusUseCase: GetPaymentStatusUseCase,
    private val getOrderHistoryUrlUseCase: GetOrderHistoryUrlUseCase,
    private val getPrivacyPolicyUrlUseCase: GetPrivacyPolicyUrlUseCase,
    private val getTermsAndConditionsUrlUseCase: GetTermsAndConditionsUrlUseCase,
    private val getWhatsAppNumberUseCase: GetWhatsAppNumberUseCase,
    private val accountSettingsUiModelMapper: AccountSettingsUiModelMapper,
    private val completeOnboardingTaskUseCase: CompleteLoyaltyChallengeOnboardingTaskUseCase,
    private val getEnrollmentTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val loyaltyChallengeTrackingHelper: LoyaltyChallengeTrackingHelper,
    private val nativePaymentMethodScreenFeatureFlagState: NativePaymentMethodScreenFeatureFlagState,
    private val notificationPublisher: PaymentExpiredTokenNotificationPublisher,
    private val isUsercentricsEnabledUseCase: IsUsercentricsEnabledUseCase,
    private val tracer: Tracer,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val getClickSettingsMenuTrackingInfoUseCase: GetClickSettingsMenuTrackingInfoUseCase,
) : BasePresenter<AccountSettingsContract.View>() {

    // Written only when the settings stream emits an AuthorizedWithSubs state. Emissions of other
    // types leave the previous value in place, so it holds the last blocked message seen rather
    // than the current state's.
    internal var blockedMessage: BlockedMessage? = null

    // The super call runs first so the base attach handling is done before the settings stream
    // starts emitting into the view.
    override fun onPostAttach() {
        super.onPostAttach()
        refreshAccountSettings()
    }

    // The feature flag is read on every click, so a flag change affects the next tap without
    // re-attaching.
    fun onPaymentMethodClick() {
        if (nativePaymentMethodScreenFeatureFlagState.isEnabled) {
            view?.openChangePaymentScreen()
        } else {
            view?.openChangePaymentWebView()
        }
    }

    // `filter` turns the URL result into a maybe. An empty URL completes without a value, so no
    // chat opens and no event is sent, and the empty completion handler makes that a silent no-op.
    // Errors are only logged under TAG.
    fun onTextSupportClick() {
        getCloudSupportUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    accountSettingsTrackingHelper.sendChatOpenScreenEvent()
                    view?.openPureCloudSupportChat("", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // Follows the same empty-URL rule as the text support handler, but sends no tracking event.
    fun onContactCustomerCareClick() {
        getCustomerCareUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.openContactCustomerCare("Contact Us", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // The connectivity check runs before any fetch. When offline, the localised error is shown and
    // nothing is subscribed, so the FAQ event is not sent.
    fun onFaqsClick() {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }
        getFaqsUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    accountSettingsTrackingHelper.sendFaqEvent()
                    view?.openFaq("FAQ", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // The terms, privacy and imprint handlers all share the same shape. The screen title is a
    // fixed literal passed with the URL, and an empty URL opens nothing.
    fun onTermsAndConditionsClick() {
        getTermsAndConditionsUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.showTermsAndConditionsScreen("Terms & Conditions", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    fun onPrivacyPolicyClick() {
        getPrivacyPolicyUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.showPrivacyPolicyScreen("Privacy", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // The view is captured once at click time. The callback uses that reference instead of
    // re-reading `view`, and returns early if no view is attached. The flag result alone selects
    // which data tracking screen opens.
    fun onDataTrackingClick() {
        val view = view ?: return
        isUsercentricsEnabledUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ isUsercentricsEnabled ->
                if (isUsercentricsEnabled) {
                    view.openUsercentricsDataTrackingScreen()
                } else {
                    view.openDataTrackingScreen()
                }
            })
    }

    fun onImprintClick() {
        getImprintUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.showImprintScreen("Impressum", it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // The customer is fetched so that its id can go to the feedback form. The form also receives
    // the localised generic server-error text. The open-screen event is sent only once the
    // customer has loaded.
    fun onSendAppFeedbackClick() {
        val view = view ?: return
        fetchCustomerUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ customer: Customer ->
                accountSettingsTrackingHelper.sendAppFeedbackOpenScreenEvent()
                view.openFeedbackForm(
                    customer.id,
                    stringProvider.getString("errorPlaceholder.server.error")
                )
            })
    }

    // Offline handling matches the FAQ handler. The window title is a fixed literal, while the
    // third argument is the localised "gift_cards" label.
    fun onGiftCardsClick() {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }
        getGiftCardsUrlUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    val giftCardsString = stringProvider.getString("gift_cards")
                    view?.openGiftCards(
                        "Gift Cards",
                        it,
                        giftCardsString
                    )
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    // First asks whether the payment status is settled for this subscription. Only a true result
    // fetches the payment detail. A false result becomes PaymentStatusPendingException, which
    // lands in the same error branch as any other failure.
    fun onPaymentMethodChanged(subscriptionId: String) {
        paymentStatusUseCase
            .get(subscriptionId)
            .flatMap {
                if (it) {
                    // The params wrap the same subscription id that was passed to the status
                    // check.
                    paymentDetailUseCase.get(
                        GetPaymentDetailUseCase.Params(subscriptionId)
                    )
                } else {
                    // Raising an error here skips the map step, so a pending payment goes to the
                    // error branch and shows the pending dialog.
                    Single.error(GetPaymentStatusUseCase.PaymentStatusPendingException)
                }
            }
            .map { code ->
                val identifier = when (code) {
                    is PaymentMethodType.Sepa -> code.iban
                    is PaymentMethodType.CreditCard -> code.cardNumber
                    is PaymentMethodType.PayPal -> code.email
                    is PaymentMethodType.Unspecified -> code.name
                    is PaymentMethodType.Klarna -> code.shopperEmail
                    is PaymentMethodType.Ideal -> code.iban
                    is PaymentMethodType.Bancontact -> code.cardNumber
                }
                // The payment type's name and the identifier chosen above are the two format
                // arguments. For example, a CreditCard detail uses its cardNumber, and a PayPal
                // detail uses its email.
                stringProvider.getString("settings.payment.changed.content", code.name, identifier)
            }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribe(
                { message ->
                    notificationPublisher.expiredNotificationBadge.onNext(Unit)
                    // The badge subject receives Unit before the dialog appears, and only on the
                    // success path. A pending or failed change never signals the badge.
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        message,
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                },
                {
                    // Every failure shows the "pending" message, whether it came from the status
                    // check, the detail fetch or the network. The throwable is only logged.
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        stringProvider.getString("settings.payment.change.pending"),
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                    Timber.e(it)
                }
            ).also(::disposeLater)
    }

    fun onSignUpClick() {
        view?.showCombinedLoginSignUpScreen()
    }

    fun onLogOutClick() {
        view?.showLogoutDialog()
    }

    // Unlike the other URL handlers there is no emptiness filter, so whatever URL the use case
    // returns is passed straight to the view.
    fun onOrderHistoryClick() {
        getOrderHistoryUrlUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.openOrderHistoryWebPage(it)
                },
                Timber.tag(TAG)::e
            )
    }

    // Logout runs only after the logout tracking call completes. If that call fails, the error is
    // logged and logout is not triggered.
    fun onLogoutConfirmationClick() {
        accountSettingsTrackingHelper.sendLogoutEvent()
            .subscribeToDisposeLater(
                { logoutNotifier.logout(true) },
                Timber::e
            )
    }

    fun onAppInfoClick() {
        view?.openAppInfo()
    }

    fun onSelectCountryClick() {
        view?.openCountrySelection()
    }

    fun onSelectEndpointClick() {
        view?.openEndpointSelection()
    }

    fun onSelectLanguageClick() {
        view?.openLanguageSelection()
    }

    fun onWhatsAppClick() {
        getWhatsAppNumberUseCase.get(Unit)
            .filter { it.isNotEmpty() }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.openWhatsappChat(it)
                },
                Timber.tag(TAG)::e,
                {}
            )
    }

    fun onPlanSettingsClick() {
        accountSettingsTrackingHelper.sendOpenPlanSettingsEvent()
        view?.openPlanSettings()
    }

    // The voucher trace is started at the click, after the view is asked to open the destination.
    // The menu tracking event is sent asynchronously once its tracking info loads.
    fun onGiftsAndDiscountsClick() {
        view?.openGiftsAndDiscounts()
        tracer.startTraceFlow(VoucherLoadFlow)
        trackClickSettingsMenuEvent(ClickSettingsMenuAction.MyGiftsAndDiscounts)
    }

    fun onMyRecipesClick() {
        view?.openMyRecipes()
        // A new LoadMenuRecipeFavorites instance is created for each click, while VoucherLoadFlow
        // above is passed as a single object.
        tracer.startTraceFlow(LoadMenuRecipeFavorites())
    }

    fun onPersonalInfoClick() {
        accountSettingsTrackingHelper.sendStartEditPersonalInformationEvent()
        view?.openPersonalInfo()
    }

    fun onWalletClick(entryPoint: StandaloneWalletRoute.EntryPoint) {
        view?.openWallet(entryPoint)
        // The entry point goes only to the view. The tracking event is the same Wallet action
        // whatever the entry point.
        trackClickSettingsMenuEvent(ClickSettingsMenuAction.Wallet)
    }

    // Does nothing until the settings stream has stored a blocked message. After that it opens the
    // URL carried by the Visible message.
    fun onContactUsSelected() {
        blockedMessage?.let {
            val url = (it as BlockedMessage.Visible).url
            view?.openContactUs(url)
        }
    }

    fun openScreen() {
        // Sends the open-screen event with the fixed name "Settings". Nothing in this class calls
        // it, so the caller decides when a screen open counts.
        accountSettingsTrackingHelper.sendOpenScreenEvent("Settings")
    }

    fun onLoyaltyClick() {
        // The two onboarding nudge flags are completed in sequence. Each `onErrorComplete` turns a
        // failure into completion, so the loyalty screen lookup runs even if one or both flag
        // updates fail.
        completeOnboardingTaskUseCase
            .execute(OnboardingFlag.Key.SHOW_ACCOUNT_SETTINGS_NUDGE)
            .onErrorComplete()
            .andThen(completeOnboardingTaskUseCase.execute(OnboardingFlag.Key.SHOW_PROGRAM_ACCOUNT_SETTINGS_NUDGE))
            .onErrorComplete()
            .andThen(getLoyaltyScreenUseCase.get(Unit))
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ screen ->
                when (screen) {
                    // Each screen type opens its destination and sends its own click tracking. Any
                    // other screen value does nothing, and errors are ignored by the empty
                    // handler.
                    LoyaltyScreen.PROGRAM -> {
                        view?.openLoyaltyProgram()
                        trackLoyaltyProgramClick()
                    }
                    LoyaltyScreen.CHALLENGE -> {
                        view?.openLoyaltyChallenge()
                        trackLoyaltyChallengeClick()
                    }
                    else -> { /* do nothing */ }
                }
            }, {})
        // Sent synchronously at click time, before the asynchronous chain finishes. The Rewards
        // event is therefore tracked even when no loyalty screen opens.
        trackClickSettingsMenuEvent(ClickSettingsMenuAction.Rewards)
    }

    private fun trackLoyaltyChallengeClick() {
        // Enrollment tracking info is loaded on each click and passed unchanged to the challenge
        // tracking helper.
        getEnrollmentTrackingInfoUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ enrollmentTrackingInfo ->
                loyaltyChallengeTrackingHelper.sendClickAccountSettingsEntryPointEvent(enrollmentTrackingInfo)
            })
    }

    private fun trackLoyaltyProgramClick() {
        // The customer is fetched again here so that the event can carry the customer's
        // boxesReceived count along with the "Settings" source.
        fetchCustomerUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ customer ->
                ClickAccountSettingsEntryPointEvent("Settings", customer.boxesReceived)
                    .run(trackingEventProcessor::track)
            })
    }

    private fun refreshAccountSettings() {
        // `observe` streams settings over time, so the view is re-bound on every emission until
        // the subscription is disposed. The progress wrapper receives the view as it was when the
        // chain was built.
        getAccountSettingsUseCase.observe(Unit)
            .doOnNext {
                // The blocked message is stored before mapping, so it is already set by the time
                // the view binds the matching UI model.
                if (it is AuthorizedWithSubs) {
                    blockedMessage = it.blockedMessage
                }
            }
            .map(accountSettingsUiModelMapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                { accountSettingsUiModelState ->
                    view?.bind(accountSettingsUiModelState)
                },
                Timber.tag(TAG)::e
            )
    }

    private fun trackClickSettingsMenuEvent(action: ClickSettingsMenuAction) {
        // One tracking-info fetch is made per click. The `when` covers all three actions with no
        // else branch, so adding a new menu action means adding an event mapping here before it
        // compiles.
        getClickSettingsMenuTrackingInfoUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ trackingInfo ->
                val event = when (action) {
                    ClickSettingsMenuAction.Wallet -> ClickSettingsWalletEvent(trackingInfo = trackingInfo)
                    ClickSettingsMenuAction.Rewards -> ClickSettingsRewardsEvent(trackingInfo = trackingInfo)
                    ClickSettingsMenuAction.MyGiftsAndDiscounts ->
                        ClickSettingsMyGiftsAndDiscountsEvent(trackingInfo = trackingInfo)
                }
                trackingEventProcessor.track(event)
            })
    }

    companion object {
        /**
         * Tag used for the Timber logs in the URL, order history and settings-stream error
         * handlers.
         */
        private const val TAG = "AccountSettingsPresenter"
    }
}
