/*
 * Opens the seasonal description screen for the xmas family with and without a voucher and checks
 * the single ui model the presenter sets, the view calls it makes and the analytics event of the
 * order button. The presenter reads products, configuration and subscriptions, builds the model
 * through the real mapper and date formatters, applies any voucher through the voucher repository
 * and reports the result on the view; the fakes record view calls, voucher calls and sent events
 * into lists the assertions read.
 */
package com.zendemex.features.food.seasonal.legacy.description

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The seasonal product description screen: its presenter as the Hilt component builds it, with the
 * description mapper over the app's date utilities, the subscriptions use case and the tracking helper; the
 * products, subscriptions, voucher and configuration repositories, the translations, the analytics sink and
 * the view are faked.
 */
class SeasonalDescriptionTest {

    /**
     * Read each time the configuration is asked for, so setting it before opening the screen
     * switches the family to sold out.
     */
    private var status = "ACTIVE"
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("GB", "en", "en-GB")
            else -> json<Configurations>(
                """{"locale":{"timezone":"Europe/London"},"features":{"seasonalBox":{"productFamilies":[{"handle":"xmas","status":"$status"}]}}}""",
            )
        }
    }
    /**
     * A subscription of the given family; its start, cancel date and delivery window feed the
     * delivery note, and its product name and four-person size fill the note's text.
     */
    private fun subscription(family: String, deliveryStart: String, canceledAt: String = "") = json<Subscription>(
        """{"id":"sub-$family-$deliveryStart","canceledAt":"$canceledAt","deliveryStart":"$deliveryStart",
           "nextDeliveryOption":{"deliveryFrom":"10:00","deliveryTo":"12:00"},
           "productType":{"productName":"Feast box","family":{"handle":"$family"},"specs":{"meals":1,"size":4}}}""",
    )
    private val translations = object : StringProvider {
        private val texts = mapOf(
            "seasonal.description.availableSizes" to "%d sizes, from %s per person",
            "seasonal.description.deliveryNote" to "%s for %d arrives %s",
        )
        // Keys without a text come back unchanged, which is why the screen title and the voucher
        // toast are expected as keys.
        override fun getString(key: String) = texts[key] ?: key
        override fun getString(key: String, vararg args: Any) = getString(key).format(*args)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * Real date utilities from the app's calendar module over the faked configuration, which sets
     * the Europe/London time zone.
     */
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    private val sent = mutableListOf<AnalyticsEvent>()
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<SeasonalDescriptionUiModel>()

    /**
     * The two children cost 40 for two people and 60.99 for four; the template lists sizes 2 and
     * 4.
     */
    private val presenter = SeasonalDescriptionPresenter(
        fake<SeasonalProductsRepository> { _, _ ->
            Single.just(listOf(json<SeasonalProduct>(
                """{"familyHandle":"xmas","contents":{"image":"https://img/xmas.png"},"template":{"size":[2,4]},
                   "children":[{"handle":"xmas-2","price":"40","specs":{"size":2}},{"handle":"xmas-4","price":"60.99","specs":{"size":4}}]}""",
            )))
        },
        configuration,
        fake<SeasonalVoucherRepository> { name, args -> Completable.complete().doOnComplete { calls += "$name ${args.toList()}" } },
        SeasonalDescriptionMapper(translations, SeasonalDeliveryDateTimeFormatter(dateTimeUtils, DeliveryFormatter(dateTimeUtils)), dateTimeUtils),
        translations,
        GetAllSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ ->
            Observable.just(listOf(
                subscription("xmas", "2099-12-21T09:00:00+0000"),
                subscription("xmas", "2020-12-21T09:00:00+0000"),
                subscription("xmas", "2099-12-22T09:00:00+0000", canceledAt = "2026-01-01"),
                subscription("classic", "2099-12-23T09:00:00+0000"),
            ))
        }),
        SeasonalTrackingHelper(fake<ScreenNameTracker>(), fake<HFAnalytics> { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null }),
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    private fun open(voucher: String?) {
        // setUi models go to shown; every other view call is recorded by name and arguments, and
        // each call returns null.
        presenter.attachView(fake<SeasonalDescriptionContract.View> { name, args ->
            if (name == "setUi") shown += args[0] as SeasonalDescriptionUiModel else calls += "$name ${args.toList()}"
            null
        })
        presenter.viewAttached("xmas", voucher)
    }

    @Test
    fun `an active family shows its sizes from the largest box's price and the upcoming deliveries of that family`() {
        open(voucher = "XMAS10")

        val model = shown.single()
        assertEquals("seasonal.benefits.name.xmas" to "https://img/xmas.png", model.screenTitle to model.imageUrl)
        // 60.99 for four people is 15.2475 per person, shown as £15.24; the count of 2 comes from
        // the two template sizes.
        assertEquals(SeasonalDescriptionUiModel.AvailableSizes("2 sizes, from £15.24 per person", true), model.availableSizes)
        // Of the four subscriptions only the upcoming, uncancelled xmas one gives a note; the past
        // one, the cancelled one and the classic one are left out.
        assertEquals(listOf("Feast box for 4 arrives Mon, Dec 21 (10:00 - 12:00)"), model.deliveryNote.entries)
        assertEquals(true to false, model.cta.shouldShow to model.soldOut.shouldShow)
        // The voucher is applied first, then its success is shown as a toast.
        assertEquals(listOf("applyVoucherCode [XMAS10]", "showToastMessage [seasonal.landing.voucher.success]"), calls)

        presenter.onCTAButtonClick("xmas")
        assertEquals("showSizingDialog [xmas]", calls.last())
        assertEquals("Get it now" to "xmas", sent.single().parameters["event_action"] to sent.single().parameters["event_label"])
    }

    @Test
    fun `a sold-out family hides the sizes and the order button and shows the sold-out note`() {
        status = "SOLD_OUT"
        open(voucher = null)

        val model = shown.single()
        assertEquals(SeasonalDescriptionUiModel.AvailableSizes("", false), model.availableSizes)
        assertEquals(false to true, model.cta.shouldShow to model.soldOut.shouldShow)
        // With no voucher and a sold-out family, the presenter makes no view or voucher call
        // besides setUi.
        assertEquals(emptyList<String>(), calls)
    }
}
