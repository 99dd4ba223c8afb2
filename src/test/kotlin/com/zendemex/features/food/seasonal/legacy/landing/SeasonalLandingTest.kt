/*
 * Drives the seasonal landing presenter through a real use case, mapper and tracking helper. Each
 * fake's handler receives the called method's name and arguments. Most of them add that as one
 * line to the shared calls list, so tracking, view and key-logging calls end up in one ordered
 * log; the view fake instead keeps the pager model it is given. Each test attaches the view first,
 * because attaching is what loads the products and reports the screen.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.seasonal.GetProductSeasonalBoxUseCase
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The seasonal landing screen: its presenter as the Hilt component builds it, over the seasonal box use case,
 * the landing mapper and the tracking helper; the product, voucher and configuration repositories and the
 * view are faked.
 */
class SeasonalLandingTest {

    /**
     * Shared, ordered log. The assertions compare it whole, so any extra or reordered call fails a
     * test.
     */
    private val calls = mutableListOf<String>()
    /**
     * The voucher fake reads this at each call, so reassigning it changes only later applications.
     */
    private var voucher: Completable = Completable.complete()
    /**
     * Stays null until the view receives setViewPagerItems; the !! reads then fail the test if
     * that never happened.
     */
    private var pager: SeasonalLandingUiModel? = null

    private val products = fake<SeasonalProductsRepository> { _, _ ->
        Single.just(listOf("xmas", "easter").map {
            Gson().fromJson("""{"familyHandle":"$it","contents":{"image":"https://img/$it.png"}}""", SeasonalProduct::class.java)
        })
    }
    /**
     * Only the xmas family is configured, which is why easter from the products fake is absent
     * from the pager.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        Gson().fromJson(
            """{"features":{"seasonalBox":{"productFamilies":[{"handle":"xmas","landingFooterKey":""}]}}}""",
            Configurations::class.java,
        )
    }
    /**
     * The voucher fake records the application only when the returned Completable completes, so a
     * failed code leaves no applyVoucherCode entry. The ScreenNameTracker fake records only its
     * first argument.
     */
    private val presenter = SeasonalLandingPresenter(
        fake<SeasonalVoucherRepository> { name, args -> voucher.doOnComplete { calls += "$name ${args.toList()}" } },
        GetProductSeasonalBoxUseCase(products, configuration),
        SeasonalLandingMapper(StringProvider, fake<KeyLogger> { name, args -> calls += "$name ${args.toList()}"; null }),
        StringProvider,
        SeasonalTrackingHelper(fake<ScreenNameTracker> { name, args -> calls += "$name ${args[0]}"; null }, fake()),
        fake<AccessibilityHelper> { _, _ -> true },
    )
    private val view = fake<SeasonalLandingContract.View> { name, args ->
        if (name == "setViewPagerItems") pager = args[0] as SeasonalLandingUiModel else calls += "$name ${args[0]}"
        null
    }

    /**
     * The assertions read results right after each call with no waiting, relying on this rule to
     * run Rx work on the calling thread.
     */
    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Test
    fun `opening shows the products of the configured families, with the default footer when none is set`() {
        presenter.attachView(view)

        // single() also checks that exactly one product survives the family filter.
        val product = pager!!.products.single()
        assertEquals(
            listOf("xmas", "https://img/xmas.png", "seasonal.benefits.name.xmas", "seasonal.benefits.prefix.xmas", "seasonal.landing.footer", "seasonal.landing.button"),
            listOf(product.familyHandle, product.imageUrl, product.title, product.subtitle, product.footer, product.buttonText),
        )
        // True because the accessibility fake answers true to every call.
        assertEquals(true, pager!!.screenReaderEnabled)
        assertEquals(
            listOf("sendOpenScreenEvent seasonalLandingScreen", "setTitle seasonal.landing.screenTitle", "logDynamicKey [seasonal.landing.footer, seasonal.landing.footer]"),
            calls,
        )
    }

    @Test
    fun `a voucher code passed in is applied and its outcome toasted, a blank one is ignored`() {
        presenter.attachView(view)
        // Cleared so that only calls made by the voucher handling below are compared.
        calls.clear()

        // Blank code: no repository call and no toast expected.
        presenter.onViewAttached(" ")
        presenter.onViewAttached("XMAS10")
        // Swapped between calls; the next application fails, so only its failure toast is logged.
        voucher = Completable.error(IOException("offline"))
        presenter.onViewAttached("XMAS20")

        assertEquals(
            listOf("applyVoucherCode [XMAS10]", "showToastMessage seasonal.landing.voucher.success", "showToastMessage seasonal.landing.voucher.failure"),
            calls,
        )
    }
}
