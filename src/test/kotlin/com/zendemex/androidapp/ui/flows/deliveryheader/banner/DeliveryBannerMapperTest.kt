/*
 * Builds DeliveryBannerMapper with a fake string provider backed by a two-entry map and a delivery
 * formatter over fixed UK locale settings. It checks that the Freebie banner maps to a Freebie UI
 * model carrying the freebie title and the close-icon label.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider
import com.zendemex.test.fake
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The delivery header's banner texts, mapped by DeliveryBannerMapper; the translations hold only the keys below and
 * give an empty text for any other key.
 */
class DeliveryBannerMapperTest {

    private val translations = mapOf(
        "deliveries.feedback.postMealChoiceCommunication.title" to "Your free dessert is in this box",
        "feedback.delayedDelivery.closeIcon.accessibility" to "Close",
    )
    /**
     * The fake ignores which StringProvider method is called and uses only the first argument as
     * the lookup key.
     */
    private val strings = fake<StringProvider> { _, a -> translations[a[0]].orEmpty() }
    /**
     * The locale, zone, language and country lambdas are fixed, so whatever the formatter produces
     * does not depend on the machine running the test.
     */
    private val mapper = DeliveryBannerMapper(
        strings,
        DeliveryFormatter(DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })),
    )

    @Test
    fun `the freebie banner shows the free item message`() {
        assertEquals(
            DeliveryBannerUiModel.Freebie(message = "Your free dessert is in this box", closeIconAccessibility = "Close"),
            mapper.apply(DeliveryBanner.Freebie),
        )
    }
}
