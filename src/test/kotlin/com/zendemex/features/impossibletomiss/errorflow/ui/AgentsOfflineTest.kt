/*
 * Builds the error-flow store from its module with the real reducer and four middlewares, then
 * opens the agents-offline screen with one Init event. That event reaches the load middleware,
 * which asks the delivery-date use case for the week and maps the result into the screen model. It
 * also reaches the analytics middleware, which hands a tracking event to the fake processor. The
 * test waits for the first state carrying that model, then checks the recorded repository
 * arguments and the first tracked event name.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.impossibletomiss.errorflow.di.ErrorFlowPresentationModule
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.AnalyticsMiddleware
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.ErrorFlowScreenMiddlewareDelegate
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadAgentsOfflineScreenMiddleware
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadCertEligibilityFailedScreenMiddleware
import com.zendemex.features.impossibletomiss.errorflow.ui.middleware.LoadChatDataMiddleware
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.domain.usecase.GetChatWebPageUiModelUseCase
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsIconMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsTitleMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The delivery check-in "agents offline" screen: the error-flow store built as its Hilt module does, over the
 * app's delivery-date use case and mapper, with the delivery-date repository and the event tracker faked.
 */
class AgentsOfflineTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * One entry per getDeliveryDate call, written as subscription/week from the first two
     * arguments.
     */
    private val asked = mutableListOf<String>()
    /**
     * Any other repository method throws with its name.
     */
    private val weeks = fake<DeliveryDateRepository> { name, args ->
        if (name != "getDeliveryDate") error(name)
        asked += "${args[0]}/${args[1]}"
        // A delivery date with only its calculated timestamp set. The mapper formats it into the
        // day-and-month text the test expects, using the UK locale and UTC given to DateTimeUtils.
        Observable.just(json<DeliveryDate>("""{"calculatedDeliveryDate":"2026-12-18T10:00:00+0000"}"""))
    }
    private val strings = object : StringProvider {
        // Shows each key as its tail after the last impossible-to-miss. prefix, in brackets: a key
        // ending in impossible-to-miss.toolbar.title reads [toolbar.title]. A key without that
        // prefix is bracketed whole.
        override fun getString(key: String) = "[${key.substringAfterLast("impossible-to-miss.")}]"
        // The other overloads drop their arguments, so the expected texts carry no formatting.
        override fun getString(key: String, vararg args: Any) = getString(key)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * A blocking queue lets the test wait, with a timeout, for a name recorded from whichever
     * thread runs the analytics middleware.
     */
    private val tracked = LinkedBlockingQueue<String>()
    private val mapper = ImpossibleToMissUiModelMapper(
        DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }), strings,
        ImpossibleToMissMainOptionsTitleMapper(strings), ImpossibleToMissMainOptionsIconMapper(),
    )
    private val configuration = fake<ConfigurationRepository>()
    /**
     * Both screen-loading middlewares share the delivery-date fake and the mapper; the chat
     * middleware gets the handler-less configuration fake.
     */
    private val store = ErrorFlowPresentationModule().provideErrorScreenStore(
        ErrorFlowReducer(),
        ErrorFlowScreenMiddlewareDelegate(
            AnalyticsMiddleware(fake<TrackingEventProcessor> { _, args ->
                tracked += (args[0] as TrackingEvent).createAnalyticsEvent().eventName
                Unit
            }),
            LoadAgentsOfflineScreenMiddleware(GetDeliveryDateUseCase(weeks), mapper),
            LoadChatDataMiddleware(
                GetChatWebPageUiModelUseCase(GetDeliveryCheckInChatUrlUseCase(configuration)),
                ShouldShowAgentsOfflineViewUseCase(configuration, fake<CustomerCareRepository>()),
                ImpossibleToMissWebpageUiModelMapper(strings),
            ),
            LoadCertEligibilityFailedScreenMiddleware(GetDeliveryDateUseCase(weeks), mapper),
        ),
    )

    @Test
    fun `opening the agents-offline screen shows the week's delivery day and tracks the offline chat`() {
        store.start()
        store.accept(ErrorFlowScreenEvent.Ui.InitAgentsOfflineScreen("home", NegativeOption.DELIVERY, "sub-7", "2026-W51"))

        // Takes the first state whose model is AgentsOffline; the timeout fails the test after 5
        // seconds instead of blocking forever.
        val shown = store.states.filter { it.screenUiModel is ImpossibleToMissUiModel.AgentsOffline }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The bracketed keys show which string key each field is built from.
        assertEquals(
            ImpossibleToMissUiModel.AgentsOffline(
                toolbarTitle = "[toolbar.title]",
                deliveryDate = "Friday, 18 December",
                iconResourceId = R.drawable.ic_delivery_check_in_agent_offline,
                title = "[agents-offline.title]",
                subtitle = "[agents-offline.subtitle]",
                ctaText = "[agents-offline.cta.got-it]",
            ),
            shown.screenUiModel,
        )
        assertEquals(NegativeOption.DELIVERY, shown.selectedOption)
        // Exactly one delivery-date request, with subscription then week as passed in the Init
        // event.
        assertEquals(listOf("sub-7/2026-W51"), asked)
        // poll takes the oldest name, so this must be the first event tracked; it returns null
        // after the timeout if nothing came.
        assertEquals("ReviewDelivery_NegativeDeliveryChatOff", tracked.poll(5, TimeUnit.SECONDS))
    }
}
