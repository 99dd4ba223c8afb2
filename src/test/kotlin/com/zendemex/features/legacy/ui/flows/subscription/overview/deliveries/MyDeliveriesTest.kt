package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetFirstSkippableWeekUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase.InvalidSubscriptionIdException
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The My Deliveries tab: which subscription's weeks it shows (as its deliveries use case resolves it), and the week
 * its "skip a week" action goes to.
 */
class MyDeliveriesTest {

    private var activeSubscriptionId = ""
    private var subscriptions = emptyList<Subscription>()

    private val subscriptionId = GetMyDeliveriesSubscriptionIdUseCase(
        fake<CustomerRepository> { name, _ ->
            check(name == "getCustomer"); Observable.just(json<Customer>("""{"activeSubscriptionId":"$activeSubscriptionId"}"""))
        },
        GetCurrentActiveSubscriptionUseCase(
            GetActiveSubscriptionsUseCase(
                fake<CustomerSubscriptionRepository> { name, args ->
                    check(name == "getFilteredSubscriptions")
                    @Suppress("UNCHECKED_CAST") val filter = args[0] as (Subscription) -> Boolean
                    Observable.just(subscriptions.filter(filter))
                },
            ),
        ),
    )

    private fun sub(id: String, nextDelivery: String = "2025-01-06", blocked: Boolean = false) = json<Subscription>(
        """{"id":"$id","canceledAt":"","nextDelivery":"$nextDelivery","isBlocked":$blocked,
           "productType":{"family":{"handle":"f","tags":[],"showMobile":true}}}""",
    )

    @Test
    fun `the tab shows the given subscription, else the customer's active one, else the first accessible one`() {
        activeSubscriptionId = "sub-active"
        subscriptions = listOf(sub("sub-other"))
        assertEquals("sub-given", subscriptionId.get("sub-given").blockingGet())
        assertEquals("sub-active", subscriptionId.get(null).blockingGet())

        activeSubscriptionId = ""
        subscriptions = listOf(sub("sub-blocked", blocked = true), sub("sub-ended", nextDelivery = ""), sub("sub-open"))
        assertEquals("sub-open", subscriptionId.get("").blockingGet())

        subscriptions = listOf(sub("sub-blocked", blocked = true))
        subscriptionId.get(null).test().assertError(InvalidSubscriptionIdException::class.java)
    }

    @Test
    fun `skipping goes to the earliest running week that may be paused and edited`() {
        fun week(id: String, status: String, editable: Boolean) = json<DeliveryDate>(
            """{"id":"$id","status":"$status","isPausable":$editable,"isMealChoiceEnabled":$editable,
               "isPausableAndEditable":$editable}""",
        )
        val weeks = listOf(
            week("2025-W05", "RUNNING", true),
            week("2025-W02", "RUNNING", false),
            week("2025-W03", "PAUSED", true),
            week("2025-W04", "RUNNING", true),
        )
        val asked = mutableListOf<String>()
        val useCase = GetFirstSkippableWeekUseCase(
            fake<DeliveryDateRepository> { name, args ->
                check(name == "getAllDeliveryDatesBySubscription"); asked += args[0] as String; Observable.just(weeks)
            },
        )
        assertEquals("2025-W04", useCase.get(GetFirstSkippableWeekUseCase.Params("sub-1")).blockingGet())
        assertEquals(listOf("sub-1"), asked)
    }
}
