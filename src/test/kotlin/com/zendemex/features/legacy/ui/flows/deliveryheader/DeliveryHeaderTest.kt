/*
 * Maps one week's delivery data into the header's UI model and checks the result.
 * DeliveryHeaderMapper.apply sends the toolbar status to the state mapper, the banner to the
 * banner mapper and the actions info to the actions mapper. The state mapper chooses a message
 * provider by delivery phase. Because strings are faked as keys plus rendered arguments, each
 * assertion shows which text key was chosen and which date was passed to it. The calendar is
 * pinned to a UK locale and UTC, so dates format the same on any machine.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.core.ordersummary.ui.mapper.OrderSummaryButtonMapper
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissDeliveryCheckInCardUiMapper
import com.zendemex.features.legacy.features.topupwallet.domain.mapper.TopUpWalletBannerMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStatePausedUiModelMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateUltimateUnpauseModelMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryTimeWindowMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDefaultDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayEtaDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWaySomedayDefaultDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWaySomedayEtaDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTodayDefaultDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTodayEtaDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTomorrowDefaultDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTomorrowEtaDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDefaultDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingEtaDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.DeliveryHeaderInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceButtonInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceChangeMealsButtonMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel
import com.zendemex.features.paymentbanner.ui.mapper.PaymentBannerUiModelMapper
import com.zendemex.food.editableordersummary.ui.mappers.DefaultEditableOrderSummaryBadgeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The header model of one week (status text with its date, banner and the actions offered), mapped by
 * DeliveryHeaderMapper with its sub-mappers built as the Hilt component builds them. Only strings (key plus
 * arguments) and the calendar's locale/zone are faked.
 */
class DeliveryHeaderTest {

