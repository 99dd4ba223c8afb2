/*
 * Exercises two early check-in paths. status() builds a chain from delivery-date, subscription,
 * onboarding and customer fakes through GetMyDeliveriesEarlyCheckInStatusUseCase into the status
 * mapper, and builds it afresh on every call. Only the in-memory flags object is shared between
 * builds, so flags written between two calls change the second result. The first test reads the
 * expanded sheet for a new customer, then sets the CTA-clicked and highlight flags and expects a
 * tooltip. The second test runs the slide-in use case over a real onboarding repository whose API
 * fake serves a stored profile and records what is posted back.
 */
package com.zendemex.features.legacy.features.checkin.early

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.customeronboarding.DefaultCustomerOnboardingRepository
import com.zendemex.data.customeronboarding.datasource.CustomerOnboardingApi
import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.mapper.CustomerOnboardingProfileMapper
import com.zendemex.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileTouchpointRaw
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInDetailsFlag
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetDefaultMyDeliveriesEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetMyDeliveriesEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.IsSlideInShownUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.SetProfilePropertyDoneUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.SetSlideInShownUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowEarlyCheckInDetailsUseCase
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetUiModel
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInDetailsStatusMapper
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInHighlightStatusMapper
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInSimpleStatusMapper
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInStatusMapper
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.flag.FlagsRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Early check-in on My Deliveries: the status use case (new customer between the first and second cut-off) and
 * the status mapper that fills the early check-in bottom sheet, as the Hilt component builds them, over one
 * in-memory flag store shared with the sheet's CTA flags; the delivery-date, subscription, onboarding and
 * customer repositories are faked. Marking the sheet's week shown goes through the onboarding repository over a
 * faked onboarding API.
 */
class EarlyCheckInTest {

