/*
 * Exercises three pieces of the deliveries tab. The first is subscription-id resolution over
 * customer and subscription repository proxies. The second is the first skippable week over a
 * delivery-date repository proxy. The third is the deliveries stream built by useCase() over a
 * MenuWeekGraph and a subject of delivery dates that each test pushes into. The proxies read
 * activeSubscriptionId and subscriptions at call time, so a test can change them between calls to
 * the same use case. A final test checks how CustomerWalletHelper turns one feature flag into its
 * include value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag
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
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInImpossibleToMissEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInMvpVersionEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryDeliveredUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.IsFreeAddOnForLifeInWalletEnabledUseCase
import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.ShouldShowFreeAddOnForLifeInWalletUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.customerwallet.CustomerWalletHelper
import com.zendemex.domain.customerwallet.delivery.usecase.HasDiscountBadgeUseCase
import com.zendemex.domain.customerwallet.experiment.DefaultAmazonPrimeFreeShippingFeatureFlagState
import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase
import com.zendemex.domain.customerwallet.usecase.GetFreeAddonForLifeBenefitInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.delivery.options.reschedule.mapper.DisabledOneOffDeliveryDaysDecorator
import com.zendemex.domain.delivery.options.reschedule.mapper.EnabledOneOffDeliveryDaysMapper
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListUseCase
import com.zendemex.domain.delivery.status.GetDelayedResultUseCase
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.GetDeliveryTrackingTimeUseCase
import com.zendemex.domain.delivery.status.GetEarlyOrDelayedResultUseCase
import com.zendemex.domain.delivery.status.GetEarlyResultUseCase
import com.zendemex.domain.delivery.status.GetMyDeliveriesUltimateUnpauseStateUseCase
import com.zendemex.domain.delivery.status.GetPostCutOffDeliveryPausedStatusUseCase
import com.zendemex.domain.delivery.status.GetPostCutOffDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.GetPreCutOffDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.GetTimeWindowDeliveryTrackingTimeUseCase
import com.zendemex.domain.delivery.status.HasDeliveryTrackingUseCase
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.IsSkippedStateNewDesignEnabledUseCase
import com.zendemex.domain.delivery.status.IsSuitableForUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.IsTimeWindowsInMyDeliveriesEnabledUseCase
import com.zendemex.domain.delivery.status.IsTisDelayedEnabledUseCase
import com.zendemex.domain.delivery.status.IsUltimateUnpauseEnabledUseCase
import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag
import com.zendemex.domain.delivery.status.MyDeliveriesCurrentlySelectedWeekIdFlag
import com.zendemex.domain.delivery.status.IsWeekPausedActionableOrUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.UltimateUnpauseOptionsValidator
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.DoesWeekHaveMenuUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.deliverycheckin.domain.usecase.GetMyDeliveriesDeliveryCheckInStatusUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowDeliveryCheckInTooltipUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInDetailsFlag
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag
import com.zendemex.features.legacy.features.checkin.early.domain.IsDeliveryCheckInVisibleForAnyWeekUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetDefaultMyDeliveriesEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetMyDeliveriesEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.IsSlideInShownUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowEarlyCheckInDetailsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.BadgeIconMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryPageTypeMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.PostCutoffDeliveryPageTypeMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.FilterOutDeliveriesWithoutMenuUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetAdditionalDeliveryInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveriesUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveryOnScreenViewStatusUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetFirstSkippableWeekUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase.InvalidSubscriptionIdException
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph
import com.zendemex.flag.FlagsRepository
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The My Deliveries tab: which subscription's weeks it shows (as its deliveries use case resolves it), the week
 * its "skip a week" action goes to, and the weeks' deliveries as the deliveries use case builds them from the
 * delivery dates (its Hilt graph over faked repositories and an in-memory flag store; toggles and flags off).
 */
class MyDeliveriesTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Read by the customer proxy on each getCustomer call, not captured when the proxy is built.
     */
    private var activeSubscriptionId = ""
    /**
     * Read by the subscription proxy on each call, so reassigning it changes what the next get()
     * sees.
     */
    private var subscriptions = emptyList<Subscription>()

    /**
     * Resolves the tab's subscription id from the argument, from the customer's active
     * subscription, or from the filtered subscriptions, checked in that order as the first test
     * shows.
     */
    private val subscriptionId = GetMyDeliveriesSubscriptionIdUseCase(
        fake<CustomerRepository> { name, _ ->
            check(name == "getCustomer"); Observable.just(json<Customer>("""{"activeSubscriptionId":"$activeSubscriptionId"}"""))
        },
        GetCurrentActiveSubscriptionUseCase(
            GetActiveSubscriptionsUseCase(
                fake<CustomerSubscriptionRepository> { name, args ->
                    check(name == "getFilteredSubscriptions")
                    // The proxy receives the predicate that GetActiveSubscriptionsUseCase passes
                    // in and applies it to the current list. The filtering under test is therefore
                    // the use case's own.
                    @Suppress("UNCHECKED_CAST") val filter = args[0] as (Subscription) -> Boolean
                    Observable.just(subscriptions.filter(filter))
                },
            ),
        ),
    )

    /**
     * A subscription whose id, next delivery and blocked state can vary. canceledAt is always
     * empty and the product family is shown on mobile.
     */
    private fun sub(id: String, nextDelivery: String = "2025-01-06", blocked: Boolean = false) = json<Subscription>(
        """{"id":"$id","canceledAt":"","nextDelivery":"$nextDelivery","isBlocked":$blocked,
           "productType":{"family":{"handle":"f","tags":[],"showMobile":true}}}""",
    )

    @Test
    fun `the tab shows the given subscription, else the customer's active one, else the first accessible one`() {
        // A customer active id plus one other subscription in the repository.
        activeSubscriptionId = "sub-active"
        subscriptions = listOf(sub("sub-other"))
        // A non-empty argument is returned as given, without consulting the customer.
        assertEquals("sub-given", subscriptionId.get("sub-given").blockingGet())
        // With null, the customer's active id wins even though the repository holds only
        // sub-other.
        assertEquals("sub-active", subscriptionId.get(null).blockingGet())

        activeSubscriptionId = ""
        // No active id, and three subscriptions: one blocked, one with no next delivery, and one
        // open.
        subscriptions = listOf(sub("sub-blocked", blocked = true), sub("sub-ended", nextDelivery = ""), sub("sub-open"))
        // An empty argument is handled like null. Only sub-open passes the filter, so it is chosen
        // even though it is listed last.
        assertEquals("sub-open", subscriptionId.get("").blockingGet())

        subscriptions = listOf(sub("sub-blocked", blocked = true))
        // With no active id and nothing passing the filter, the Single fails with
        // InvalidSubscriptionIdException instead of emitting an id.
        subscriptionId.get(null).test().assertError(InvalidSubscriptionIdException::class.java)
    }

    @Test
    fun `skipping goes to the earliest running week that may be paused and edited`() {
        // All three editability fields follow editable, so a week is either fully pausable and
        // editable or none of these.
        fun week(id: String, status: String, editable: Boolean) = json<DeliveryDate>(
            """{"id":"$id","status":"$status","isPausable":$editable,"isMealChoiceEnabled":$editable,
               "isPausableAndEditable":$editable}""",
        )
        // Listed out of order. The first entry qualifies but is not the earliest. The earliest
        // running entry is not editable, and the next one is paused. So only the fourth entry
        // qualifies and is earlier than the first, which means the use case must compare week ids
        // rather than take the first match.
        val weeks = listOf(
            week("2025-W05", "RUNNING", true),
            week("2025-W02", "RUNNING", false),
            week("2025-W03", "PAUSED", true),
            week("2025-W04", "RUNNING", true),
        )
        // Subscription ids that the repository proxy was asked for.
        val asked = mutableListOf<String>()
        val useCase = GetFirstSkippableWeekUseCase(
            fake<DeliveryDateRepository> { name, args ->
                check(name == "getAllDeliveryDatesBySubscription"); asked += args[0] as String; Observable.just(weeks)
            },
        )
        // The expected result is the fourth entry, per the ordering described above.
        assertEquals("2025-W04", useCase.get(GetFirstSkippableWeekUseCase.Params("sub-1")).blockingGet())
        // The repository is queried exactly once, with the id from Params.
        assertEquals(listOf("sub-1"), asked)
    }

    @Test
    fun `a week moved to a new day stays on it when the old day's details come in again`() {
        // No initial value, so the deliveries stream sees nothing until the test calls onNext.
        val weekDates = BehaviorSubject.create<List<DeliveryDate>>()
        // Builds the same week id with a chosen delivery day and status. The cutoff is far in the
        // past and the tracking fields are empty.
        fun week52(day: String, status: String) = json<DeliveryDate>(
            """{"id":"2026-W52","status":"$status","state":"UNKNOWN","subStatus":"UNKNOWN","cutoffDate":"2020-12-14T23:59:00+0000",
               "defaultDeliveryDate":"$day","calculatedDeliveryDate":"$day","holidayDelivery":"","productHandle":"classic-4-2","productFamilyHandle":"classic","deliveryOption":{"handle":"opt"},
               "boxSpecs":{"numberOfPeople":2,"meals":4},"trackDelivery":{"id":"","code":"","link":""}}""",
        )
        // The paused version has the earlier delivery day.
        val paused = week52("2026-12-19T12:00:00+0000", "PAUSED")
        // The running version has a later day: the week after it moved.
        val unpaused = week52("2026-12-21T12:00:00+0000", "RUNNING")
        // The graph starts from the paused week and one course, so its menu has meals.
        val graph = MenuWeekGraph(paused, listOf(MenuWeekGraph.course(0, "r1", "Pad Thai", 1)))
        // A menu for the same week with no courses.
        val emptyMenu = json<Menu>("""{"id":"menu","week":"2026-W52","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
        // Captures the graph's own menu, which has the one course, before menuAnswer is replaced
        // below.
        val withMeals = graph.menuAnswer.blockingFirst()
        // Starts with the empty menu, so the first menu lookup for the paused day finds no meals.
        // The onNext further down later delivers the meals for that old day.
        val pausedMenu = BehaviorSubject.createDefault(emptyMenu)

        // The old day's details come in again after the week has moved (as they do on a tab change); the new day's at once
        graph.menuAnswer = Observable.defer { if (weekDates.value?.single() === paused) pausedMenu else Observable.just(withMeals) }

        // Subscribed before any dates exist, so every emission caused by the onNext calls below is
        // recorded.
        val shown = useCase(graph, weekDates).observe(GetDeliveriesUseCase.Params("sub-7")).test()
        // The old day first, then the moved week. Last comes the delayed menu answer for the old
        // day, arriving after the move.
        weekDates.onNext(listOf(paused))
        weekDates.onNext(listOf(unpaused))
        pausedMenu.onNext(withMeals)

        // The default delivery day of each delivery in each emitted list, one inner list per
        // emission.
        val days = shown.values().map { list -> list.map { it.deliveryDate.defaultDeliveryDate } }
        // The first emission shows the old day.
        assertEquals(listOf("2026-12-19T12:00:00+0000"), days.first())
        // The last emission, after the late menu for the old day arrives, still shows only the new
        // day.
        assertEquals(listOf("2026-12-21T12:00:00+0000"), days.last())
    }

    @Test
    fun `a window moved on by a week shows the new week`() {
        // Fresh subject with no initial value, as in the previous test.
        val weekDates = BehaviorSubject.create<List<DeliveryDate>>()
        // Every week built here is paused and has the same delivery day; only the id varies.
        fun week(id: String) = json<DeliveryDate>(
            """{"id":"$id","status":"PAUSED","state":"UNKNOWN","subStatus":"UNKNOWN","cutoffDate":"2020-12-14T23:59:00+0000",
               "defaultDeliveryDate":"2026-12-19T12:00:00+0000","calculatedDeliveryDate":"2026-12-19T12:00:00+0000","holidayDelivery":"","productHandle":"classic-4-2","productFamilyHandle":"classic","deliveryOption":{"handle":"opt"},
               "boxSpecs":{"numberOfPeople":2,"meals":4},"trackDelivery":{"id":"","code":"","link":""}}""",
        )
        // The graph is built around the first week id.
        val graph = MenuWeekGraph(week("2026-W51"), listOf(MenuWeekGraph.course(0, "r1", "Pad Thai", 1)))

        val shown = useCase(graph, weekDates).observe(GetDeliveriesUseCase.Params("sub-7")).test()
        // The window's single week is replaced by another week id.
        weekDates.onNext(listOf(week("2026-W51")))
        weekDates.onNext(listOf(week("2026-W52")))

        // The last emission lists only the new week id, not both.
        assertEquals(listOf("2026-W52"), shown.values().last().map { it.deliveryDate.id })
    }

    @Test
    fun `with the free add-ons flag on, the wallet asks for its free add-ons`() {
        // Enables exactly one key; every other flag reads as off.
        val freeAddons = object : FeatureFlagProvider { override fun isEnabled(key: String) = key == "customerWalletFreeAddons" }
        // With that key on, include is freeAddons.
        assertEquals("freeAddons", CustomerWalletHelper(freeAddons).include)
    }

    /** GetDeliveriesUseCase as the Hilt component builds it, over [graph]'s menu and the delivery dates [weekDates]. */
    private fun useCase(graph: MenuWeekGraph, weekDates: Observable<List<DeliveryDate>>): GetDeliveriesUseCase {
        // Configuration and toggle come from the graph and are shared by every use case below.
        val configuration = graph.configuration
        val toggle = graph.toggle
        // Every feature flag reads false. Among others, it is given to the wallet helper, so the
        // free add-ons include from the previous test is not in play here.
        val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
        // An in-memory flag store with one BehaviorSubject per key, so an observer gets the latest
        // value at once and later saves as they happen. Session and persistent saves behave the
        // same.
        val flags = object : FlagsRepository {
            val values = mutableMapOf<String, BehaviorSubject<Any>>()
            override fun <T : Any> saveFlagForSession(key: String, value: T) = save(key, value)
            override fun <T : Any> saveFlagPersistent(key: String, value: T) = save(key, value)
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> observe(key: String, default: T): Observable<T> = values.getOrPut(key) { BehaviorSubject.createDefault(default) } as Observable<T>
            // Removes every key, so the next observe of a key starts a new subject from its
            // default.
            override fun clear() = values.clear()
            // Creates an empty subject for an unseen key, so a save never needs a prior observe.
            private fun save(key: String, value: Any) = values.getOrPut(key) { BehaviorSubject.create() }.onNext(value)
        }
        // DateTimeUtils from the production CalendarModule over the graph's configuration, shared
        // by every date-dependent use case.
        val dates = CalendarModule().provideDateTimeUtils(configuration)
        // getDeliveriesInRange returns the test's subject itself, so every onNext reaches the
        // deliveries stream. getDeliveryDate finds the week whose id equals the second argument in
        // the subject's current list and completes after one value. single throws if that id is
        // missing or appears twice. Any other method throws with its name.
        val deliveryDates = fake<DeliveryDateRepository> { name, args ->
            when (name) {
                "getDeliveriesInRange" -> weekDates
                "getDeliveryDate" -> weekDates.map { list -> list.single { it.id == args[1] } }.take(1)
                else -> error(name)
            }
        }
        // Every SubscriptionRepository method, whatever its arguments, answers with the graph's
        // subscription.
        val subscriptions = fake<SubscriptionRepository> { _, _ -> Observable.just(graph.subscription) }
        // The customer is Customer.EMPTY with the id 42.
        val customers = fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42")) }
        // getCompletedTasks yields an empty list; every other onboarding call yields false.
        val onboarding = fake<CustomerOnboardingRepository> { name, _ -> if (name == "getCompletedTasks") Observable.just(emptyList<Any>()) else Observable.just(false) }
        // Shared by the date-range and delivery-options use cases, so both use the same configured
        // week count.
        val weekCount = GetMaxWeekCountOfDeliveriesUseCase(configuration)
        // The dated window of deliveries. It is shared by the wallet benefits, the first-editable
        // lookup, the early check-in use cases and GetDeliveriesUseCase itself.
        val datesInRange = GetDeliveryDatesUseCase(DeliveryRangeHelper(), deliveryDates, weekCount, dates)
        // Single-week lookup over the same repository proxy, shared by the unpause, check-in and
        // wallet use cases.
        val deliveryDate = GetDeliveryDateUseCase(deliveryDates)
        // One instance is shared by the skipped-state design check, the paused post-cutoff status
        // and the ultimate-unpause state.
        val eligibleForUnpause = IsEligibleForUltimateUnpauseUseCase(
            dates,
            GetDeliveryOptionsForUltimateUnpauseUseCase(
                GetSubscriptionUseCase(subscriptions),
                GetDeliveryOptionsForRescheduleUseCase(
                    GetDeliveryDateOptionsInfoListByWeekUseCase(GetDeliveryDateOptionsInfoListUseCase(fake<DeliveryDatesOptionsRepository>(), weekCount)),
                    DeliveryOneOffOptionsMapper(DisabledOneOffDeliveryDaysDecorator(), EnabledOneOffDeliveryDaysMapper(dates)),
                    configuration,
                ),
            ),
            IsSuitableForUltimateUnpauseUseCase(dates, deliveryDate),
            IsUltimateUnpauseEnabledUseCase(configuration, toggle),
            UltimateUnpauseOptionsValidator(dates),
        )
        // Used by both the pre-cutoff and the post-cutoff paused status use cases.
        val skippedDesign = IsSkippedStateNewDesignEnabledUseCase(IsWeekPausedActionableOrUltimateUnpauseUseCase(dates, deliveryDate, eligibleForUnpause), toggle)
        val walletHelper = CustomerWalletHelper(noFlags)
        // Shared by the current-week and past-weeks check-in rules.
        val delivered = IsDeliveryDeliveredUseCase(deliveryDate)
        // One instance feeds both the weekly automatic check-in rule and the tooltip rule.
        val checkInAllowed = IsDeliveryCheckInAllowedUseCase(
            AllocateDeliveryCheckInExperimentsUseCase(ActivateDeliveryCheckInCopyTestingExperimentUseCase(toggle), noFlags, IsDeliveryCheckInConceptOfChoiceEnabledUseCase(configuration, toggle)),
            IsDeliveryCheckInAllowedForCurrentWeekUseCase(IsCurrentWeekDeliveryUseCase(), delivered),
            IsDeliveryCheckInAllowedForPastWeeksUseCase(noFlags, DefaultWasDeliveryDeliveredInPastTwoWeeksUseCase(deliveryDate, delivered, dates)),
            IsDeliveryCheckInEnabledUseCase(GetDeliveryCheckInVersionUseCase(IsDeliveryCheckInFinalVersionEnabledUseCase(configuration, toggle), IsDeliveryCheckInMvpVersionEnabledUseCase(configuration, toggle))),
        )
        // Passed twice below: to the on-screen status use case and to the check-in visibility use
        // case.
        val checkInStatus = GetMyDeliveriesDeliveryCheckInStatusUseCase(
            ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase(
                IsCurrentWeekDeliveryUseCase(), checkInAllowed, ShouldShowDeliveryCheckInAutomaticallyFlag(flags),
                WasDeliveryCheckInShownForWeekFlag(flags), LastShownDeliveryCheckInAutomaticallyWeekIdFlag(flags),
            ),
            ShouldShowDeliveryCheckInTooltipUseCase(IsCurrentWeekDeliveryUseCase(), checkInAllowed, ShouldShowDeliveryCheckInTooltipFlag(flags)),
            IsDeliveryCheckInImpossibleToMissEnabledUseCase(toggle, noFlags),
        )
        // The arguments follow the constructor order. HasDeliveryTrackingUseCase is built twice as
        // separate instances, while datesInRange and checkInStatus are passed as the same
        // instances in several places.
        return GetDeliveriesUseCase(
            DeliveryMapper(BadgeIconMapper(dates), DeliveryPageTypeMapper(dates, PostCutoffDeliveryPageTypeMapper(dates))),
            GetAdditionalDeliveryInfoUseCase(
                DoesWeekHaveMenuUseCase(subscriptions, graph.menu),
                HasDiscountBadgeUseCase(
                    GetCustomerWalletBenefitsInfoUseCase(
                        subscriptions, configuration, deliveryDate,
                        GetCustomerWalletBenefitsUseCase(
                            fake(), datesInRange,
                            GetFirstEditableDeliveryDateUseCase(GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake())), deliveryDates, dates),
                            walletHelper, OfferDistributionRequestRawMapper(), DefaultAmazonPrimeFreeShippingFeatureFlagState(noFlags),
                        ),
                        GetFreeAddonForLifeBenefitInfoUseCase(
                            ShouldShowFreeAddOnForLifeInWalletUseCase(IsFreeAddOnForLifeInWalletEnabledUseCase(configuration, toggle, noFlags), customers, subscriptions),
                        ),
                        walletHelper,
                    ),
                ),
                GetMyDeliveriesUltimateUnpauseStateUseCase(eligibleForUnpause, IsUltimateUnpauseReminderAnimationPlayedFlag(flags), MyDeliveriesCurrentlySelectedWeekIdFlag(flags)),
                dates,
            ),
            datesInRange,
            HasDeliveryTrackingUseCase(toggle, configuration),
            GetDeliveryOnScreenViewStatusUseCase(
                checkInStatus,
                GetMyDeliveriesEarlyCheckInStatusUseCase(
                    ShouldShowDefaultEarlyCheckInUseCase(dates, datesInRange, GetSubscriptionUseCase(subscriptions), HasUserCompletedAnyEarlyCheckInTaskUseCase(onboarding)),
                    GetDefaultMyDeliveriesEarlyCheckInStatusUseCase(
                        WasEarlyCheckInCtaClickedFlag(flags), datesInRange,
                        ShouldShowEarlyCheckInDetailsUseCase(IsSlideInShownUseCase(onboarding), customers, ForceShowEarlyCheckInDetailsFlag(flags)),
                        dates,
                    ),
                    ForceShowEarlyCheckInHighlightStatusFlag(flags),
                ),
                IsDeliveryCheckInVisibleForAnyWeekUseCase(datesInRange, checkInStatus),
                BypassShouldShowDeliveryCheckInTooltipFlag(flags),
            ),
            FilterOutDeliveriesWithoutMenuUseCase(),
            GetDeliveryStatusUseCase(
                dates,
                GetPreCutOffDeliveryStatusUseCase(skippedDesign),
                GetPostCutOffDeliveryStatusUseCase(
                    HasDeliveryTrackingUseCase(toggle, configuration),
                    GetEarlyOrDelayedResultUseCase(GetDelayedResultUseCase(IsTisDelayedEnabledUseCase(configuration, toggle)), GetEarlyResultUseCase()),
                    GetDeliveryTrackingTimeUseCase(noFlags, GetTimeWindowDeliveryTrackingTimeUseCase(IsTimeWindowsInMyDeliveriesEnabledUseCase(noFlags, toggle))),
                    GetPostCutOffDeliveryPausedStatusUseCase(eligibleForUnpause, skippedDesign),
                ),
            ),
            configuration,
            toggle,
        )
    }
}
