/*
 * Checks how the post-purchase presenter turns a purchased product handle and a delivery slot into
 * the confirmation model. It loads the seasonal products and finds the family whose children
 * include the handle. It then passes that product and the slot to the mapper, which formats the
 * day with date utilities built over the faked configuration. Each confirmation attaches a new
 * view, and everything shown is recorded in one shared list.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The seasonal purchase confirmation: its presenter as the Hilt component builds it, with the mapper and the
 * delivery date formatter over the app's date utilities; the products and configuration repositories and the
 * view are faked.
 */
class SeasonalPostPurchaseTest {

    /**
     * The country is answered by method name. Every other call gets the same Configurations, whose
     * timezone the date utilities use.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("GB", "en", "en-GB")
            else -> Gson().fromJson("""{"locale":{"timezone":"Europe/London"}}""", Configurations::class.java)
        }
    }
    /**
     * Each family has two child handles. The purchase handle has to match a child, not the family
     * handle itself.
     */
    private val products = fake<SeasonalProductsRepository> { _, _ ->
        Single.just(
            listOf("easter" to "easter-2p", "xmas" to "xmas-2p").map { (family, child) ->
                Gson().fromJson(
                    """{"familyHandle":"$family","children":[{"handle":"$family-1p"},{"handle":"$child"}],
                       "contents":{"image":"https://img/$family.png","description":"A feast<br><br>Serves 2 people<br>Ships cold"}}""",
                    SeasonalProduct::class.java,
                )
            },
        )
    }
    /**
     * Date utilities from the app's own module, built over the faked configuration.
     */
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    private val presenter = SeasonalPostPurchasePresenter(
        products,
        SeasonalPostPurchaseMapper(StringProvider, SeasonalDeliveryDateTimeFormatter(dateTimeUtils, DeliveryFormatter(dateTimeUtils))),
    )
    /**
     * Collects every model shown across confirmations; a product that matches no child adds
     * nothing.
     */
    private val shown = mutableListOf<SeasonalPostPurchaseUiModel>()

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Attaches a fresh view each time, and the view fake takes the first argument of any call as
     * the model. The date and the slot end are fixed; from is the slot start, or null for none.
     */
    private fun confirm(productHandle: String, from: String?) {
        presenter.attachView(fake<SeasonalPostPurchaseContract.View> { _, args -> shown += args[0] as SeasonalPostPurchaseUiModel; null })
        presenter.onViewAttached(SeasonalPostPurchase(null, null, "2026-12-21", from, "12:00", null, productHandle))
    }

    @Test
    fun `the purchased box is found by its child product and shown with the delivery day and slot`() {
        confirm("xmas-2p", from = "10:00")

        // The texts are keys because the StringProvider here yields them unchanged. servingText is
        // the single serving line out of the description's <br>-separated parts.
        assertEquals(
            SeasonalPostPurchaseUiModel(
                screenTitle = "seasonal.benefits.name.xmas",
                imageUrl = "https://img/xmas.png",
                deliveryText = "seasonal.postPurchase.delivery",
                deliveryDateAndTime = "Mon, Dec 21 (10:00 - 12:00)",
                servingText = "Serves 2 people",
                linkText = "seasonal.postPurchase.link",
                linkUrl = "seasonal.postPurchase.linkUrl",
                productFamilyHandle = "xmas",
            ),
            shown.single(),
        )
    }

    @Test
    fun `without a start time only the day is shown, and an unknown product shows nothing`() {
        // No slot start, so only the formatted day is shown, without the bracketed range.
        confirm("easter-2p", from = null)
        // summer-2p is not a child of either family, so nothing is shown and the list keeps one
        // entry.
        confirm("summer-2p", from = "10:00")

        assertEquals(listOf("Mon, Dec 21"), shown.map { it.deliveryDateAndTime })
    }
}
