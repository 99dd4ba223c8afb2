package com.zendemex.features.menuviewinterface.ui.feature.marketcarousel

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The menu's market carousel gate, built as the Hilt component builds it over the delivery date use case: it asks
 * the delivery date repository for the week's subscription and delivery, and shows the carousel only while that
 * delivery is running (a paused week shows none).
 */
class MenuViewInterfaceMarketCarouselTest {

    private val asked = mutableListOf<List<Any?>>()
    private var state = "RUNNING"
    private val feature = DefaultMenuViewInterfaceMarketCarouselFeature(
        GetDeliveryDateUseCase(fake<DeliveryDateRepository> { name, args ->
            check(name == "getDeliveryDate") { name }
            asked += args.toList()
            Observable.just(json<DeliveryDate>("""{"id":"${args[1]}","state":"$state"}"""))
        })
    )

    @Test
    fun `the carousel shows for a running week of the subscription and not for a paused one`() {
        val week = WeekId("2026-W10", "sub-3")
        assertEquals(listOf(true), feature.isEnabledForWeek(week).toList().blockingGet())
        assertEquals(listOf("sub-3", "2026-W10"), asked.single().take(2))

        state = "PAUSED"
        assertEquals(listOf(false), feature.isEnabledForWeek(week).toList().blockingGet())
    }
}
