package com.zendemex.features.food.seasonal.legacy.landing.pager

import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A seasonal product page of the landing pager: its presenter as the Hilt component builds it, over the
 * seasonal tracking helper; the analytics sink and the view are faked.
 */
class SeasonalLandingProductTest {

    @Test
    fun `tell me more tracks the family on the landing page and opens its description`() {
        val sent = mutableListOf<AnalyticsEvent>()
        val opened = mutableListOf<String>()
        val presenter = SeasonalLandingProductPresenter(
            SeasonalTrackingHelper(fake<ScreenNameTracker>(), fake<HFAnalytics> { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null }),
        )
        presenter.attachView(object : SeasonalLandingProductContract.View {
            override fun openDescription(productFamilyHandle: String) { opened += productFamilyHandle }
        })

        presenter.onTellMeMoreClicked("xmas")

        assertEquals(listOf("xmas"), opened)
        val event = sent.single()
        assertEquals("seasonal landing page" to "Seasonal Box", event.screenName to event.eventName)
        assertEquals("Tell Me More" to "xmas", event.parameters["event_action"] to event.parameters["event_label"])
    }
}
