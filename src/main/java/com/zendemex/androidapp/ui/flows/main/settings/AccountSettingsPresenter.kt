/*
 * Drives the account settings screen: it loads the settings through a use case, maps them to a UI
 * model and binds them, then turns each menu tap into a view navigation call, a tracking event or
 * an async request. onPostAttach starts three things: a listener for user-blocked events, the
 * first settings load and a freebies-count stream. The blocked state is kept in blockedUserInfo
 * and read later by onViewActive and onContactUsSelected. Every Rx subscription goes through
 * disposeLater or subscribeToDisposeLater, so BasePresenter owns its disposal.
 */
package com.zendemex.androidapp.ui.flows.main.settings

import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.androidapp.event.UserBlockedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.settings.history.OrderHistoryFeatureHelper
import com.zendemex.androidapp.ui.flows.main.settings.mappers.AccountSettingsUiModelMapper
import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetAccountSettingsUseCase
import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.GetPaymentStatusUseCase
import com.zendemex.domain.raf.GetFreebiesCountUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.NetworkHelper
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Locale

class AccountSettingsPresenter(
    private val accessTokenRepository: AccessTokenRepository,
    private val trackingHelper: AccountSettingsTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val paymentDetailUseCase: GetPaymentDetailUseCase,
    private val paymentStatusUseCase: GetPaymentStatusUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val logoutNotifier: LogoutNotifier,
    private val networkHelper: NetworkHelper,
    private val orderHistoryFeatureHelper: OrderHistoryFeatureHelper,
    private val stringProvider: StringProvider,
    private val systemHelper: SystemHelper,
    private val universalToggle: UniversalToggle,
    private val urlGenerator: UrlGenerator,
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    private val accountSettingsUiModelMapper: AccountSettingsUiModelMapper
) : BasePresenter<AccountSettingsContract.View>() {

    /**
     * The lazy delegate reads the configuration once, on first use, and keeps that reference for
     * the presenter's lifetime.
     */
    private val configurations by lazy { configurationRepository.configuration }
    /**
     * The first value is whether the user is blocked and the second is the contact URL. It starts
     * as not blocked with no URL and is only replaced by the UserBlockedEvent listener.
     */
    private var blockedUserInfo: Pair<Boolean, String?> = Pair<Boolean, String?>(false, null)

    override fun onPostAttach() {
        super.onPostAttach()
        // The event only updates the stored state. The blocked message appears on the next
        // onViewActive call, not here.
        listenForEvents(UserBlockedEvent::class.java) {
            blockedUserInfo = Pair(it.isBlocked, it.contactUrl)
        }
        refreshAccountSettings()
        listenFreebiesCountChanges()
    }

    /**
     * doOnSubscribe shows the progress indicator and doFinally hides it after success, error or
     * disposal. Errors are only logged, so the view keeps whatever it last bound.
     */
    fun refreshAccountSettings() {
        disposeLater(getAccountSettingsUseCase.build(Unit)
            .map { accountSettingsUiModelMapper.apply(it) }
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .doFinally { view?.showProgress(false) }
            .subscribe({ view?.bind(it) }, Timber::e)
        )
    }

    fun onPaymentMethodClick() { view?.openChangePaymentView() }

    fun onTextSupportClick() {
        val view = view ?: return
        // The chat opens only when the support config exists and isValid is true; url!! relies on
        // a valid config having a url. The tracking event below is sent whether or not the chat
        // opened.
        configurations.features.pureCloudSupport?.takeIf { it.isValid }?.run {
            view.openPureCloudSupportChat("", url!!)
        }
        trackingHelper.sendChatOpenScreenEvent()
    }

    fun onContactCustomerCareClick() {
        // Nothing happens when the contact URL is null or empty.
        configurations.features.contactCustomerCare?.url?.takeIf { it.isNotEmpty() }?.run {
            view?.openContactCustomerCare("Contact Us", this)
        }
    }

    fun onFaqsClick() {
        val view = view ?: return
        // With no connection the user sees an error and no URL is built or tracked.
        if (!networkHelper.hasNetworkConnection()) {
            view.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }
        // A non-empty helpcenter wins. Otherwise the FAQ path is appended to the base url, e.g.
        // url "base" with faq "/faq" gives "base/faq". With neither, the blank result is dropped
        // by takeIf and the method returns without tracking.
        val url = with(configurations.website) {
            when {
                helpcenter.isNullOrEmpty().not() -> helpcenter
                url.isNotEmpty() -> "$url${links.faq}"
                else -> ""
            }
        }?.takeIf { it.isNotBlank() } ?: return

        // The locale is appended only after a URL is chosen, and the tracking event is sent before
        // the page opens.
        val faqUrl = urlGenerator.appendLocale(url)
        trackingHelper.sendFaqEvent()
        view.openFaq("FAQ", faqUrl)
    }

    fun onTermsAndConditionsClick() {
        urlGenerator.appendPathToBaseUrl(configurations.website.links.terms)
            .let {
                view?.showTermsAndConditionsScreen("Terms & Conditions", it)
            }
    }

    fun onPrivacyPolicyClick() {
        urlGenerator.appendPathToBaseUrl(configurations.website.links.appPrivacy)
            .let {
                view?.showPrivacyPolicyScreen("Privacy", it)
            }
    }

    fun onDataTrackingClick() { view?.openDataTrackingScreen() }

    fun onImprintClick() {
        val url = urlGenerator.appendPathToBaseUrl(configurations.website.links.terms)
        subscribeToDisposeLater(
            configurationRepository.loadCountry().withDefaultSchedulers(),
            {
                // The country code is upper-cased with Locale.ROOT, so "de" or "at" also gets the
                // Impressum title, and any other code gets an empty title. If loading the country
                // fails, the error is logged and no screen opens.
                val title = when (it.code.uppercase(Locale.ROOT)) {
                        "DE", "AT" -> "Impressum"
                        else -> ""
                    }

                view?.showImprintScreen(title, url)
            },
            { Timber.e(it) }
        )
    }

    fun onSendAppFeedbackClick() {
        val view = view ?: return
        val lorroviaConfiguration = configurations.features.lorroviaIntegration
        // The feedback event is tracked even when the toggle is off or no form id is configured,
        // in which case nothing opens.
        trackingHelper.sendAppFeedbackOpenScreenEvent()
        if (universalToggle.isFeatureEnabled(lorroviaConfiguration)) {
            lorroviaConfiguration?.lorroviaFormId?.let { lorroviaFormId ->
                view.openLorroviaForm(
                    lorroviaFormId,
                    stringProvider.getString("errorPlaceholder.server.error")
                )
            }
        }
    }

    fun onGiftCardsClick() {
        val view = view ?: return
        if (!networkHelper.hasNetworkConnection()) {
            view.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }

        val giftCardsUrl = configurations.website.links.giftCards.run { urlGenerator.appendPathToBaseUrl(this) }
        view.openGiftCards(
            "Gift Cards",
            giftCardsUrl,
            stringProvider.getString("gift_cards")
        )
    }

    fun onPaymentMethodChanged(subscriptionId: String) {
        // The payment status is checked first. An unpaid result becomes
        // PaymentStatusPendingException, so the payment detail is only fetched for a paid
        // subscription.
        val paymentMessage = paymentStatusUseCase.build(subscriptionId)
            .flatMap { isPaid ->
                if (isPaid) {
                    paymentDetailUseCase.build(subscriptionId)
                } else {
                    Single.error(GetPaymentStatusUseCase.PaymentStatusPendingException)
                }
            }
            .map { paymentMethod ->
                val optionName = paymentMethod.name
                // The when covers the three payment types, so each yields the one field shown to
                // the user: email, IBAN or card number.
                val optionValue = when (paymentMethod) {
                    is GetPaymentDetailUseCase.PaymentMethodType.PayPal -> paymentMethod.email
                    is GetPaymentDetailUseCase.PaymentMethodType.Sepa -> paymentMethod.iban
                    is GetPaymentDetailUseCase.PaymentMethodType.CreditCard -> paymentMethod.cardNumber
                }

                stringProvider.getString(
                    "settings.payment.changed.content",
                    optionName,
                    optionValue
                )
            }

        // doOnSuccess starts refreshPaymentMethod before the success dialog is shown. The refresh
        // runs only when the message was built.
        disposeLater(
            paymentMessage
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .doOnSuccess { refreshPaymentMethod(subscriptionId) }
                .subscribe({
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        it,
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                }, {
                    // Any error, not only the pending one, shows the pending text in the same
                    // dialog and is then logged.
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        stringProvider.getString("settings.payment.change.pending"),
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                    Timber.e(it)
                })
        )
    }

    fun onSignUpClick() { view?.showCombinedLoginSignUpScreen() }

    fun onLogOutClick() { view?.showLogoutDialog() }

    fun onOrderHistoryClick() {
        // The method returns silently when there is no access token or the view is detached.
        val token = accessTokenRepository.authentication?.accessToken ?: return
        val view = view ?: return
        orderHistoryFeatureHelper.prepareAndShowWebPage(token, view)
    }

    fun onLogoutConfirmationClick() {
        // logout runs only in the success callback of the tracking call. If tracking errors, the
        // error is logged and the user stays logged in.
        disposeLater(
            trackingHelper.sendLogoutEvent().subscribe({
                logoutNotifier.logout(true)
            }, Timber::e)
        )
    }

    private fun refreshPaymentMethod(subscriptionId: String) {
        // The event is published before the subscription is fetched, so it goes out even if the
        // fetch below fails.
        publishStickyEvent(RefreshSubscriptionsEvent())
        disposeLater(
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId))
                .firstOrError()
                .map {
                    // A subscription without a payment method becomes an IllegalStateException. It
                    // is logged and the payment text is left unchanged.
                    it.paymentMethod ?: error("Payment Method was Null for Subscription with id=$subscriptionId")
                }
                .withDefaultSchedulers()
                .subscribe({ view?.setPaymentMethodText(it) }, Timber::e)
        )
    }

    fun onAchievementSectionClick(url: String) {
        view?.openAchievementPage("Achievements", url)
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
        // Without a WhatsApp config or phone number, the tap does nothing.
        val phoneNumber = configurations.features.whatsappIntegration?.phoneNumber ?: return
        view?.openWhatsappChat(phoneNumber)
    }

    fun onSubscriptionsSettingsClick() {
        trackingHelper.sendOpenSubscriptionSettingsEvent()
        view?.openSubscriptionsSettings()
    }

    fun onGiftsAndDiscountsClick() {
        view?.openGiftsAndDiscounts()
    }

    fun onMyRecipesClick() {
        view?.openMyRecipes()
    }

    fun onPersonalInfoClick() {
        trackingHelper.sendStartEditPersonalInformationEvent()
        view?.openPersonalInfo()
    }

    fun onImpersonateLoginClick() {
        view?.openImpersonateLoginActivity()
    }

    fun onViewActive() {
        val view = view ?: return
        // The message is shown only while blocked, and the flag tells the view whether a contact
        // URL exists.
        if(blockedUserInfo.first) view.showUserBlockedMessage(blockedUserInfo.second!=null)
    }

    fun onViewInactive() {
        view?.dismissUserBlockedMessage()
    }

    fun onContactUsSelected() {
        // The contact screen opens only when the blocked event supplied a URL.
        blockedUserInfo.second?.also { view?.openContactUs(it) }
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent("Settings")
    }

    private fun listenFreebiesCountChanges() {
        subscribeToDisposeLater(
            getFreebiesCountUseCase.build(force = false)
                .skip(1)
                .withDefaultSchedulers(),
            { view?.setFreebiesCount(it.toString()) },
            Timber::e
        )
    }

    companion object
}
