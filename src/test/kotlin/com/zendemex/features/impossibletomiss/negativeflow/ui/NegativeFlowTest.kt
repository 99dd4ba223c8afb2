/*
 * Builds the negative-flow store through its presentation module with the real reducer,
 * middlewares, mappers and use cases, and fakes only the repositories and configuration, which
 * answer by method name. Each test starts the store and sends an Init event. It then pushes UI
 * events and waits on the store's state stream for the first state that matches a filter, with a
 * five-second timeout so a missing state fails the test instead of hanging. The fakes read the
 * mutable fields status and eligibility on every call, so reassigning them between two clicks
 * changes what the second click sees. queues records each customer-care lookup so the test can
 * count them afterwards.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.CustomerCertEligibility
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository
import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareAvailabilityUS
import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareStatus
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.AgentsOfflineScreenDestination
import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.CertEligibilityFailedScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.di.NegativeFlowPresentationModule
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.AnalyticsMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.CheckCertEligibilityMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadChatDataMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadContactSupportWebpageDataMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadNativeDialScreenMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.LoadNegativeFlowScreenMiddleware
import com.zendemex.features.impossibletomiss.negativeflow.ui.middleware.NegativeFlowMiddlewareDelegate
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetChatWebPageUiModelUseCase
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetImpossibleToMissContactSupportInfoUseCase
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsIconMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsTitleMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The delivery check-in issue screens (delivery, ingredients): the negative-flow store built as its Hilt module does,
 * its chat button, which checks the US customer-care queue before opening the chat page, and the ingredients
 * screen's self-report button, which checks the customer's eligibility first. The delivery-date,
 * customer-care and complaints repositories and the configuration are faked.
 */
class NegativeFlowTest {

    /**
     * JUnit applies this as a rule around each test method.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * Sets only the chat-only feature block: the chat page URL the chat model is built from and
     * the queue id that the customer-care fake records in queues.
     */
    private val config = json<Configurations>(
        """{"features":{"deliveryCheckInChatOnly":{"chatWebPageUrl":"https://chat.zendemex.test/","customerCareAvailabilityQueueId":"q-1"}}}"""
    )
    /**
     * Any other method name throws with that name, so an unexpected configuration call fails the
     * test instead of quietly returning null.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> config
            "getCountry" -> Country("us", "en", "en-US")
            else -> error(name)
        }
    }
    /**
     * Gets one entry per availability lookup, holding its queue-id argument; the first test
     * expects two, one for each chat click.
     */
    private val queues = mutableListOf<String>()
    /**
     * Read at each lookup, not when the fake is built, so changing it before the second click
     * changes that click's answer.
     */
    private var status = CustomerCareStatus.Offline
    /**
     * Throws for every method except the US availability lookup.
     */
    private val customerCare = fake<CustomerCareRepository> { name, args ->
        if (name != "getCustomerCareAvailabilityUS") error(name)
        queues += args[0] as String
        Single.just(CustomerCareAvailabilityUS(status, 0, 0, 0))
    }
    /**
     * Starts eligible; the fake returns whatever Single this field holds at call time, so the
     * second test swaps in an error before its second click.
     */
    private var eligibility: Single<CustomerCertEligibility> = Single.just(CustomerCertEligibility(true))
    private val complaints = fake<CustomerComplaintsRepository> { name, _ ->
        if (name == "getCertEligibility") eligibility else error(name)
    }
    /**
     * Returns the same one-date Observable for every call whatever the method name, unlike the
     * other fakes, which check names.
     */
    private val weeks = fake<DeliveryDateRepository> { _, _ ->
        Observable.just(json<DeliveryDate>("""{"calculatedDeliveryDate":"2026-12-18T10:00:00+0000"}"""))
    }
    /**
     * Maps each key to its part after the last "impossible-to-miss." in brackets, so assertions
     * can name the key that was shown. A key without that marker comes back whole in brackets,
     * because substringAfterLast returns the input when the delimiter is missing. Example: a key
     * ending in "impossible-to-miss.chat-webpage.title" gives "[chat-webpage.title]".
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = "[${key.substringAfterLast("impossible-to-miss.")}]"
        // The overloads ignore arguments and counts, so no formatted value ever reaches the
        // asserted text.
        override fun getString(key: String, vararg args: Any) = getString(key)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * Fixed US locale, UTC zone and English suppliers keep the date text the same on any machine.
     */
    private val mapper = ImpossibleToMissUiModelMapper(
        DateTimeUtils({ Locale.US }, { "UTC" }, { "en" }, { "US" }), strings,
        ImpossibleToMissMainOptionsTitleMapper(strings), ImpossibleToMissMainOptionsIconMapper(),
    )
    /**
     * Uses the module's own provider so the store is wired as in the app; the analytics fake
     * accepts any call and returns Unit.
     */
    private val store = NegativeFlowPresentationModule().provideDeliveryIssuesScreenStore(
        NegativeFlowReducer(),
        NegativeFlowMiddlewareDelegate(
            AnalyticsMiddleware(fake { _, _ -> Unit }),
            CheckCertEligibilityMiddleware(IsCustomerEligibleForCertUseCase(complaints)),
            LoadChatDataMiddleware(
                GetChatWebPageUiModelUseCase(GetDeliveryCheckInChatUrlUseCase(configuration)),
                ShouldShowAgentsOfflineViewUseCase(configuration, customerCare),
                ImpossibleToMissWebpageUiModelMapper(strings),
            ),
            LoadContactSupportWebpageDataMiddleware(GetImpossibleToMissContactSupportInfoUseCase(configuration), ImpossibleToMissWebpageUiModelMapper(strings)),
            LoadNegativeFlowScreenMiddleware(GetDeliveryDateUseCase(weeks), mapper),
            LoadNativeDialScreenMiddleware(configuration),
        ),
    )

