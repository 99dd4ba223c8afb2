/*
 * Builds the initial-options store from its module with the real reducer and three middlewares,
 * then drives it with two events. Init makes the load middleware combine the fixed option list
 * with the week's delivery date into the main-options model. OptionClicked goes to the
 * clicked-option middleware, which saves an interaction for the week through the flag fake, and
 * the next state carries the issues-screen destination. Meanwhile the analytics middleware records
 * the event name. Each result is awaited from the store's states or the two queues with a 5-second
 * timeout.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.impossibletomiss.initialoptions.di.InitialOptionsPresentationModule
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.AnalyticsMiddleware
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.GetImpossibleToMissClickedMainOptionMiddleware
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.InitialOptionsScreenMiddlewareDelegate
import com.zendemex.features.impossibletomiss.initialoptions.ui.middleware.LoadInitialOptionsScreenMiddleware
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.DeliveryIssuesScreenDestination
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsIconMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissMainOptionsTitleMapper
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.flag.FlagsRepository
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
 * The delivery check-in "did your box arrive well?" screen: the initial-options store built as its Hilt module
 * does, over the app's options and delivery-date use cases, with the delivery-date and flag repositories and the
 * event tracker faked.
 */
class InitialOptionsTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Only getDeliveryDate is answered; its arguments are not recorded in this test.
     */
    private val weeks = fake<DeliveryDateRepository> { name, _ ->
        if (name != "getDeliveryDate") error(name)
        // Only the calculated timestamp is set; the mapper turns it into the day-and-month text
        // checked below.
        Observable.just(json<DeliveryDate>("""{"calculatedDeliveryDate":"2026-12-18T10:00:00+0000"}"""))
    }
    private val strings = object : StringProvider {
        // Bracketed key tails: a key ending in impossible-to-miss.toolbar.title reads
        // [toolbar.title].
        override fun getString(key: String) = "[${key.substringAfterLast("impossible-to-miss.")}]"
        override fun getString(key: String, vararg args: Any) = getString(key)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * Receives the second argument of each saveFlagPersistent call, the stored value. The !! fails
     * on null, and any other flag method throws.
     */
    private val saved = LinkedBlockingQueue<Any>()
    /**
     * Event names from the analytics middleware, in the order they were tracked.
     */
    private val tracked = LinkedBlockingQueue<String>()
    /**
     * Three middlewares: analytics, screen loading, and the clicked-option one that writes the
     * interaction flag.
     */
    private val store = InitialOptionsPresentationModule().provideMainScreenStore(
        InitialOptionsScreenReducer(),
        InitialOptionsScreenMiddlewareDelegate(
            AnalyticsMiddleware(fake<TrackingEventProcessor> { _, args ->
                tracked += (args[0] as TrackingEvent).createAnalyticsEvent().eventName
                Unit
            }),
            LoadInitialOptionsScreenMiddleware(
                GetDeliveryCheckInOptionsUseCase(),
                GetDeliveryDateUseCase(weeks),
                ImpossibleToMissUiModelMapper(
                    DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }), strings,
                    ImpossibleToMissMainOptionsTitleMapper(strings), ImpossibleToMissMainOptionsIconMapper(),
                ),
            ),
            GetImpossibleToMissClickedMainOptionMiddleware(
                ImpossibleToMissDeliveryCheckInInteractionFlag(fake<FlagsRepository> { name, args ->
                    if (name == "saveFlagPersistent") saved += args[1]!! else error(name)
                    Unit
                })
            ),
        ),
    )

    @Test
    fun `opening lists the four answers for the delivery day, and a delivery problem opens its issues screen`() {
        store.start()
        store.accept(InitialOptionsScreenEvent.Ui.Init("home", "sub-7", "2026-W51"))

        // Waits for the first state whose model is MainOptions, then casts it to read its fields.
        val shown = store.states.map { it.screenUiModel }.filter { it is ImpossibleToMissUiModel.MainOptions }
            .timeout(5, TimeUnit.SECONDS).blockingFirst() as ImpossibleToMissUiModel.MainOptions
        assertEquals("Friday, 18 December", shown.deliveryDate)
        // The four options in exactly this order, as the options use case returns them.
        assertEquals(
            listOf(
                DeliveryCheckInOption.WENT_WELL, DeliveryCheckInOption.PROBLEM_DELIVERY,
                DeliveryCheckInOption.PROBLEM_INGREDIENTS, DeliveryCheckInOption.OTHER,
            ),
            shown.options.map { it.option },
        )

        store.accept(InitialOptionsScreenEvent.Ui.OptionClicked(DeliveryCheckInOption.PROBLEM_DELIVERY))
        // The first state with a destination set, which is the one after the click.
        val opened = store.states.filter { it.destination != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(DeliveryIssuesScreenDestination, opened.destination)
        // The saved interaction carries the week from Init and the negative type for a delivery
        // problem.
        assertEquals(
            ImpossibleToMissDeliveryCheckInInteraction("2026-W51", ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NEGATIVE),
            saved.poll(5, TimeUnit.SECONDS),
        )
        // poll returns the oldest tracked name, so opening the screen must not have tracked
        // anything before the click.
        assertEquals("ReviewDelivery_NegativeDelivery", tracked.poll(5, TimeUnit.SECONDS))
    }
}