    /**
     * Answers the country with GB and every other call with a configuration whose timezone is UTC
     * and whose features are empty.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB") else json<Configurations>("""{"locale":{"timezone":"UTC"},"features":{}}""")
    }
    /**
     * The app's calendar module builds the date utilities over that configuration, so the
     * remaining-day counts below use the same timezone as the code under test.
     */
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
    /**
     * Keeps one BehaviorSubject per key, shared by every flag wrapper in the test. observe creates
     * a subject seeded with the default only for a new key. Saving to a new key creates an
     * unseeded subject and emits into it. Either way a later subscriber gets the latest value,
     * because BehaviorSubject replays it, so flags saved before status() runs are seen by it.
     * Session and persistent saves behave the same here.
     */
    private val flags = object : FlagsRepository {
        val values = mutableMapOf<String, BehaviorSubject<Any>>()
        override fun <T : Any> saveFlagForSession(key: String, value: T) = save(key, value)
        override fun <T : Any> saveFlagPersistent(key: String, value: T) = save(key, value)
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> observe(key: String, default: T): Observable<T> = values.getOrPut(key) { BehaviorSubject.createDefault(default) } as Observable<T>
        // Drops the subjects; a subscriber already attached keeps its old subject and gets no
        // further values.
        override fun clear() = values.clear()
        private fun save(key: String, value: Any) = values.getOrPut(key) { BehaviorSubject.create() }.onNext(value)
    }
    /**
     * Three days from today at 23:59 UTC, so the running week is between cut-offs whenever the
     * test runs, while the delivered week's cut-off is long past.
     */
    private val secondCutoff = "${LocalDate.now().plusDays(3)}T23:59:00+0000"
    private val weeks = listOf(
        json<DeliveryDate>("""{"id":"2026-W49","status":"DELIVERED","cutoffDate":"2020-12-01T23:59:00+0000"}"""),
        json<DeliveryDate>("""{"id":"2026-W50","status":"RUNNING","cutoffDate":"$secondCutoff","calculatedDeliveryDate":"2099-12-14T10:00:00+0000"}"""),
    )
    /**
     * Returns keys as text; only the one-count quantity string adds [days] and [date]
     * placeholders, which the expected title shows filled with the remaining days and the short
     * delivery date.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = "$key: [days] days left, box on [date]"
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    /**
     * Built anew on each call, so each call subscribes fresh over the shared flags.
     */
    private fun status(): Observable<MyDeliveriesEarlyCheckInUiModel> {
        val deliveryDates = GetDeliveryDatesUseCase(
            DeliveryRangeHelper(),
            fake<DeliveryDateRepository> { name, _ -> check(name == "getDeliveriesInRange"); Observable.just(weeks) },
            GetMaxWeekCountOfDeliveriesUseCase(configuration),
            dateTimeUtils,
        )
        // No completed tasks and no finished profile property, so nothing marks early check-in as
        // done for this customer.
        val onboarding = fake<CustomerOnboardingRepository> { name, _ ->
            when (name) {
                "getCompletedTasks" -> Observable.just(emptyList<Any>())
                "isProfilePropertyDone" -> Observable.just(false)
                else -> error(name)
            }
        }
        val useCase = GetMyDeliveriesEarlyCheckInStatusUseCase(
            ShouldShowDefaultEarlyCheckInUseCase(
                dateTimeUtils,
                deliveryDates,
                GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.just(json<Subscription>("""{"id":"sub-7","firstDeliveryWeek":"2026-W49"}""")) }),
                HasUserCompletedAnyEarlyCheckInTaskUseCase(onboarding),
            ),
            GetDefaultMyDeliveriesEarlyCheckInStatusUseCase(
                WasEarlyCheckInCtaClickedFlag(flags),
                deliveryDates,
                ShouldShowEarlyCheckInDetailsUseCase(
                    IsSlideInShownUseCase(onboarding),
                    fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42")) },
                    ForceShowEarlyCheckInDetailsFlag(flags),
                ),
                dateTimeUtils,
            ),
            ForceShowEarlyCheckInHighlightStatusFlag(flags),
        )
        val mapper = MyDeliveriesEarlyCheckInStatusMapper(
            MyDeliveriesEarlyCheckInDetailsStatusMapper(strings, DeliveryFormatter(dateTimeUtils)),
            MyDeliveriesEarlyCheckInSimpleStatusMapper(strings),
            MyDeliveriesEarlyCheckInHighlightStatusMapper(strings),
        )
        // Asks for the running week's status and maps each emission to a UI model.
        return useCase.observe(GetMyDeliveriesEarlyCheckInStatusUseCase.Params("sub-7", "2026-W50")).map(mapper::apply)
    }

    @Test
    fun `a new customer between cut-offs gets the early check-in sheet for the second week, then a tooltip on its CTA`() {
        // The cast throws ClassCastException if the first model is anything other than the
        // expanded sheet.
        val shown = status().timeout(5, TimeUnit.SECONDS).blockingFirst() as MyDeliveriesEarlyCheckInUiModel.Expanded
        // Uses the same date utilities and cut-off as the code under test, so the expected count
        // matches on whatever day the test runs.
        val days = dateTimeUtils.remainingDays(secondCutoff)
        assertEquals("2026-W50", shown.deliveryDateId)
        assertEquals(
            EarlyCheckInBottomSheetUiModel(
                title = "earlyCheckIn.dialog.title: $days days left, box on ${DeliveryFormatter(dateTimeUtils).formatDateShort("2099-12-14T10:00:00+0000")}",
                message = "earlyCheckIn.dialog.message",
                messageAccessibility = "earlyCheckIn.dialog.message.accessibility",
                ctaText = "earlyCheckIn.dialog.cta",
                closeButtonAccessibility = "earlyCheckIn.dialog.close.accessibility",
            ),
            shown.uiModel,
        )

        // What My Deliveries does on the sheet's CTA: remember the click and highlight the week's edit button.
        WasEarlyCheckInCtaClickedFlag(flags).update(true)
        // The second build reads the BehaviorSubjects these calls wrote into. With the CTA clicked
        // and the highlight set for the running week, its model becomes a tooltip for that week.
        ForceShowEarlyCheckInHighlightStatusFlag(flags).updateFlag(MyDeliveriesEarlyCheckInStatus.Highlight.EditDelivery("2026-W50"))
        assertEquals(
            MyDeliveriesEarlyCheckInUiModel.Tooltip("earlyCheckIn.tooltip.message", "2026-W50"),
            status().timeout(5, TimeUnit.SECONDS).blockingFirst(),
        )
    }

    @Test
    fun `closing the sheet marks the week's slide-in shown and keeps the customer's other onboarding flags`() {
        // All-null template; each week's entry copies it and sets one flag.
        val touchpoint = CustomerOnboardingProfileTouchpointRaw(mealChoiceDone = null, rescheduleDone = null, slideInShown = null, tooltipClosed = null)
        // Stored profile: meal choice is done for the delivered week and the tooltip is closed for
        // the running week.
        val onServer = CustomerOnboardingProfileRaw(
            mapOf("2026-W49" to touchpoint.copy(mealChoiceDone = true), "2026-W50" to touchpoint.copy(tooltipClosed = true)),
        )
        val posted = mutableListOf<CustomerOnboardingProfileRaw>()
        // args[1] is the profile body of the update call, and the fake adds it only when the
        // Completable is subscribed.
        val api = fake<CustomerOnboardingApi> { name, args ->
            when (name) {
                "fetchOnboardingProfile" -> Single.just(onServer)
                "updateOnboardingProfile" -> Completable.fromAction { posted += args[1] as CustomerOnboardingProfileRaw }
                else -> error(name)
            }
        }
        // A real repository over the remote source on the faked API and a memory source.
        val repository = DefaultCustomerOnboardingRepository(
            RemoteCustomerOnboardingDataSource(api),
            MemoryCustomerOnboardingDataSource(fake(), OnboardingDeliveryProfileMapper()),
            CustomerOnboardingProfileMapper(OnboardingDeliveryProfileMapper()),
        )
        val customers = fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42")) }

        // blockingAwait waits for the update to complete, so posted is filled before the assertion
        // runs.
        SetSlideInShownUseCase(SetProfilePropertyDoneUseCase(customers, repository)).execute(SetSlideInShownUseCase.Params("2026-W50")).blockingAwait()

        // Expects exactly one post: the fetched profile with slideInShown set on the running week,
        // keeping its closed tooltip and the delivered week's meal choice.
        assertEquals(
            listOf(CustomerOnboardingProfileRaw(mapOf("2026-W49" to touchpoint.copy(mealChoiceDone = true), "2026-W50" to touchpoint.copy(slideInShown = true, tooltipClosed = true)))),
            posted,
        )
    }
}