    /**
     * The key is the first argument and the format arguments arrive as an array in the second. For
     * example, the key "deliveryStatus.upcoming.subtitle" with the argument "Fri, Dec 18" renders
     * as "deliveryStatus.upcoming.subtitle(Fri, Dec 18)". A call with only a key renders as the
     * key alone, with no parentheses.
     */
    private val strings = fake<StringProvider> { _, a ->
        if (a.size > 1) "${a[0]}(${(a[1] as Array<*>).joinToString()})" else "${a[0]}"
    }
    /**
     * The lambdas supply locale, zone, language and country on each call, so fixing them keeps the
     * weekday and month names in English and the dates in UTC.
     */
    private val dateTimeUtils = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })
    /**
     * One formatter is shared by every mapper below, so all dates in a header use the same locale
     * and zone.
     */
    private val formatter = DeliveryFormatter(dateTimeUtils)

    /**
     * These helpers return a new instance on each call, because the graph below needs each of them
     * in two places.
     */
    private fun earlyOrDelayed() = EarlyOrDelayedDeliveryMessageProvider(strings, dateTimeUtils, formatter)
    private fun timeWindow() = DeliveryTimeWindowMessageProvider(formatter)

    /**
     * The state mapper holds separate providers for the delayed, on-the-way and packing phases.
     * The on-the-way providers split again into default and ETA variants, each with today,
     * tomorrow and someday cases. The tests below only reach the upcoming and paused branches.
     */
    private val mapper = DeliveryHeaderMapper(
        DeliveryStateMapper(
            DeliveryStateUltimateUnpauseModelMapper(strings),
            DeliveryStatePausedUiModelMapper(formatter, dateTimeUtils, strings),
            formatter,
            DelayedDeliveryMessageProvider(strings, earlyOrDelayed()),
            earlyOrDelayed(),
            OnTheWayDeliveryMessageProvider(
                strings,
                OnTheWayDefaultDeliveryMessageProvider(
                    dateTimeUtils,
                    OnTheWayTodayDefaultDeliveryMessageProvider(strings),
                    OnTheWayTomorrowDefaultDeliveryMessageProvider(strings),
                    OnTheWaySomedayDefaultDeliveryMessageProvider(strings, formatter),
                ),
                OnTheWayEtaDeliveryMessageProvider(
                    dateTimeUtils,
                    OnTheWayTodayEtaDeliveryMessageProvider(strings, formatter),
                    OnTheWayTomorrowEtaDeliveryMessageProvider(strings, formatter),
                    OnTheWaySomedayEtaDeliveryMessageProvider(strings, formatter),
                ),
                timeWindow(),
            ),
            PackingDeliveryMessageProvider(
                strings, formatter, PackingDefaultDeliveryMessageProvider(strings),
                PackingEtaDeliveryMessageProvider(strings, formatter), timeWindow(),
            ),
            strings,
        ),
        DeliveryBannerMapper(strings, formatter, TopUpWalletBannerMapper(strings), PaymentBannerUiModelMapper(formatter, strings)),
        DeliveryActionsMapper(
            strings,
            EditDeliveryButtonMapper(strings),
            OrderSummaryButtonMapper(strings),
            DefaultEditableOrderSummaryBadgeUiModelMapper(strings),
            MenuViewInterfaceChangeMealsButtonMapper(strings),
            ImpossibleToMissDeliveryCheckInCardUiMapper(strings),
        ),
    )

    /**
     * 2026-12-18 is a Friday, so the cut-off formats as "Fri, Dec 18". Because the zone is UTC,
     * 23:59 stays on the 18th; a zone ahead of UTC would move it to the 19th.
     */
    private val cutoff = "2026-12-18T23:59:00+0000"
    /**
     * Delivery falls on Tuesday the 22nd, which is four days after the cut-off. The subtitles
     * below show the cut-off date, not the delivery date.
     */
    private val delivery = "2026-12-22T10:00:00+0000"

    @Test
    fun `an upcoming week shows its cut-off date and offers change meals and manage week`() {
        val header = mapper.apply(
            DeliveryHeaderInfo(
                deliveryBanner = DeliveryBanner.None,
                deliveryToolbarInfo = DeliveryToolbarInfo.Default(DeliveryStatus.Upcoming(cutoff, delivery)),
                deliveryActionsInfo = DeliveryActionsInfo.WithActions(
                    menuViewInterfaceButtonInfo = MenuViewInterfaceButtonInfo.ChangeMeals("2026-W52"),
                    editDeliveryButtonInfo = EditDeliveryButtonInfo.EditDelivery(showBadge = true),
                    summaryInfo = SummaryInfo.OrderSummaryInfo(SummaryInfo.OrderSummaryInfo.Status.SHOW),
                    impossibleToMissDeliveryCheckInCardInfo = ImpossibleToMissDeliveryCheckInCardInfo.Hide,
                ),
            )
        )

        // A None banner maps to the Empty model.
        assertEquals(DeliveryBannerUiModel.Empty, header.deliveryBannerUiModel)
        val state = header.deliveryStateUiModel as DeliveryStateUiModel
        assertEquals("deliveryStatus.upcoming.title", state.title)
        assertEquals("deliveryStatus.upcoming.subtitle(Fri, Dec 18)", state.subtitle)
        // Tracking is not offered for an upcoming week.
        assertEquals(false, state.trackingIconEnabled)

        // WithActions input maps to the Shown variant. The cast fails if the mapper hides the
        // actions.
        val actions = header.deliveryActionsUiModel as DeliveryActionsUiModel.Shown
        assertEquals("mydeliveries.yourbox.title", actions.title)
        // The week id passes through unchanged, alongside the message key for the button.
        assertEquals(
            MenuViewInterfaceChangeMealsButtonUiModel.Default("2026-W52", "myMenu.menuviewinterface.changeMeals.message"),
            actions.menuViewInterfaceChangeMealsButtonUiModel,
        )
        // showBadge = true selects the ManageWeek variant that carries a badge, which adds the
        // onboarding badge text.
        val edit = actions.editDeliveryButtonUiModel as EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge
        assertEquals("mydeliveries.manageweek.managebuttontext", edit.title)
        assertEquals("mydeliveries.manageweek.onboarding.badgetext", edit.badgeText)
    }

    @Test
    fun `a skipped week offers unskip before cut-off only, and no actions without them`() {
        // Only beforeCutOff varies between the two headers. Both use the old skipped design and
        // have no actions.
        fun header(beforeCutOff: Boolean) = mapper.apply(
            DeliveryHeaderInfo(
                deliveryBanner = DeliveryBanner.None,
                deliveryToolbarInfo = DeliveryToolbarInfo.Default(
                    DeliveryStatus.Paused(beforeCutOff, cutoff, delivery, showSkippedStateNewDesign = false)
                ),
                deliveryActionsInfo = DeliveryActionsInfo.NoActions,
            )
        )

        val before = header(beforeCutOff = true)
        val open = before.deliveryStateUiModel as DeliveryStateUiModel
        assertEquals("deliveryStatus.skipped.title", open.title)
        assertEquals("deliveryStatus.skipped.subtitle(Fri, Dec 18)", open.subtitle)
        // Before the cut-off, the unskip button is visible with its toolbar label.
        assertEquals(DeliveryStateUiModel.UnskipButton.Visible("mydeliveries.uabf.toolbar.unskip"), open.unskipButton)
        // NoActions maps to Hidden. The identity check requires the mapper to return that single
        // shared instance.
        assertTrue(before.deliveryActionsUiModel === DeliveryActionsUiModel.Hidden)

        val closed = header(beforeCutOff = false).deliveryStateUiModel as DeliveryStateUiModel
        // After the cut-off, a separate key with no date argument is used, which is why the output
        // has no parentheses.
        assertEquals("deliveryStatus.skipped.subtitle.postCutOff", closed.subtitle)
        // Unskipping is no longer offered once the cut-off has passed.
        assertEquals(DeliveryStateUiModel.UnskipButton.Hidden, closed.unskipButton)
    }
}
