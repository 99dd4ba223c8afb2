/*
 * Builds the wallet screen's state by mapping two fixed product discounts, worth 500 and 1000,
 * through the benefit mapper and reducing them into the empty state. The tests then step the
 * reducer by hand. They run the commands it issues through the details or apply middleware and
 * reduce the first event each middleware emits. The wallet repository is a JDK proxy that accepts
 * only selectDiscount. It records each request and replies with selection, which one test switches
 * to an error to cover a refused discount.
 */
package com.zendemex.features.standalonewallet.landing.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.mapper.BenefitImageMapper
import com.zendemex.core.customerwallet.mapper.WeekDiscountUiModelMapper
import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.usecase.ApplyDiscountUseCase
import com.zendemex.domain.customerwallet.usecase.ClearWalletCacheUseCase
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.features.standalonewallet.landing.ui.mapper.ApplyDiscountErrorUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.DiscountDetailsUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.ReplaceDiscountUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.WalletBenefitUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.middleware.ApplyDiscountMiddleware
import com.zendemex.features.standalonewallet.landing.ui.middleware.GetBenefitDetailsMiddleware
import com.zendemex.features.standalonewallet.landing.ui.model.ApplyDiscountErrorUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The customer wallet screen: two market-item discounts mapped by the screen's benefit mapper into its reducer,
 * the details page, and applying the second discount through the screen's middleware and use case against the
 * wallet repository.
 */
class StandaloneWalletTest {

    /**
     * Every request the proxy repository receives, in call order.
     */
    private val selected = mutableListOf<DiscountSelectionRequestRaw>()
    /**
     * Returned for every selectDiscount call. It is read when the call happens, so reassigning it
     * before applySecond changes the reply.
     */
    private var selection: Completable = Completable.complete()