    @Test
    fun `chat with offline US agents opens the agents-offline screen, with agents online it opens the delivery chat`() {
        // JUnit makes a new test instance, and so a new store, for each test method, so each test
        // starts its own store.
        store.start()
        store.accept(NegativeFlowScreenEvent.Ui.Init("home", NegativeOption.DELIVERY, "sub-7", "2026-W51"))
        // Waits for the first state that holds the delivery-issues options model; blockingFirst
        // throws if none arrives within five seconds.
        val shown = store.states.filter { it.screenUiModel is ImpossibleToMissUiModel.DeliveryIssuesOptions }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("[delivery-issues-panel.title]", (shown.screenUiModel as ImpossibleToMissUiModel.DeliveryIssuesOptions).title)

        // status is still Offline here, so this click's lookup reports offline agents.
        store.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked)
        val offline = store.states.filter { it.destination != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(AgentsOfflineScreenDestination, offline.destination)
        // Without this, the agents-offline destination would stay in state, and the later check
        // that destination is null would fail.
        store.accept(NegativeFlowScreenEvent.Ui.ClearDestination)

        // Takes the first status constant that is not Offline, so the test does not depend on the
        // other constants' names; first throws if Offline were the only constant.
        status = CustomerCareStatus.values().first { it != CustomerCareStatus.Offline }
        store.accept(NegativeFlowScreenEvent.Ui.ChatWithAgentClicked)
        // EMPTY is the web-page model before any page is loaded, so the first state that differs
        // from it carries the loaded chat page.
        val chat = store.states.filter { it.webPageUiModel != ImpossibleToMissWebpageUiModel.EMPTY }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The URL is the configured chat page with a reason query added. %26 is the URL encoding
        // of &, so the reason decodes to tracking-&-delivery. Both text fields come from the
        // chat-webpage title key through the bracketing string provider.
        assertEquals(
            ImpossibleToMissWebpageUiModel("[chat-webpage.title]", "[chat-webpage.title]", "https://chat.zendemex.test/?reason=tracking-%26-delivery"),
            chat.webPageUiModel,
        )
        assertEquals(null, chat.destination)
        // Both clicks asked about the configured queue, one lookup per click.
        assertEquals(listOf("q-1", "q-1"), queues)
    }

    @Test
    fun `self-reporting opens the report for an eligible customer, and a failed eligibility check opens the chat-only screen`() {
        store.start()
        // Same setup as the first test but with the ingredients option, and the test clicks
        // without first waiting for the options model.
        store.accept(NegativeFlowScreenEvent.Ui.Init("home", NegativeOption.INGREDIENTS, "sub-7", "2026-W51"))

        store.accept(NegativeFlowScreenEvent.Ui.SelfReportingClicked)
        // With the fake's default eligible answer, the state gets showCert set and no destination.
        val eligible = store.states.filter { it.showCert }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(null, eligible.destination)

        // The next click picks up the failing Single because the complaints fake returns the
        // field's current value.
        eligibility = Single.error(IOException("offline"))
        store.accept(NegativeFlowScreenEvent.Ui.SelfReportingClicked)
        // A failed eligibility check leads to the cert-eligibility-failed destination instead of
        // the report.
        val failed = store.states.filter { it.destination != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(CertEligibilityFailedScreenDestination, failed.destination)
    }
}
