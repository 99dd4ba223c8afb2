/*
 * Checks which edit-delivery button the no-menu page offers, and when the manage-week onboarding
 * tooltip event is sent. open builds a presenter for one delivery whose status and onboarding
 * state are parameters. It then calls initWith, sets the My Deliveries listener and attaches the
 * view. A FlagsRepository fake backed by the flags map remembers, across open calls within one
 * test, the flag value the tooltip use case stored. The analytics fake records the name of every
 * event sent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.androidapp.di.modules.DeliveryModule
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.core.deliverycheckin.domain.usecase.ActivateDeliveryCheckInCopyTestingExperimentUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.AllocateDeliveryCheckInExperimentsUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInVersionUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsCurrentWeekDeliveryUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForCurrentWeekUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForPastWeeksUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInConceptOfChoiceEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInFinalVersionEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInMvpVersionEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryDeliveredUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.edit.IsDeliveryManagingAllowedUseCase
import com.zendemex.domain.delivery.edit.IsDeliveryUnskippingAllowedUseCase
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.delivery.edit.ShowEditDeliveryOnboardingUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInChatOnlyEnabledUseCase
import com.zendemex.features.legacy.features.delivery.edit.domain.usecases.GetEditDeliveryButtonInfoUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper.NoMenuPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model.NoMenuPlaceholderUiModel
import com.zendemex.flag.FlagsRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A week without a menu: the no-menu page's presenter as the Hilt component builds it, with the edit-delivery
 * button use case graph (unskip, manage-week and check-in rules; check-in off), the manage-week onboarding
 * tooltip event and the placeholder mapper; the delivery-date, onboarding, customer and flag repositories, the
 * analytics sink and the view are faked.
 */
class NoMenuTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Every call returns the same parsed configuration. The date utilities built from it take its
     * timezone, and its features object is empty.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ -> json<Configurations>("""{"locale":{"timezone":"Europe/London"},"features":{}}""") }
    private val toggle = disabledToggle()
    /**
     * Every feature flag key reads false, for both the experiment allocation and the past-weeks
     * check-in rule.
     */
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    /**
     * In-memory store for the FlagsRepository fake. It lives as long as the test instance, so a
     * second open in the same test reads what the first one wrote.
     */
    private val flags = mutableMapOf<String, Any>()
    /**
     * Names of the analytics events sent, counted by the tests.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Every model the view was asked to render, plus error texts prefixed with error.
     */
    private val seen = mutableListOf<Any>()
    /**
     * Which listener callbacks received a forwarded click, recorded as unskip or edit.
     */
    private val listened = mutableListOf<String>()

    /**
     * Builds and attaches a fresh presenter. status fills the delivery JSON, and onboardingDone is
     * what the onboarding repository reports.
     */
    private fun open(status: String, onboardingDone: Boolean): NoMenuPresenter {
        // Only status varies between calls; the other fields are the same each time.
        val delivery = json<DeliveryDate>(
            """{"id":"2026-W51","status":"$status","cutoffDate":"2099-12-16T23:59:00+0000","deliveryBlocked":false,
               "isPausable":true,"isMealChoiceEnabled":true}""",
        )
        // Every lookup returns this delivery. The unskip, manage-week and check-in rules below all
        // read it through this one use case.
        val deliveryDate = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ -> Observable.just(delivery) })
        val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
        // Shared by the current-week and past-weeks check-in rules.
        val delivered = IsDeliveryDeliveredUseCase(deliveryDate)
        val presenter = NoMenuPresenter(
            GetNoMenuInfoUseCase(
                SendEditDeliveryOnboardingTooltipEventUseCase(
                    fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42", boxesReceived = 3)) },
                    ShouldSendManageWeekOnboardingTooltipEventFlag(fake<FlagsRepository> { name, args ->
                        if (name == "observe") return@fake Observable.just(flags[args[0] as String] ?: args[1]!!)
                        // Any call other than observe is taken as a write of args[1] under key
                        // args[0]. observe returns the stored value, or its second argument as the
                        // default when the key is absent. After the first open in the first test,
                        // the flag is stored as false.
                        flags[args[0] as String] = args[1]!!
                        // Writes return null.
                        null
                    }),
                    EditDeliveryTrackingHelper(
                        fake { _, _ -> "My Deliveries" },
                        fake<HFAnalytics> { name, args -> if (name == "send") tracked += (args[0] as AnalyticsEvent).eventName; null },
                    ),
                ),
                GetEditDeliveryButtonInfoUseCase(
                    IsDeliveryUnskippingAllowedUseCase(deliveryDate),
                    IsDeliveryManagingAllowedUseCase(deliveryDate, dateTimeUtils),
                    IsDeliveryCheckInAllowedUseCase(
                        AllocateDeliveryCheckInExperimentsUseCase(
                            ActivateDeliveryCheckInCopyTestingExperimentUseCase(toggle), noFlags, IsDeliveryCheckInConceptOfChoiceEnabledUseCase(configuration, toggle),
                        ),
                        IsDeliveryCheckInAllowedForCurrentWeekUseCase(IsCurrentWeekDeliveryUseCase(), delivered),
                        IsDeliveryCheckInAllowedForPastWeeksUseCase(noFlags, DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase(deliveryDate, delivered, dateTimeUtils)),
                        IsDeliveryCheckInEnabledUseCase(
                            GetDeliveryCheckInVersionUseCase(
                                IsDeliveryCheckInFinalVersionEnabledUseCase(configuration, toggle), IsDeliveryCheckInMvpVersionEnabledUseCase(configuration, toggle),
                            ),
                        ),
                    ),
                    IsDeliveryCheckInChatOnlyEnabledUseCase(configuration, toggle),
                    ShowEditDeliveryOnboardingUseCase(
                        DeliveryModule().provideOnboardingStateProvider(fake<CustomerOnboardingRepository> { _, _ -> Observable.just(onboardingDone) }),
                    ),
                ),
            ),
            NoMenuPlaceholderMapper(EditDeliveryButtonMapper(StringProvider), StringProvider),
            StringProvider,
        )
        // The inputs are given before the listener and the view, and attaching the view comes
        // last.
        presenter.initWith(NoMenuPresenter.InputParams("sub-7", "2026-W51"))
        // The listener only records which click reached it.
        presenter.setMyDeliveriesListener(object : NoMenuContract.MyDeliveriesListener {
            override fun onUnskipClick() { listened += "unskip" }
            override fun onEditDeliveryClick() { listened += "edit" }
        })
        // The view fake records renders and errors. Tests read seen right after open returns, so
        // the model must be rendered during attachView.
        presenter.attachView(fake<NoMenuContract.View> { name, args ->
            when (name) {
                "renderModel" -> seen += args[0]!!
                "showError" -> seen += "error ${args[0]}"
            }
            null
        })
        return presenter
    }

    /**
     * Fails unless exactly one model was rendered since seen was last cleared.
     */
    private fun shownButton() = (seen.single() as NoMenuPlaceholderUiModel).editDeliveryButtonUiModel

    @Test
    fun `an editable week without a menu offers to manage it, badged until the onboarding is done, and logs the tooltip once`() {
        // RUNNING with onboarding not yet done.
        val presenter = open(status = "RUNNING", onboardingDone = false)
        val shown = seen.single() as NoMenuPlaceholderUiModel
        // Title and description are expected as their translation keys.
        assertEquals("myMenu.noMenu.title" to "myMenu.noMenu.description", shown.title to shown.description)
        // The manage-week button must be the badged kind while onboarding is not done.
        assertEquals("mydeliveries.manageweek.onboarding.badgetext", (shown.editDeliveryButtonUiModel as EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge).badgeText)
        // Exactly one tooltip event was sent during this open.
        assertEquals(1, tracked.size)
        // Sending the event stored false under the flag's key, which later opens then read.
        assertEquals(false, flags["ShouldSendManageWeekOnboardingTooltipEventFlag"])
        // The click is handed to the listener's onEditDeliveryClick.
        presenter.onEditDeliveryClick()
        assertEquals(listOf("edit"), listened)

        // Cleared because shownButton expects a single rendered model.
        seen.clear()
        // A second presenter in the same test reuses flags and tracked, and onboarding is now
        // reported done.
        open(status = "RUNNING", onboardingDone = true)
        // With onboarding done, the manage-week button has no badge.
        assertEquals(true, shownButton() is EditDeliveryButtonUiModel.WithButton.ManageWeek.Normal)
        // Still one event, so nothing more was sent on the second open.
        assertEquals(1, tracked.size)
    }

    @Test
    fun `a skipped week offers to unskip it instead, and the click goes to My Deliveries`() {
        // PAUSED with onboarding not done, and nothing stored in flags yet.
        val presenter = open(status = "PAUSED", onboardingDone = false)
        // A skipped week gets the unskip button rather than manage-week.
        assertEquals(true, shownButton() is EditDeliveryButtonUiModel.WithButton.Unskip)
        // No tooltip event is sent for a skipped week.
        assertEquals(emptyList<String>(), tracked)
        // The unskip click reaches only the listener's onUnskipClick.
        presenter.onUnskipClick()
        assertEquals(listOf("unskip"), listened)
    }
}
