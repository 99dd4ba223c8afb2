/*
 * Runs the wallet drawer's reducer step by step, feeding each step the state returned by the step
 * before. The real mapper turns two benefits for a skipped week into the loaded model. Commands
 * are read straight off each result, and the unskip command is sent through the real unskip
 * middleware. The first event that middleware emits is reduced by hand onto the unskip state,
 * which closes the loop without a store.
 */
package com.zendemex.features.customerwallet.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.mapper.BenefitImageMapper
import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapper
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapperHelper
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerUnskipDeliveryMiddleware
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.features.customerwallet.ui.model.WalletDrawerState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The wallet drawer store: opening it for a week, the skipped-week benefits mapped by the drawer's mapper into its
 * reducer, opening the details of the second offer, and unskipping through the drawer's unskip middleware.
 */
class WalletDrawerTest {

    /**
     * Every lookup returns its key unchanged, so the assertions compare string keys and not
     * translated text.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    /**
     * The locale, time zone, language and country are fixed, so formatting the voucher's end time
     * does not depend on the machine running the test.
     */
    private val dateTimeUtils = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })
    private val mapper = WalletDrawerUiModelMapper(strings, WalletDrawerUiModelMapperHelper(strings, dateTimeUtils), BenefitImageMapper())
    private val reducer = WalletDrawerReducer()

    /**
     * Each benefit carries one fixed discount of 500 under a single box rule for the given target.
     * promiseId includes the type, so the two benefits in the test stay distinct.
     */
    private fun benefit(type: BenefitType, target: DiscountTarget) = WalletBenefitInfo(
        voucherDiscountType = DiscountType.FIXED,
        boxRule = BoxRule(1, target, listOf(DiscountValue.Default(500f))),
        voucherValidTo = "2026-02-01T00:00:00Z",
        shouldApplyBenefits = false,
        country = Country("GB", "en", "en-GB"),
        benefitType = type,
        shouldShowOfferDetails = true,
        boxRules = listOf(BoxRule(1, target, listOf(DiscountValue.Default(500f)))),
        discountValues = listOf(500f),
        promiseId = "promise-$type",
        deliveryDate = "",
        benefitSource = BenefitSource.DEFAULT,
    )

    @Test
    fun `the drawer loads the week, opens the second offer's details and unskips the week`() {
        // Init does not load anything itself. It returns one LoadInitialData command with the
        // subscription and week, and turns on the progress bar.
        val opened = reducer.reduce(WalletDrawerEvent.Ui.Init(subscriptionId = "sub-1", weekId = "2026-W02"), WalletDrawerState.EMPTY)
        assertEquals(listOf(WalletDrawerCommand.LoadInitialData("sub-1", "2026-W02")), opened.commands.toList())
        assertTrue(opened.state.showProgressBar)
        // The week id is taken from the state rather than built here, so the later analytics
        // commands are compared against whatever Init stored.
        val weekId = opened.state.weekId

        // With isActiveWeek = false the mapper builds the skipped-week model. Its unskip button
        // text is therefore the skipped-week pill key, as checked below.
        val model = mapper.apply(
            listOf(benefit(BenefitType.BOX_DISCOUNT, DiscountTarget.PRODUCT), benefit(BenefitType.EXTRAS_DISCOUNT, DiscountTarget.PRODUCT)),
            isActiveWeek = false,
        )
        val loaded = reducer.reduce(WalletDrawerEvent.Internal.InitialDataLoaded(model), opened.state)
        assertFalse(loaded.state.showProgressBar)
        assertEquals("wallet.pill.skipped-week.title", loaded.state.mainScreenUiModel.unskipButtonText)
        // The display log carries the benefit types in the order they were passed to the mapper.
        assertEquals(
            listOf(WalletDrawerCommand.Analytics.LogWalletDrawerDisplay(ScreenType.MAIN, weekId, listOf(BenefitType.BOX_DISCOUNT, BenefitType.EXTRAS_DISCOUNT))),
            loaded.commands.toList(),
        )

        val details = reducer.reduce(
            WalletDrawerEvent.Ui.DetailsButtonClick(SelectButtonActionType.SelectMarketItems, BenefitType.EXTRAS_DISCOUNT), loaded.state,
        )
        assertEquals(ScreenType.DETAILS, details.state.currentScreen)
        // The analytics command comes before LoadDetailsData. Its 2 matches EXTRAS_DISCOUNT being
        // the second of the two benefits given to the mapper.
        assertEquals(
            listOf(
                WalletDrawerCommand.Analytics.LogDetailsButtonClick(ScreenType.MAIN, weekId, BenefitType.EXTRAS_DISCOUNT, 2),
                WalletDrawerCommand.LoadDetailsData(weekId, SelectButtonActionType.SelectMarketItems, BenefitType.EXTRAS_DISCOUNT),
            ),
            details.commands.toList(),
        )
        // Back from the details screen returns to MAIN. The unskip below runs from that
        // main-screen state.
        val back = reducer.reduce(WalletDrawerEvent.Ui.BackButtonClick(BenefitType.EXTRAS_DISCOUNT), details.state).state
        assertEquals(ScreenType.MAIN, back.currentScreen)

        val unskip = reducer.reduce(WalletDrawerEvent.Ui.UnskipAndSelectButtonClick(ScreenType.MAIN, BenefitType.BOX_DISCOUNT), back)
        assertTrue(unskip.state.showProgressBar)
        // filterIsInstance with single() picks out the one UnskipDelivery command, whatever other
        // commands the click also returns. It fails if there is none, or more than one.
        val command = unskip.commands.filterIsInstance<WalletDrawerCommand.UnskipDelivery>().single()
        // blockingFirst takes the middleware's first event and reduces it onto the state as it was
        // right after the click.
        val done = reducer.reduce(WalletDrawerUnskipDeliveryMiddleware().execute(command).blockingFirst(), unskip.state).state
        assertEquals(SelectButtonActionType.Unskip, done.selectButtonActionType)
        // Once the unskip result is reduced, the select action becomes Unskip and the progress bar
        // turned on by the click is off again.
        assertFalse(done.showProgressBar)
    }
}
