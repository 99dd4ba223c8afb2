/*
 * Calls the change-date middleware as a function of an intent stream and a state stream, and
 * collects every intent it emits until completion. The repository fakes answer reads with fixed
 * JSON, and they record write calls, with their arguments, in calls. The state built from Empty
 * carries only the day and window options. From these, the middleware takes the selected slot and
 * checks it against the week's options, which are found through the subscription's SKU and
 * postcode. With a valid slot it applies the one-off change first, then sets the week running with
 * that slot's cut-off.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.GetPatchForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.UpdateDeliverySkuAndStatusUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.ChangeDeliveryDateMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * Unpausing a paused week on a chosen date (ultimate unpause): the change-date view model's middleware as the Hilt
 * component builds it, over the patch use case (subscription, delivery date and the week's delivery options) and the
 * SKU-and-status use case; the repositories are faked.
 */
class UltimateUnpauseTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Each write call is recorded as its method name followed by its arguments, so tests compare
     * exact argument lists, nulls included.
     */
    private val calls = mutableListOf<List<Any?>>()

    /**
     * The SKU and postcode of this subscription are what the options fake checks, and the SKU is
     * the product applied on unpause.
     */
    private val subscriptions = fake<SubscriptionRepository> { name, args ->
        when (name) {
            "getSubscription" -> Observable.just(json<Subscription>(
                """{"id":"sub-7","product":{"sku":"classic-4-2"},"shippingAddress":{"postcode":"10115"}}""",
            ))
            "applyOneOffChanges" -> { calls += listOf(name) + args; Completable.complete() }
            else -> error(name)
        }
    }
    /**
     * Any other method throws. The status update returns a minimal delivery date.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, args ->
        when (name) {
            "getDeliveryDate" -> Observable.just(json<DeliveryDate>("""{"id":"2026-W51","productHandle":""}"""))
            "updateStatusForDeliveryDate" -> { calls += listOf(name) + args; Single.just(json<DeliveryDate>("""{"id":"2026-W51"}""")) }
            else -> error(name)
        }
    }
    /**
     * The week offers two valid options with different cut-offs. The chosen handle decides which
     * cut-off the status update receives.
     */
    private val week = DeliveryDateOptionsInfo(
        DeliveryDateOptionInfo.Regular("2026-W51", "2026-12-18"),
        listOf(
            json<DeliveryOptionInfo.Valid>("""{"handle":"morning","cutoffDate":"2026-12-12T23:59:00+0000"}"""),
            json<DeliveryOptionInfo.Valid>("""{"handle":"evening","cutoffDate":"2026-12-13T23:59:00+0000"}"""),
        ),
    )
    /**
     * Every configuration call returns empty features. The max-week-count use case reads its value
     * from this.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ -> json<Configurations>("""{"features":{}}""") }

    private val middleware = ChangeDeliveryDateMiddleware(
        UpdateDeliverySkuAndStatusUseCase(deliveryDates, subscriptions),
        GetPatchForUltimateUnpauseUseCase(
            GetDeliveryDateUseCase(deliveryDates),
            GetSubscriptionUseCase(subscriptions),
            GetDeliveryDateOptionsInfoListByWeekUseCase(GetDeliveryDateOptionsInfoListUseCase(
                fake<DeliveryDatesOptionsRepository> { _, args ->
                    check(args[0] == "classic-4-2" && args[1] == "10115"); Observable.just(listOf(week))
                },
                GetMaxWeekCountOfDeliveriesUseCase(configuration),
            )),
        ),
    )

    /**
     * Sends a single ChangeDeliveryDate intent with a state holding the given options.
     * toList().blockingGet() waits for the stream to complete, so the result is every intent
     * emitted.
     */
    private fun change(days: List<ChangeDayOptionModel>, windows: List<ChangeDayWindowModel>): List<UltimateUnpauseChangeDeliveryDateIntents> {
        val state = UltimateUnpauseChangeDeliveryDateState.Empty.let {
            it.copy(dateTimeUiModel = it.dateTimeUiModel.copy(daysOptions = days, timeWindows = windows))
        }
        return middleware(Observable.just(UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate("sub-7", "2026-W51")), Observable.just(state))
            .toList().blockingGet()
    }

    /**
     * Only the handle and the selected flag vary. The other display fields are fixed.
     */
    private fun day(handle: String, selected: Boolean) = ChangeDayOptionModel(true, handle, "Fri", "18", "Dec", "", selected)
    private fun window(handle: String, selected: Boolean) = ChangeDayWindowModel("18-21", handle, "", selected, false)

    @Test
    fun `unpausing on the chosen slot applies the week's product and slot, then sets the week running`() {
        // No day is selected, but the evening window is, so evening is the slot applied, and its
        // cut-off goes into the status update.
        val intents = change(listOf(day("morning", false)), listOf(window("morning", false), window("evening", true)))
        assertEquals(
            listOf(
                UltimateUnpauseChangeDeliveryDateIntents.SetLoading(true),
                UltimateUnpauseChangeDeliveryDateIntents.SetLoading(false),
                UltimateUnpauseChangeDeliveryDateIntents.DateChanged,
            ),
            intents,
        )
        // applyOneOffChanges runs first with the subscription's SKU and the chosen handle. Then
        // the status becomes RUNNING with the week's date and the evening cut-off.
        assertEquals(
            listOf(
                listOf("applyOneOffChanges", "sub-7", "2026-W51", "classic-4-2", "evening", null),
                listOf("updateStatusForDeliveryDate", "sub-7", "2026-W51", DeliveryDate.Status.RUNNING, "2026-12-18", "2026-12-13T23:59:00+0000"),
            ),
            calls,
        )
    }

    @Test
    fun `with nothing chosen nothing is sent, and a slot the week does not offer ends in an error`() {
        // With no day or window selected, the only emitted intent is Ignore, without even a
        // loading state.
        assertEquals(listOf(UltimateUnpauseChangeDeliveryDateIntents.Ignore), change(listOf(day("morning", false)), emptyList()))
        assertTrue(calls.isEmpty())

        // The selected handle "night" is not among the week's options, so loading starts, the
        // stream ends with an Error, and nothing is written.
        val failed = change(listOf(day("night", true)), emptyList())
        assertEquals(UltimateUnpauseChangeDeliveryDateIntents.SetLoading(true), failed.first())
        assertTrue(failed.last() is UltimateUnpauseChangeDeliveryDateIntents.Error)
        assertTrue(calls.isEmpty())
    }
}
