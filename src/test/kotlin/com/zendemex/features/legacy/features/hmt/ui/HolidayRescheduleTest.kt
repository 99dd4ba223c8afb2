/*
 * Each test builds the reschedule-info use case from fakes that answer with fixed JSON, runs it
 * once for one subscription over a two-week range, and blocks for the result. The booked handle is
 * a mutable field that load() reads, so a test must set it before calling load(). askedOptions
 * collects what the options repository was asked during that run.
 */
package com.zendemex.features.legacy.features.hmt.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetRescheduleDeliveryInfoUseCase
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Rescheduling around a holiday: the reschedule screen's info use case as the Hilt component builds it, over the
 * week's delivery options; the repositories are faked. It picks the slot the week is booked on and names the usual
 * and the holiday delivery days.
 */
class HolidayRescheduleTest {

    /**
     * The handle of the option the delivery date is booked on. It is read when load() builds the
     * delivery date JSON, so changing it after load() has no effect on that result.
     */
    private var bookedHandle = "friday-evening"
    /**
     * Records the first two arguments of every options-repository call. The first test expects
     * exactly one pair, the subscription's sku and postcode, so a second call or a change in
     * argument order fails it.
     */
    private val askedOptions = mutableListOf<Pair<Any?, Any?>>()

    /**
     * Builds a valid option with only a handle and a delivery day. The assertions tie day 5 to
     * "Friday" and day 4 to "Thursday" in the computed week day.
     */
    private fun option(handle: String, day: Int) =
        json<DeliveryOptionInfo.Valid>("""{"handle":"$handle","deliveryDay":$day,"priceInCents":0,"cutoffDate":"2026-12-12T23:59:00+0000"}""")

    /**
     * Shared by the use case and by GetMaxWeekCountOfDeliveriesUseCase. A getCountry call gets a
     * GB country, and any other call gets a configuration whose features object is empty.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("gb", "en", "en-GB")
            else -> json<Configurations>("""{"features":{}}""")
        }
    }

    /**
     * Builds a new use case on each call, so every test sees the current bookedHandle. It asks for
     * the first week id through the second week id for "sub-7" and blocks on get() until the
     * single result arrives.
     */
    private fun load() = GetRescheduleDeliveryInfoUseCase(
        fake<SubscriptionRepository> { _, _ ->
            Observable.just(json<Subscription>(
                """{"id":"sub-7","product":{"sku":"classic-4-2"},"shippingAddress":{"postcode":"SW1A"},"productType":{"family":{"handle":"classic"}}}""",
            ))
        },
        fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"id":"c-1","boxesReceived":9}""")) },
        configuration,
        disabledToggle(),
        fake<DeliveryDateRepository> { _, _ ->
            Observable.just(json<DeliveryDate>(
                """{"id":"2026-W52","productHandle":"","holidayDelivery":"2026-12-24T10:00:00+0000","deliveryOption":{"handle":"$bookedHandle"}}""",
            ))
        },
        GetDeliveryDateOptionsInfoListByWeekUseCase(GetDeliveryDateOptionsInfoListUseCase(
            fake<DeliveryDatesOptionsRepository> { _, args ->
                askedOptions += args[0] to args[1]
                // Each call returns two weeks of options. The first week has only "other-week",
                // and the booked week (id 2026-W52, matching the delivery date) lists "thursday"
                // (day 4) before "friday-evening" (day 5).
                Observable.just(listOf(
                    DeliveryDateOptionsInfo(DeliveryDateOptionInfo.Regular("2026-W51", "2026-12-18"), listOf(option("other-week", 1))),
                    DeliveryDateOptionsInfo(DeliveryDateOptionInfo.Regular("2026-W52", "2026-12-25"), listOf(option("thursday", 4), option("friday-evening", 5))),
                ))
            },
            GetMaxWeekCountOfDeliveriesUseCase(configuration),
        )),
        DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }),
    ).get(GetRescheduleDeliveryInfoUseCase.Params("2026-W51", "2026-W52", "sub-7")).blockingGet()

    @Test
    fun `the reschedule screen shows the week's booked slot, its weekday and the holiday weekday`() {
        val info = load()
        // The booked handle is present in the booked week's options, so it is the one selected.
        assertEquals("friday-evening", info.selectedDeliveryOption.handle)
        assertEquals("Friday", info.weekDay)
        // Taken from the delivery date's holidayDelivery timestamp, read in UTC, and not from any
        // option's delivery day.
        assertEquals("Thursday", info.holidayWeekDay)
        // single() requires exactly one week in the one-off options, so the first week's
        // "other-week" must be left out. The booked week's handles keep the repository's order.
        assertEquals(listOf("thursday", "friday-evening"), info.availableOneOffOptions.single().deliveryOptions.map { (it as DeliveryOptionInfo.Valid).handle })
        assertEquals(listOf<Pair<Any?, Any?>>("classic-4-2" to "SW1A"), askedOptions)
    }

    @Test
    fun `a booked slot the week no longer offers falls back to the week's first slot`() {
        // No option in the booked week has this handle, so the selection falls back to the first
        // option listed for that week. Because weekDay follows the selection, it becomes Thursday
        // as well.
        bookedHandle = "gone"
        val info = load()
        assertEquals("thursday", info.selectedDeliveryOption.handle)
        assertEquals("Thursday", info.weekDay)
    }
}
