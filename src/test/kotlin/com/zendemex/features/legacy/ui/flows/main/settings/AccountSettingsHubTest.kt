/*
 * Builds the account settings presenter for a guest as a field, with the real guest use cases,
 * link use cases and mappers over a faked German configuration with one FAQ link. A session fake
 * answers false to everything. The @Before method attaches a view fake that records calls in
 * `shown`, and the first bind lands there. Tests then clear `shown` and drive click handlers.
 * `online` and `logoutTracking` are read by fakes on each call, so a test can switch connectivity
 * or the result of the logout event part way through; `loggedOut` records the logout notifier's
 * callbacks.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import android.app.Application
import com.google.gson.Gson
import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetMoreInfoUseCase
import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.payment.GetOrderHistoryUrlUseCase
import com.zendemex.domain.payment.GetPaymentStatusUseCase
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.domain.usercentrics.IsUsercentricsEnabledUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsGuestUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsUiModelFactory
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AccountSettingsUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.AppSettingsUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.FeedbackUiModelProvider
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.MoreShopUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.mappers.SupportUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAccountSettingsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetAppSettingsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetContactCustomerCareUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetGuestAccountSettingsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetWhatsAppNumberUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCloudSupportUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetCustomerCareUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetFaqsUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetGiftCardsUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetImprintUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetPrivacyPolicyUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.urls.GetTermsAndConditionsUrlUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.weburl.WebViewUrlGenerator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account settings hub (profile tab) for a guest: its presenter with the guest settings use cases, the guest
 * mapper, the link use cases and the logout notifier as the Hilt component builds them; configuration, session,
 * network, analytics and the view are faked. Collaborators only a signed-in customer reaches (plan, loyalty,
 * wallet, payment details) are left unbuilt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsHubTest {

    /**
     * The assertions read the recorded calls right after each presenter call and rely on this rule
     * to finish the Rx work first.
     */
    @get:Rule
    val rx = RxTrampolineRule()

    /**
     * Read by the network fake on every call.
     */
    private var online = true
    /**
     * Returned by the analytics fake for sendWithCallback; the logout test switches it between an
     * error and completion.
     */
    private var logoutTracking: Completable = Completable.complete()
    /**
     * Every view call except showProgress: the model for bind, the bare name for calls without
     * arguments, and otherwise the name followed by the joined arguments.
     */
    private val shown = mutableListOf<Any>()
    /**
     * The isUserAction flag of each onLogout callback.
     */
    private val loggedOut = mutableListOf<Boolean>()
    /**
     * The eventName of every analytics call; a call whose first argument is not an AnalyticsEvent
     * throws ClassCastException in the fake.
     */
    private val tracked = mutableListOf<String>()

    private val configurations = Gson().fromJson(
        """{"website":{"url":"https://www.zendemex.test","links":{"faq":"/faq"}},"features":{}}""",
        Configurations::class.java,
    )
    /**
     * Any other method name fails the test with error(name).
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> configurations
            "loadConfiguration" -> Single.just(configurations)
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    /**
     * Answers false to every query on the session.
     */
    private val session = fake<UserSessionState> { _, _ -> false }
    private val analytics = fake<HFAnalytics> { name, args ->
        tracked += (args[0] as AnalyticsEvent).eventName
        if (name == "sendWithCallback") logoutTracking else null
    }
    /**
     * Every screen-name lookup returns "Settings".
     */
    private val screens = fake<ScreenNameTracker> { _, _ -> "Settings" }
    /**
     * Shared by the FAQ, gift card, imprint, privacy and terms use cases.
     */
    private val webUrl = GetWebUrlUseCase(WebViewUrlGenerator(configuration, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true)))
    private val toggle = disabledToggle()
    private val appSettings = GetAppSettingsUseCase(false, session, configuration, toggle)
    private val moreInfo = GetMoreInfoUseCase(configuration, toggle)
    private val customerCare = GetContactCustomerCareUseCase(configuration, toggle, fake { _, _ -> false })

    /**
     * A field, so JUnit 4 builds a new presenter, with fresh recorded lists, for each test method.
     */
    private val presenter = AccountSettingsPresenter(
        AccountSettingsTrackingHelper(screens, analytics),
        FetchCustomerUseCase(configuration, fake()),
        LogoutNotifier().apply {
            // Records the flag of each logout so the logout test can tell whether it happened.
            setLoggedOutListener(object : LogoutNotifier.LoggedOutListener {
                override fun onLogout(isUserAction: Boolean) { loggedOut += isUserAction }
            })
        },
        fake { _, _ -> online },
        StringProvider,
        GetAccountSettingsUseCase(
            unused(), unused(),
            GetGuestAccountSettingsUseCase(appSettings, moreInfo, customerCare, IsGuestHomeRevampEnabledUseCase(fake { _, _ -> false })),
            session,
            GetAllSubscriptionsUseCase(fake()),
        ),
        GetCustomerCareUrlUseCase(configuration),
        GetCloudSupportUrlUseCase(configuration),
        GetFaqsUrlUseCase(configuration, webUrl),
        GetGiftCardsUrlUseCase(configuration, webUrl),
        GetImprintUrlUseCase(configuration, webUrl),
        unused(),
        unused(),
        GetPaymentStatusUseCase(configuration, fake()),
        GetOrderHistoryUrlUseCase(configuration, WebViewUrlGenerator(configuration, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true))),
        GetPrivacyPolicyUrlUseCase(configuration, webUrl),
        GetTermsAndConditionsUrlUseCase(configuration, webUrl),
        GetWhatsAppNumberUseCase(configuration),
        AccountSettingsUiModelMapper(
            unused(), unused(),
            AccountSettingsGuestUiModelMapper(
                StringProvider, AppSettingsUiModelMapper(StringProvider), MoreShopUiModelMapper(StringProvider),
                SupportUiModelMapper(StringProvider), AccountSettingsUiModelFactory(StringProvider), FeedbackUiModelProvider(StringProvider),
            ),
        ),
        unused(), unused(), unused(),
        fake { _, _ -> false },
        PaymentExpiredTokenNotificationPublisher(),
        IsUsercentricsEnabledUseCase(configuration, toggle),
        Tracer(fake()),
        fake(),
        unused(),
    )

    /** A collaborator only the signed-in paths use; the guest paths under test never call it. */
    private inline fun <reified T> unused(): T {
        // Reads the JDK's single Unsafe instance through reflection.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates a T without running any constructor or init block, so its
        // fields hold default values (null, 0, false).
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Before
    fun open() {
        // Attaching starts the first bind, which the first test reads; the other tests clear
        // `shown` before their clicks.
        presenter.attachView(fake { name, args ->
            if (name != "showProgress") shown += if (args.isEmpty()) name else if (name == "bind") args[0]!! else "$name ${args.joinToString()}"
            null
        })
    }

    @Test
    fun `a guest gets the profile with the login form, country choice and app settings, and no account sections`() {
        // Attaching produced exactly one recorded call, the bound hub model.
        val hub = shown.single() as AccountSettingsUIModel
        assertEquals("my_profile", hub.toolbarTitle)
        assertEquals(true, hub.loginFormUiModel != LoginFormUiModel.EMPTY)
        val app = hub.appSettingsUiModel as AppSettingsUiModel.Valid
        assertEquals("select_country", (app.selectCountryUiModel as SettingsOptionUiModel.Valid).text)
        assertEquals(SettingsOptionUiModel.EMPTY, app.selectLanguageUiModel)
        assertEquals(true, app.debugSettings)
        assertEquals(LogoutUiModel.EMPTY, hub.logoutUiModel)
        assertEquals(false, hub.supportUiModel.customerCare || hub.supportUiModel.chat || hub.supportUiModel.whatsUpChat)
    }

    @Test
    fun `help links open only when online, and data tracking opens the app's own consent screen`() {
        // Drops the hub model recorded by the attach.
        shown.clear()
        presenter.onFaqsClick()
        // Online, the FAQ opens with the configured link plus the country's locale.
        assertEquals(listOf("openFaq FAQ, https://www.zendemex.test/faq?locale=de-DE"), shown)
        online = false
        // Offline now: this click shows the no-connection error instead of opening the FAQ, while
        // the data-tracking click below still opens its screen.
        presenter.onFaqsClick()
        presenter.onDataTrackingClick()
        // drop(1) skips the FAQ opened before going offline.
        assertEquals(listOf("showError SYDALIO_NO_INTERNET_CONNECTION", "openDataTrackingScreen"), shown.drop(1))
    }

    @Test
    fun `logging out asks first, then logs out only once the logout event is sent`() {
        shown.clear()
        presenter.onLogOutClick()
        assertEquals(listOf("showLogoutDialog"), shown)

        // The logout event fails to send, so no logout is expected.
        logoutTracking = Completable.error(IOException("offline"))
        presenter.onLogoutConfirmationClick()
        assertEquals(emptyList<Boolean>(), loggedOut)

        logoutTracking = Completable.complete()
        // Once the event is sent, the notifier reports exactly one logout, flagged as a user
        // action.
        presenter.onLogoutConfirmationClick()
        assertEquals(listOf(true), loggedOut)
    }
}