    /**
     * Two keys map to templates with a {{discount}} placeholder, and every other key comes back
     * unchanged. The expected "£5 off" and "Replace £5?" show that the mappers fill the
     * placeholder themselves.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = when (key) {
            "wallet.offer.discount-amount" -> "{{discount}} off"
            "wallet.replaceAddonVoucherDialogue.title" -> "Replace {{discount}}?"
            else -> key
        }
        // The overloads with arguments or counts ignore them and return the bare key.
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    /**
     * Given fixed values, Locale.UK among them, instead of the machine's own settings.
     */
    private val dateTimeUtils = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })
    private val reducer = StandaloneWalletReducer()
    private val details = GetBenefitDetailsMiddleware(DiscountDetailsUiModelMapper(strings))
    /**
     * The use case's cache-clearing step always completes, so the result of an apply depends only
     * on selection.
     */
    private val apply = ApplyDiscountMiddleware(
        ApplyDiscountUseCase(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomerWalletRepository::class.java)) { _, method, args ->
                check(method.name == "selectDiscount")
                // The proxy records the first argument of each call.
                selected += args[0] as DiscountSelectionRequestRaw
                // The call returns whatever selection holds at that moment.
                selection
            } as CustomerWalletRepository,
            object : ClearWalletCacheUseCase { override fun execute(params: Unit) = Completable.complete() },
        ),
        ApplyDiscountErrorUiModelMapper(strings),
    )
    /**
     * The week passed with the loaded benefits; it reappears in the expected LogError command.
     */
    private val weekId = WeekId("2026-W02", "sub-1")

    /**
     * A fixed product discount whose value sits in both box rule fields and in discountValues. A
     * value of 500 is shown as "£5 off" and 1000 as £10.
     */
    private fun marketItemDiscount(promiseId: String, cents: Float) = WalletBenefitInfo(
        voucherDiscountType = DiscountType.FIXED,
        boxRule = BoxRule(1, DiscountTarget.PRODUCT, listOf(DiscountValue.Default(cents))),
        voucherValidTo = "2026-02-01T00:00:00Z",
        shouldApplyBenefits = true,
        country = Country("GB", "en", "en-GB"),
        benefitType = BenefitType.EXTRAS_DISCOUNT,
        shouldShowOfferDetails = true,
        boxRules = listOf(BoxRule(1, DiscountTarget.PRODUCT, listOf(DiscountValue.Default(cents)))),
        discountValues = listOf(cents),
        promiseId = promiseId,
        deliveryDate = "",
        benefitSource = BenefitSource.DEFAULT,
    )

    /**
     * Maps promise-a at 500 and promise-b at 1000, in that order. It then reduces
     * BenefitsDataLoaded into the empty state and discards that reduce's commands.
     */
    private fun shown(): StandaloneWalletState {
        val benefits = WalletBenefitUiModelMapper(
            strings, WeekDiscountUiModelMapper(strings), dateTimeUtils, BenefitImageMapper(), ReplaceDiscountUiModelMapper(strings, dateTimeUtils),
        ).apply(
            WalletBenefitUiModelMapper.Params(
                listOf(marketItemDiscount("promise-a", 500f), marketItemDiscount("promise-b", 1000f)), false, false, "2026-01-05T00:00:00Z",
            )
        )
        return reducer.reduce(StandaloneWalletEvent.Internal.BenefitsDataLoaded(weekId, benefits), StandaloneWalletState.EMPTY).state
    }

    /**
     * Clicks apply on promise-b at index 1 and takes the single ApplyDiscount command. It runs
     * that command through the middleware and reduces only the first event emitted, on top of the
     * state after the click.
     */
    private fun applySecond(state: StandaloneWalletState): StandaloneWalletState {
        val clicked = reducer.reduce(StandaloneWalletEvent.Ui.ApplyDiscountClick("promise-b", 1, BenefitType.EXTRAS_DISCOUNT), state)
        val command = clicked.commands.filterIsInstance<StandaloneWalletCommand.ApplyDiscount>().single()
        return reducer.reduce(apply.execute(command).blockingFirst(), clicked.state).state
    }

    @Test
    fun `the first market-item discount selects items, a second one replaces it, and applying it opens the market`() {
        val state = shown()
        // Destructuring needs at least two benefits; the order is the order of the mapped list.
        val (first, second) = state.benefitsUiModel.benefits
        // The first discount offers item selection with its button enabled.
        assertEquals("£5 off", first.discountAmount)
        assertEquals(SelectButtonActionType.SelectMarketItems, first.selectButtonActionType)
        assertEquals(true, first.ctaButtonEnabled)
        // The cast fails unless the second discount's action is ApplyDiscount. Its replace dialog
        // names the first discount's £5, not its own £10.
        val replace = (second.selectButtonActionType as SelectButtonActionType.ApplyDiscount).replaceDiscountUiModel
        assertEquals("promise-b" to "Replace £5?", replace.promiseId to replace.title)
        // The second discount's button is disabled.
        assertEquals(false, second.ctaButtonEnabled)

        // Opening details for index 1 must issue exactly one LoadDetailsData command. Its event
        // then moves the screen to DETAILS.
        val opened = reducer.reduce(
            StandaloneWalletEvent.Ui.DetailsButtonClick(1, second.selectButtonActionType, BenefitType.EXTRAS_DISCOUNT, BenefitSource.DEFAULT),
            state,
        )
        val loaded = details.execute(opened.commands.filterIsInstance<StandaloneWalletCommand.LoadDetailsData>().single()).blockingFirst()
        val detailsState = reducer.reduce(loaded, opened.state).state
        assertEquals(ScreenType.DETAILS, detailsState.currentScreen)
        assertEquals(1, detailsState.discountDetailsUiModel.discountIndex)
        // Back from the details screen returns to MAIN.
        assertEquals(ScreenType.MAIN, reducer.reduce(StandaloneWalletEvent.Ui.BackButtonClick, detailsState).state.currentScreen)

        val applied = applySecond(state)
        // Exactly one selection request, and only for promise-b.
        assertEquals(listOf(DiscountSelectionRequestRaw("promise-b")), selected)
        assertTrue(applied.navigateToMarket)
    }

    @Test
    fun `a refused discount shows the wallet error until it is seen, which logs it`() {
        // Makes the selection fail, so the middleware's first event is the error path.
        selection = Completable.error(RuntimeException("refused"))
        val failed = applySecond(shown())
        // No navigation happens, and the error model holds the wallet error key.
        assertEquals(false, failed.navigateToMarket)
        assertEquals("wallet.standalone.error", failed.applyDiscountErrorUiModel.message)

        // Seeing the error clears its model. It also issues exactly one command, which logs the
        // week and the message.
        val seen = reducer.reduce(StandaloneWalletEvent.Ui.OnApplyDiscountErrorSeen, failed)
        assertEquals(ApplyDiscountErrorUiModel.EMPTY, seen.state.applyDiscountErrorUiModel)
        assertEquals(listOf(StandaloneWalletCommand.Analytics.LogError(weekId, "wallet.standalone.error")), seen.commands)
    }

    @Test
    fun `the market opened for an applied discount is marked shown, so the wallet's next state opens it no more`() {
        val applied = applySecond(shown())
        assertTrue(applied.navigateToMarket)
        // Reporting the applied-discount screen as shown clears navigateToMarket, and
        // navigateToPremiumMeals stays false.
        val opened = reducer.reduce(StandaloneWalletEvent.Ui.OnAppliedDiscountScreenShown, applied).state
        assertEquals(false, opened.navigateToMarket)
        assertEquals(false, opened.navigateToPremiumMeals)
    }
}
