/*
 * Builds a fresh InboxViewModel for each scenario from the real reducer, mappers, middlewares and
 * use cases, with the message, configuration, customer and payment sources faked. The messages and
 * readAll fields are read when the repository is called, and expiredCardNotice when the view model
 * is built, so a test changes them before calling open. open sends LoadInitialData then
 * ReadAllMessages and returns the last state emitted. Each completed read-all is recorded in
 * calls. The payment fake always reports an expiring but not expired card, and the last test
 * switches the notice's flag and experiment toggle on to make it appear.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import android.app.Activity
import android.app.Application
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.ExperimentsModule
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.domain.payment.GetPaymentTokenStatusUseCase
import com.zendemex.domain.payment.IsExpiredTokenInboxNotificationEnabledUseCase
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.ExpiredTokenMessagesUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.InboxMessageUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.InboxAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadInboxMessagesMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadPaymentTokenExpiredAnalyticsDataMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.ReadAllMessagesMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.InboxTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.PaymentTokenExpiredInboxTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetInboxMessagesUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetPaymentTokenInboxMessagesUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.ReadAllMessagesUseCase
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetNotificationSustainabilityPromoUseCase
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsNotificationSustainabilityPromoEnabledUseCase
import com.zendemex.features.sustainabilitypromo.ui.mapper.NotificationPromoUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProviderImpl
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The inbox tab: its view model with the reducer, mappers, middlewares and use cases as the Hilt component
 * builds them, over a faked inbox message repository (the CRM SDK's messages) and a plan whose card is expiring,
 * with the sustainability promo switched off and the expired-card notice off unless a test switches it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read on each getMessages call, so reassigning it between open calls changes what the next
     * view model loads.
     */
    private var messages: Observable<List<InboxMessageCardModel>> = Observable.just(emptyList())
    /**
     * doOnComplete adds "read all" only when this Completable completes, so an erroring readAll
     * records nothing.
     */
    private var readAll: Completable = Completable.complete()
    private val calls = mutableListOf<String>()

    private val repository = fake<InboxMessageRepository> { name, _ ->
        when (name) {
            "getMessages" -> messages
            "readAllMessages" -> readAll.doOnComplete { calls += "read all" }
            else -> error(name)
        }
    }
    /**
     * Gson builds a Configurations with an empty features object; any other repository method
     * throws.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getConfiguration") Gson().fromJson("""{"features":{}}""", Configurations::class.java) else error(name)
    }
    private val analytics = fake<HFAnalytics>()
    /**
     * Every ScreenNameTracker call returns "Inbox".
     */
    private val screens = fake<ScreenNameTracker> { _, _ -> "Inbox" }
    /**
     * Shared by the notice use case, the payment-token messages use case and the analytics data
     * middleware, so all three see the same expiring card.
     */
    private val tokenStatus = GetPaymentTokenStatusUseCase(
        fake { _, _ -> Single.just(PaymentTokenVerification(isTokenExpiring = true, isTokenExpired = false, paymentToken = Payment.EMPTY)) }
    )
    /**
     * A var so the last test can put an enabled version in place before viewModel() reads it;
     * disabledToggle keeps the notice off by default.
     */
    private var expiredCardNotice = IsExpiredTokenInboxNotificationEnabledUseCase(tokenStatus, fake { _, _ -> false }, disabledToggle())
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(activeSubscriptionId = "5003")) }
    private val promoEnabled = IsNotificationSustainabilityPromoEnabledUseCase(configuration, disabledToggle())

    /**
     * Builds a new view model on each call, picking up the current expiredCardNotice.
     */
    private fun viewModel() = InboxViewModel(
        InboxReducer(
            StringProvider,
            InboxMessageUiModelMapper(ColorProviderImpl(context), UrlPresentationCreator()),
            NotificationPromoUiModelMapper(StringProvider, ColorProviderImpl(context), UrlPresentationCreator()),
        ),
        InboxEffectHandler(),
        StringProvider,
        LoadInboxMessagesMiddleware(
            GetInboxMessagesUseCase(repository),
            GetPaymentTokenInboxMessagesUseCase(
                tokenStatus,
                customers,
                expiredCardNotice,
                ExpiredTokenMessagesUiModelMapper(StringProvider, fake<BuildConfigProvider> { _, _ -> "zendemex" }),
            ),
            GetNotificationSustainabilityPromoUseCase(configuration, promoEnabled),
        ),
        InboxAnalyticsMiddleware(
            PaymentTokenExpiredInboxTrackingHelper(screens, analytics),
            InboxTrackingHelper(screens, analytics),
            SustainabilityPromoTrackingHelper(screens, analytics),
        ),
        LoadPaymentTokenExpiredAnalyticsDataMiddleware(fake(), tokenStatus),
        ReadAllMessagesMiddleware(ReadAllMessagesUseCase(repository)),
    )

    /**
     * open reads the collected states right after sending the intents, which relies on this rule
     * finishing the work without waiting.
     */
    @get:Rule
    val rx = RxTrampolineRule(computation = true)

    /**
     * The second id is the first with an r- prefix. The provider is SALESFORCE, which the last
     * test uses to tell CRM messages apart from the payment notice.
     */
    private fun crm(id: String) = CrmDataModel(id, "r-$id", MessageProvider.SALESFORCE)

    private fun open(): InboxState {
        val model = viewModel()
        // Subscribing before the intents are sent collects every state they produce.
        val states = model.state.test()
        model.userIntent(InboxIntent.LoadInitialData)
        model.userIntent(InboxIntent.ReadAllMessages)
        // last() throws if no state was emitted, which fails the test.
        return states.values().last()
    }

    @Test
    fun `the inbox lists the CRM messages that have an id and a headline, and marks them all read`() {
        // The third message has an empty id and the fourth a blank headline; the assertion below
        // shows both are dropped, leaving m1 and m2.
        messages = Observable.just(
            listOf(
                InboxMessageCardModel.Text("m1", "Your box is on its way", body = "Track it", crmDataModel = crm("m1")),
                InboxMessageCardModel.Banner("m2", "Summer deals", "https://img.test/summer.png", "https://zendemex.test/deals", crm("m2")),
                InboxMessageCardModel.Text("", "No id", crmDataModel = crm("x")),
                InboxMessageCardModel.Text("m3", " ", crmDataModel = crm("m3")),
            )
        )
        // The cast fails the test if these messages lead to the Empty state instead.
        val shown = open() as InboxState.ListItems
        assertEquals("notifications", shown.title)
        assertEquals(
            listOf("TextCard m1", "LargeBanner m2"),
            shown.notifications.map {
                // Other ui model types print through toString, so an unexpected one appears in the
                // failure message.
                when (it) {
                    is InboxMessageUiModel.TextCard -> "TextCard ${it.crmDataModel.messageId}"
                    is InboxMessageUiModel.LargeBanner -> "LargeBanner ${it.crmDataModel.messageId}"
                    else -> it.toString()
                }
            },
        )
        // ReadAllMessages reaches the repository exactly once.
        assertEquals(listOf("read all"), calls)
    }

    @Test
    fun `no messages, or messages that fail to load, show the empty inbox, and a failed read-all changes nothing`() {
        // The first open uses the default empty list and a completing read-all. The second uses
        // failing streams and ends in the same Empty state, so neither error reaches the screen as
        // anything else.
        assertEquals(InboxState.Empty("notifications", "notifications.noMessages.title"), open())
        messages = Observable.error(IOException("offline"))
        readAll = Completable.error(IOException("offline"))
        assertEquals(InboxState.Empty("notifications", "notifications.noMessages.title"), open())
    }

    @Test
    fun `with its flag on and the variation of the app's registered experiment, an expiring card's notice comes first and opens the plan's payment method`() {
        // Every country supplier answers "US". The last fake answers "variation" for
        // getExperimentVariation and null for anything else.
        val experiments = ExperimentsModule().provideRegisteredExperiments(
            ABTestingFeatureHandlerForCountry({ "US" }, fake()), fake(), { "US" }, fake(), fake(), fake(),
            FeatureLoaderForCountry({ "US" }, fake()),
            fake { name, _ -> if (name == "getExperimentVariation") "variation" else null },
        )
        // The flag fake answers true only when its first argument is the
        // inboxNotificationForTokenExpiry key.
        expiredCardNotice = IsExpiredTokenInboxNotificationEnabledUseCase(
            tokenStatus,
            fake { _, args -> args[0] == "inboxNotificationForTokenExpiry" },
            UniversalToggle(fake(), experiments, VersionChecker(AppVersionProvider(context))),
        )
        messages = Observable.just(listOf(InboxMessageCardModel.Text("m1", "Your box is on its way", crmDataModel = crm("m1"))))
        val shown = (open() as InboxState.ListItems).notifications.map { it as InboxMessageUiModel.TextCard }
        // The payment notice, marked PAYMENTS_LOCAL, is placed before the CRM message.
        assertEquals(listOf(MessageProvider.PAYMENTS_LOCAL, MessageProvider.SALESFORCE), shown.map { it.crmDataModel.crmSdk })
        // The link's scheme is the value the BuildConfigProvider fake returns for every call, and
        // its path carries the customer's activeSubscriptionId 5003.
        assertEquals(UrlPresentation.Value("zendemex://account-settings/subscription-settings/5003/payment-method"), shown[0].ctaUrl)
    }

    @Test
    fun `a card link that no installed app opens does nothing on the tap`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With activity checks on, starting an intent that no activity resolves throws; the test
        // passes only if navigate neither throws nor leaves a started activity.
        shadowOf(context).checkActivities(true)
        InboxMessagesNavigator(activity).navigate(InboxMessagesNavigationIntents.OpenLink(UrlPresentation.Value("whatsapp://send?text=hello")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
