/*
 * Drives the demand steering view model through real use cases, mappers and action handlers, which
 * sit on hand-written fakes of the configuration, delivery-date and customer-subscription
 * repositories. Each fake is a reflection proxy that answers by method name. The mutable fields
 * `subscriptions` and `unskipFails` are read by the fakes at call time, so a test sets them before
 * the call it means to affect. Every state the view model emits is recorded from construction on.
 * The tests then check the warning, the success confirmation, dismissal and both failure paths
 * against those recorded states.
 */
package com.zendemex.features.demandsteering.viewmodel

import com.google.gson.Gson
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.delivery.actions.DefaultDeliveryActionsProcessor
import com.zendemex.delivery.actions.factory.ProductInfoCalculationRequestFactory
import com.zendemex.delivery.actions.handlers.BulkRescheduleActionHandler
import com.zendemex.delivery.actions.handlers.DonateActionHandler
import com.zendemex.delivery.actions.handlers.RescheduleActionHandler
import com.zendemex.delivery.actions.handlers.ResizeActionHandler
import com.zendemex.delivery.actions.handlers.SkipActionHandler
import com.zendemex.delivery.actions.handlers.UnskipActionHandler
import com.zendemex.delivery.actions.handlers.inner.CalculatePriceAction
import com.zendemex.delivery.actions.handlers.inner.ReloadMenuAction
import com.zendemex.delivery.actions.handlers.inner.SaveOneOffChangeAction
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetMostRecentlyCanceledSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSelectedSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.demandsteering.ui.model.Dismiss
import com.zendemex.test.disabledToggle
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Single
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.demandsteering.domain.usecase.GetWarningDemandSteering
import com.zendemex.features.demandsteering.domain.usecase.IsPermanentSwitchEligible
import com.zendemex.features.demandsteering.ui.mapper.DemandSuccessUiModelMapper
import com.zendemex.features.demandsteering.ui.mapper.DemandWarningUiModelMapper
import com.zendemex.features.demandsteering.ui.model.DemandSteeringState
import com.zendemex.features.demandsteering.ui.model.RescheduleDeliveryAction
import com.zendemex.features.demandsteering.ui.model.UnskipAction
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

/**
 * The demand steering sheet: its view model as the Hilt component builds it, with the real warning and eligibility
 * use cases, the delivery actions processor and the dialog mappers, over faked configuration, subscription and delivery
 * date repositories.
 */
class DemandSteeringTest {

    /**
     * Every call on the proxy reaches `answer` with the method name and its arguments, or an empty
     * array when there are none. The default answer throws with the method name, so any unplanned
     * call fails the test. Object methods such as toString also go through the proxy, and `T` must
     * be an interface for `newProxyInstance` to accept it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each week built here shares the delivery option from 10:00 to 12:00 and the subscription
     * "sub-7". The success title later renders that option as "10-12 PM".
     */
    private fun week(id: String, defaultDate: String, cutoff: String) = DeliveryDate(
        id, defaultDate, defaultDate, "", "", "", "", false, DeliveryDate.Status.RUNNING, DeliveryDate.State.RUNNING,
        DeliveryDate.SubStatus.UNKNOWN, cutoff, DeliveryDateSpecs.EMPTY, DeliveryOption("opt-2", "10:00", "12:00", 2), "sub-7",
        TrackDelivery("", "", "", "", ""), "", false, false, true, false, false, false,
    )

    /**
     * The cutoff of pastWeek lies in 2020 and that of delayedWeek in 2099, so only delayedWeek has
     * a cutoff still ahead. The first test's name expects delayedWeek to count as the next open
     * week.
     */
    private val pastWeek = week("2020-W01", "2020-01-07T10:00:00+0100", "2020-01-01T23:59:00+0100")
    private val delayedWeek = week("2099-W52", "2099-12-22T10:00:00+0100", "2099-12-15T23:59:00+0100")
    /**
     * This is a var because tests replace it before loading. The repository fake reads the
     * property on each call, so a replacement made after construction still takes effect.
     */
    private var subscriptions: Observable<List<Subscription>> =
        Observable.just(listOf(Gson().fromJson("""{"id":"sub-7"}""", Subscription::class.java)))

    /**
     * Only these two calls are answered: a Berlin timezone with no features, and the country DE.
     * Any other call throws.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson("""{"locale":{"timezone":"Europe/Berlin"},"features":{}}""", Configurations::class.java)
            "getCountry" -> Country("DE", "en", "en-DE")
            else -> error(name)
        }
    }
    private val dates = CalendarModule().provideDateTimeUtils(config)
    private val toggle = disabledToggle()
    /**
     * Each successful updateStatusForDeliveryDate call is recorded as its four arguments joined by
     * spaces, for example "sub-7 2099-W52 RUNNING 2099-12-22T10:00:00+0100".
     */
    private val updates = mutableListOf<String>()
    private var unskipFails = false
    /**
     * An unknown id passed to getDeliveryDate throws while the argument to `Observable.just` is
     * being evaluated. The repository call itself then fails instead of returning an erroring
     * stream.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, args ->
        when (name) {
            "getDeliveriesInRange" -> Observable.just(listOf(pastWeek, delayedWeek))
            "updateStatusForDeliveryDate" -> if (unskipFails) Single.error(IOException("offline"))
                else Single.just(delayedWeek).also { updates += "${args[0]} ${args[1]} ${args[2]} ${args[3]}" }
            "getDeliveryDate" -> Observable.just(if (args[1] == delayedWeek.id) delayedWeek else error("${args[1]}"))
            else -> error(name)
        }
    }
    /**
     * Both lookups return whatever `subscriptions` holds at the moment of the call.
     */
    private val customerSubscriptions = fake<CustomerSubscriptionRepository> { name, _ ->
        if (name == "getFilteredSubscriptions" || name == "getAllSubscriptions") subscriptions else error(name)
    }
    /**
     * This single instance serves both the warning use case and currentSubscription, so both read
     * the same faked list.
     */
    private val getActiveSubscription = GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(customerSubscriptions))
    /**
     * The subscription and selected-subscription lookups get default fakes. A test passes only
     * while currentSubscription never calls them.
     */
    private val currentSubscription = GetCurrentSubscriptionUseCase(
        GetAllSubscriptionsUseCase(customerSubscriptions), getActiveSubscription,
        GetMostRecentlyCanceledSubscriptionUseCase(customerSubscriptions, dates), MultipleSubscriptionAccountChecker(),
        GetSubscriptionUseCase(fake()), GetSelectedSubscriptionUseCase(fake()),
    )
    /**
     * The delegation uses the StringProvider companion object, and only getString(key) is
     * overridden. Three keys carry templates whose placeholders the mappers fill in; for example
     * "Keep [WEEKDAY]" becomes "Keep Tuesday". Every other key comes back as "text:" followed by
     * the key.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = when (key) {
            "reschedule.delaydialog.title" -> "Delayed: [DELIVERY_DATE]"
            "reschedule.delaydialog.cancelButton" -> "Keep [WEEKDAY]"
            "permanentSwitch.confirmation.allweeks.title" -> "From now on: [DELIVERY_DATE]"
            else -> "text:$key"
        }
    }

    /**
     * Everything is wired by hand. The pricing, menu and preset collaborators of the resize and
     * reschedule chains are throwing fakes, so none of these tests may reach them.
     */
    private val viewModel = DemandSteeringViewModel(
        GetDeliveryDateUseCase(deliveryDates),
        GetWarningDemandSteering(
            getActiveSubscription,
            GetDeliveryDateUseCase(deliveryDates),
            IsPermanentSwitchEligible(GetDeliveryDatesUseCase(DeliveryRangeHelper(), deliveryDates, GetMaxWeekCountOfDeliveriesUseCase(config), dates), dates),
            config,
        ),
        DefaultDeliveryActionsProcessor(
            SkipActionHandler(currentSubscription, deliveryDates),
            UnskipActionHandler(currentSubscription, deliveryDates),
            DonateActionHandler(currentSubscription, deliveryDates),
            RescheduleActionHandler(currentSubscription, deliveryDates, SaveOneOffChangeAction(deliveryDates, fake())),
            BulkRescheduleActionHandler(fake(), currentSubscription, deliveryDates, GetDeliveryDatesUseCase(DeliveryRangeHelper(), deliveryDates, GetMaxWeekCountOfDeliveriesUseCase(config), dates)),
            ResizeActionHandler(
                currentSubscription, deliveryDates,
                CalculatePriceAction(fake(), fake(), fake(), ProductInfoCalculationRequestFactory { "DE" }),
                ReloadMenuAction(deliveryDates, ReloadMenuBySubscriptionUseCase(
                    GetMenuUseCase(
                        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(fake()), GetPresetsUseCase(fake())),
                        GetDeliveryDateUseCase(deliveryDates),
                        fake(),
                        GetAddonFeaturesStatusUseCase(
                            DefaultShouldShowBrowseByCategoriesUseCase(
                                BrowseByCategoriesExperiment({ "DE" }, fake(), fake()),
                                IsBrowseByCategoriesToggleEnabled(config, toggle),
                            ),
                            IsAddonSectionsEnabledUseCase(config, toggle),
                            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(fake()), fake()),
                        ),
                    ),
                ), fake()),
                SaveOneOffChangeAction(deliveryDates, fake()),
            ),
        ),
        DemandWarningUiModelMapper(strings, dates),
        DemandSuccessUiModelMapper(strings, dates, DeliveryFormatter(dates)),
    )
    /**
     * The subscription is made when the test instance is constructed, before setUp runs. It
     * therefore records the very first emission, which the tests expect to be the loading state.
     */
    private val states = viewModel.states.test()
    /**
     * JUnit builds a fresh instance per test, so this captures the JVM locale before setUp changes
     * it.
     */
    private val defaultLocale = Locale.getDefault()

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun setUp() {
        // The UK locale makes the expected texts such as "Tue, 22 Dec" and "Tuesday" independent
        // of the machine running the tests.
        Locale.setDefault(Locale.UK)
    }

    @After
    fun tearDown() {
        // Restoring the locale keeps later tests in the same JVM on their original locale.
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun `warns of the delayed delivery and offers to reschedule it, permanently when it is the next open week`() {
        // The getDeliveryDate fake answers only this id.
        viewModel.loadInitialData(delayedWeek.id)

        // The first recorded state must be the bare loading state, and the last one must carry the
        // warning content.
        val warning = (states.values().last().content as DemandSteeringState.Content.Warning).model
        assertEquals(DemandSteeringState(loading = true), states.values().first())
        // Under the UK locale, 2099-12-22 fills [DELIVERY_DATE] as "Tue, 22 Dec".
        assertEquals("Delayed: Tue, 22 Dec", warning.title)
        assertEquals("text:reschedule.delaydialog.description", warning.subtitle)
        // The expected button is compared by value, including the nested reschedule destination.
        assertEquals(
            EditDeliveryDialogUiModel.ButtonModel.Primary(
                "text:reschedule.delaydialog.positiveButton",
                RescheduleDeliveryAction(
                    delayedWeek.id, "sub-7", EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
                    EditDeliveryRoute.Destination.RescheduleDelivery(
                        "text:reschedule.availableslotsdialog.title", true, EditDeliveryRoute.UtilizationFilter.LOW_HIGH,
                    ),
                ),
            ),
            warning.primaryButton,
        )
        // The weekday comes from the same date, so [WEEKDAY] becomes "Tuesday".
        assertEquals(EditDeliveryDialogUiModel.ButtonModel.Secondary("Keep Tuesday", UnskipAction), warning.secondaryButton)
    }

    @Test
    fun `a delivery rescheduled for all weeks sets the week running and confirms the new slot, keeping the weekday just closes`() {
        viewModel.loadInitialData(delayedWeek.id)

        // With isOneOff false, exactly one status update is expected, setting the week to RUNNING
        // on its default date. The success title fills the permanent-switch template with the
        // weekday and the 10:00 to 12:00 option: "Tue, 10-12 PM".
        viewModel.unskipDelivery(delayedWeek.id, isOneOff = false)
        val success = (states.values().last().content as DemandSteeringState.Content.Success).model
        assertEquals(listOf("sub-7 ${delayedWeek.id} RUNNING ${delayedWeek.defaultDeliveryDate}"), updates)
        assertEquals("From now on: Tue, 10-12 PM", success.title)
        assertEquals(EditDeliveryDialogUiModel.ButtonModel.Primary("text:permanentSwitch.confirmation.positiveButton", Dismiss), success.primaryButton)

        // A one-off unskip with requireSuccess false ends in a state carrying only dismiss = true.
        viewModel.unskipDelivery(delayedWeek.id, isOneOff = true, requireSuccess = false)
        assertEquals(DemandSteeringState(dismiss = true), states.values().last())
    }

    @Test
    fun `a failed load stops the loading and reports the error`() {
        // This is set before loading, so the repository fake hands the erroring stream to the
        // subscription use cases.
        subscriptions = Observable.error(IOException("offline"))
        viewModel.loadInitialData(delayedWeek.id)

        // Exactly two states are recorded, loading and then not loading. After them the states
        // stream itself terminates with the IOException instead of emitting error content.
        assertEquals(listOf(DemandSteeringState(loading = true), DemandSteeringState(loading = false)), states.values())
        states.assertError(IOException::class.java)
    }

    @Test
    fun `a failed unskip stops the loading and the sheet still closes`() {
        viewModel.loadInitialData(delayedWeek.id)
        // The flag is set after the load, so only the status update inside the unskip fails.
        unskipFails = true
        viewModel.unskipDelivery(delayedWeek.id, isOneOff = true, requireSuccess = false)

        // Unlike a failed load, a failed unskip leaves the states stream open. The stream still
        // accepts an explicit dismiss afterwards.
        states.assertNoErrors()
        assertEquals(false, states.values().last().loading)
        viewModel.dismiss()
        assertEquals(DemandSteeringState(dismiss = true), states.values().last())
    }

    @Test
    fun `of several canceled subscriptions the most recently canceled one is taken`() {
        fun canceled(id: String, at: String) = Gson().fromJson("""{"id":"$id","canceledAt":"$at"}""", Subscription::class.java)
        // sub-5 was canceled on 10 January and sub-7 on 10 March, so the later sub-7 is expected.
        subscriptions = Observable.just(listOf(canceled("sub-5", "2025-01-10T10:00:00+0000"), canceled("sub-7", "2025-03-10T10:00:00+0000")))
        // The use case is called directly with Unit, and the test blocks on its Single.
        assertEquals("sub-7", GetMostRecentlyCanceledSubscriptionUseCase(customerSubscriptions, dates).get(Unit).blockingGet().id)
    }
}
