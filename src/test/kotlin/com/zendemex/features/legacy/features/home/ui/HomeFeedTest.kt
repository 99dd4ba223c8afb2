/*
 * Calls the home middlewares and reducers directly as functions and collects what they emit with
 * blocking calls. configurationMiddleware wires every dependency of the configuration middleware
 * by hand over a single faked configuration repository, whose "home" entry is the layout under
 * test. The subscription middleware is one instance shared by all load() calls in a test, and the
 * assertions show that it remembers the last subscription it reported. The row tests bind two
 * weeks in turn to a single view holder and check that nothing from the first binding stays on the
 * row.
 */
package com.zendemex.features.legacy.features.home.ui

import android.app.Application
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.core.cookbookcta.domain.mapper.CookbookCtaUiModelMapper
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryUiModelMapper
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowUltimateUnpauseRemainingTimeMapper
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowUltimateUnpauseUiModelMapper
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.reducers.HomeDeliveryStatusReducer
import com.zendemex.features.legacy.features.home.ui.reducers.HomeSegmentsReducer
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeBannerMapper
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconBadgeMapper
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconMapper
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarRowUiMapper
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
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
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.sharedui.color.ColorProviderImpl
import com.google.gson.GsonBuilder
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.home.domain.usecase.GetHomeConfigurationUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.deserializer.HomeConfigurationDeserializer
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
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
import com.zendemex.domain.delivery.status.IsWeekPausedActionableOrUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.UltimateUnpauseOptionsValidator
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper.HomeAddonBannerBackgroundColorMapper
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper.HomeAddonMarketDealMapper
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.features.legacy.features.home.domain.mappers.HomeDomainSegmentMapper
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.domain.usecase.AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.AddTopBannerPlaceHolderUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeConfigurationSegmentsUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeFirstDeliveryNonActionableEligibilityUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.IsReactivationBannerEnabledUseCase
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeConfigurationMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeSubscriptionMiddleware
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.LoadBanners
import com.zendemex.features.legacy.features.home.ui.models.LoadDeliveriesWeeks
import com.zendemex.features.legacy.features.home.ui.models.LoadGreetings
import com.zendemex.features.legacy.features.home.ui.models.ShowSegments
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationEnabledUseCase
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home feed: the home view model's subscription middleware picks the customer's main subscription on
 * LoadInitialData, and its configuration middleware (with the segments use case as the Hilt component builds it)
 * turns the configured home layout into the segments to show and one load per segment. Repositories, the remote
 * flags (all off) and the configuration are faked. A delivery week's row is bound by its adapter delegate on a
 * plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedTest {

    /**
     * Applied around every test. The settled-scroll test also installs a TestScheduler as the
     * computation scheduler after the rule has run, so that test controls the timing itself.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * Read by the repository fake on every getAllSubscriptions call. load() replaces it before
     * each middleware run.
     */
    private var subscriptions: List<Subscription> = emptyList()
    /**
     * The check fails the test if the middleware calls any repository method other than
     * getAllSubscriptions. This one instance serves every load() in a test, which is how a
     * repeated subscription can come back as Ignored.
     */
    private val subscriptionMiddleware = LoadHomeSubscriptionMiddleware(
        fake<CustomerSubscriptionRepository> { name, _ ->
            check(name == "getAllSubscriptions"); Observable.just(subscriptions)
        },
    )

    /**
     * Builds a subscription JSON with only an id, a cancellation timestamp and a product family.
     * The seasonal flag adds a single "SEASONAL" tag, and the assertions show that such a
     * subscription is never chosen as the main one.
     */
    private fun sub(id: String, cancelledAt: String = "", seasonal: Boolean = false) = json<Subscription>(
        """{"id":"$id","canceledAt":"$cancelledAt",
           "productType":{"family":{"handle":"f","tags":[${if (seasonal) "\"SEASONAL\"" else ""}]}}}""",
    )

    /**
     * Sends one LoadInitialData intent against the empty state and returns the first intent
     * emitted. blockingFirst throws if the middleware completes without emitting anything.
     */
    private fun load(vararg subs: Subscription): HomeIntents {
        subscriptions = subs.toList()
        return subscriptionMiddleware(Observable.just(HomeIntents.LoadInitialData), Observable.just(HomeState.Empty)).blockingFirst()
    }

    /**
     * The layout is spliced into the configuration JSON under "home". Gson parses that entry with
     * HomeConfigurationDeserializer because the deserializer is registered for
     * HomeConfigurationRaw. A getCountry call gets a German country, which is where the de-DE
     * locale in ShowSegments comes from. Every other configuration call parses the JSON again.
     */
    private fun configurationMiddleware(homeLayout: String): LoadHomeConfigurationMiddleware {
        val gson = GsonBuilder().registerTypeAdapter(HomeConfigurationRaw::class.java, HomeConfigurationDeserializer()).create()
        val configuration = fake<ConfigurationRepository> { name, _ ->
            if (name == "getCountry") Country("de", "de", "de-DE")
            else gson.fromJson("""{"features":{},"home":$homeLayout}""", Configurations::class.java)
        }
        // One toggle and one provider that reports every flag as off are shared by all the use
        // cases below. With them, the tests expect the reactivation banner to stay disabled.
        val toggle = disabledToggle()
        val flagsOff = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
        val dates = DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })
        // Answers every delivery-date call with an empty list. It is shared by the delivery-date
        // use case and the home delivery dates use case.
        val deliveryDates = fake<DeliveryDateRepository> { _, _ -> Observable.just(emptyList<Any>()) }
        val getDeliveryDate = GetDeliveryDateUseCase(deliveryDates)
        val weekCount = GetMaxWeekCountOfDeliveriesUseCase(configuration)
        // Built once because both the skipped-design check and the post-cutoff paused status
        // depend on it.
        val eligibleForUnpause = IsEligibleForUltimateUnpauseUseCase(
            dates,
            GetDeliveryOptionsForUltimateUnpauseUseCase(
                GetSubscriptionUseCase(fake<SubscriptionRepository>()),
                GetDeliveryOptionsForRescheduleUseCase(
                    GetDeliveryDateOptionsInfoListByWeekUseCase(GetDeliveryDateOptionsInfoListUseCase(fake<DeliveryDatesOptionsRepository>(), weekCount)),
                    DeliveryOneOffOptionsMapper(DisabledOneOffDeliveryDaysDecorator(), EnabledOneOffDeliveryDaysMapper(dates)),
                    configuration,
                ),
            ),
            IsSuitableForUltimateUnpauseUseCase(dates, getDeliveryDate),
            IsUltimateUnpauseEnabledUseCase(configuration, toggle),
            UltimateUnpauseOptionsValidator(dates),
        )
        // Shared by the pre-cutoff and post-cutoff status use cases, so both make the
        // skipped-design decision the same way.
        val skippedDesign = IsSkippedStateNewDesignEnabledUseCase(IsWeekPausedActionableOrUltimateUnpauseUseCase(dates, getDeliveryDate, eligibleForUnpause), toggle)
        val deliveryStatus = GetDeliveryStatusUseCase(
            dates,
            GetPreCutOffDeliveryStatusUseCase(skippedDesign),
            GetPostCutOffDeliveryStatusUseCase(
                HasDeliveryTrackingUseCase(toggle, configuration),
                GetEarlyOrDelayedResultUseCase(GetDelayedResultUseCase(IsTisDelayedEnabledUseCase(configuration, toggle)), GetEarlyResultUseCase()),
                GetDeliveryTrackingTimeUseCase(flagsOff, GetTimeWindowDeliveryTrackingTimeUseCase(IsTimeWindowsInMyDeliveriesEnabledUseCase(flagsOff, toggle))),
                GetPostCutOffDeliveryPausedStatusUseCase(eligibleForUnpause, skippedDesign),
            ),
        )
        // One instance serves both the week-index use case and the first-delivery eligibility use
        // case.
        val homeDeliveryDates = GetHomeDeliveryDatesUseCase(deliveryDates, weekCount)
        return LoadHomeConfigurationMiddleware(
            configuration,
            GetHomeConfigurationSegmentsUseCase(
                AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase(
                    homeDeliveryDates,
                    ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase(
                        flagsOff,
                        GetHomeFirstDeliveryNonActionableEligibilityUseCase(configuration, dates, deliveryStatus, homeDeliveryDates, HomeDomainSegmentMapper()),
                    ),
                ),
                AddTopBannerPlaceHolderUseCase(),
                GetHomeConfigurationUseCase(configuration),
                GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase(weekCount),
                IsPlanMenuSeparationEnabledUseCase(flagsOff),
                HomeDomainSegmentMapper(),
            ),
            IsReactivationBannerEnabledUseCase(configuration, toggle),
        )
    }

    @Test
    fun `the feed opens on the main subscription and loads each segment its home layout lists`() {
        // The seasonal subscription and the cancelled one come first, yet the middleware picks
        // "main-1" and reports it as active with an empty cancellation.
        val configure = load(sub("seasonal-1", seasonal = true), sub("old", cancelledAt = "2024-01-01"), sub("main-1"))
        assertEquals(HomeIntents.Internal.LoadConfiguration("main-1", isActive = true, subscriptionCancelledAt = ""), configure)

        // The order names "topBanner", but the segments array has no entry for it. The expected
        // result still places a banner second, with an empty header and one empty banner, where
        // the order puts it.
        val layout = """{"order":["greeting","topBanner","deliveries"],"segments":[
            {"id":"greeting","type":"greetingType","headline":"Hello","message":"Welcome back"},
            {"id":"deliveries","type":"deliveriesType","weeks":[0,1,2]}]}"""
        val shown = HomeState.Empty.copy(subscriptionId = "main-1", isSubscriptionActive = true)
        // toList waits for the middleware's stream to complete. This works because both inputs are
        // single-item just() sources.
        val intents = configurationMiddleware(layout)(Observable.just(configure), Observable.just(shown)).toList().blockingGet()

        val banner = Segment.Banner(HeaderRaw.EMPTY, listOf(HomeBannerRaw.EMPTY))
        val segments = listOf(Segment.Greeting("Hello", "Welcome back"), banner, Segment.Deliveries(HeaderRaw.EMPTY, listOf(0, 1, 2)))
        // The expected sequence is ShowSegments first, then one load intent per segment in segment
        // order, and StopTracing last. Any change to that order fails the assertion.
        assertEquals(
            listOf(
                ShowSegments(segments, isActive = true, subscriptionCancelledAt = "", isReactivationBannerEnabled = false, locale = Locale("de", "DE")),
                LoadGreetings,
                LoadBanners(banner, isSubscriptionActive = true),
                LoadDeliveriesWeeks(listOf(0, 1, 2), isSubscriptionActive = true),
                HomeIntents.Tracer.StopTracing,
            ),
            intents,
        )
    }

    @Test
    fun `a top banner ordered after segments the layout does not hold is shown last`() {
        // The layout has no "greeting" segment, so greeting is left out. The top banner that
        // follows it in the order is still added and ends up after deliveries.
        val layout = """{"order":["greeting","deliveries","topBanner"],"segments":[
            {"id":"deliveries","type":"deliveriesType","weeks":[0,1,2]}]}"""
        val configure = HomeIntents.Internal.LoadConfiguration("main-1", isActive = true, subscriptionCancelledAt = "")
        val shown = HomeState.Empty.copy(subscriptionId = "main-1", isSubscriptionActive = true)
        // Only the first intent, ShowSegments, is checked here.
        val intents = configurationMiddleware(layout)(Observable.just(configure), Observable.just(shown)).toList().blockingGet()

        val segments = listOf(Segment.Deliveries(HeaderRaw.EMPTY, listOf(0, 1, 2)), Segment.Banner(HeaderRaw.EMPTY, listOf(HomeBannerRaw.EMPTY)))
        assertEquals(
            ShowSegments(segments, isActive = true, subscriptionCancelledAt = "", isReactivationBannerEnabled = false, locale = Locale("de", "DE")),
            intents.first(),
        )
    }

    @Test
    fun `the feed reloads only when the subscription changes, and a missing main subscription is an error`() {
        // These four loads share the middleware's memory, so their order matters. A repeat of the
        // same subscription gives Ignored. A cancellation on that same id gives a new load that is
        // inactive and carries the cancellation. A list holding only a seasonal subscription gives
        // NoSubscriptionError.
        assertEquals(HomeIntents.Internal.LoadConfiguration("main-1", true, ""), load(sub("main-1")))
        assertEquals(HomeIntents.Ignored, load(sub("main-1")))
        assertEquals(
            HomeIntents.Internal.LoadConfiguration("main-1", isActive = false, subscriptionCancelledAt = "2024-05-01"),
            load(sub("main-1", cancelledAt = "2024-05-01")),
        )
        assertEquals(HomeIntents.NoSubscriptionError, load(sub("seasonal-1", seasonal = true)))
    }

    @Test
    fun `a delivery week's row shows once its delivery status is known`() {
        val strings = StringProvider
        val dates = DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })
        val formatter = DeliveryFormatter(dates)
        val urls = UrlPresentationCreator()
        val icons = HomeCalendarIconMapper(HomeCalendarIconBadgeMapper(), dates)
        val earlyOrDelayed = EarlyOrDelayedDeliveryMessageProvider(strings, dates, formatter)
        val timeWindow = DeliveryTimeWindowMessageProvider(formatter)
        // The segments reducer only turns ShowSegments into rows in this test. Delivery statuses
        // are handled by a separate reducer.
        val segments = HomeSegmentsReducer(
            HomeBannerMapper(strings, ColorProviderImpl(ContextWrapper(null)), urls, CookbookCtaUiModelMapper(strings, urls)), strings, urls,
        )
        // Builds the full tree of message providers for the calendar row. timeWindow is shared by
        // the on-the-way and packing providers.
        val statuses = HomeDeliveryStatusReducer(
            HomeCalendarRowUiMapper(
                formatter, icons, DelayedDeliveryMessageProvider(strings, earlyOrDelayed), earlyOrDelayed,
                OnTheWayDeliveryMessageProvider(
                    strings,
                    OnTheWayDefaultDeliveryMessageProvider(dates, OnTheWayTodayDefaultDeliveryMessageProvider(strings),
                        OnTheWayTomorrowDefaultDeliveryMessageProvider(strings), OnTheWaySomedayDefaultDeliveryMessageProvider(strings, formatter)),
                    OnTheWayEtaDeliveryMessageProvider(dates, OnTheWayTodayEtaDeliveryMessageProvider(strings, formatter),
                        OnTheWayTomorrowEtaDeliveryMessageProvider(strings, formatter), OnTheWaySomedayEtaDeliveryMessageProvider(strings, formatter)),
                    timeWindow,
                ),
                PackingDeliveryMessageProvider(strings, formatter, PackingDefaultDeliveryMessageProvider(strings),
                    PackingEtaDeliveryMessageProvider(strings, formatter), timeWindow),
                HomeCalendarRowPausedDeliveryUiModelMapper(HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper(icons, formatter, strings),
                    HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper(icons, strings)),
                strings,
                HomeCalendarRowUltimateUnpauseUiModelMapper(icons, HomeCalendarRowUltimateUnpauseRemainingTimeMapper(strings, dates), strings),
            ),
            Tracer(fake()),
        )
        // Each reducer is called as a function of the current state and an intent and returns the
        // new state. Two week indexes produce two delivery rows.
        val rows = segments(
            HomeState.Empty.copy(subscriptionId = "main-1", isSubscriptionActive = true),
            ShowSegments(listOf(Segment.Deliveries(HeaderRaw.EMPTY, listOf(0, 1))), true, "", false, Locale.GERMANY),
        )
        // Both delivery rows start hidden, because no delivery status has reached them yet.
        assertTrue(rows.items.filterIsInstance<HomeDeliveryUiModel>().none { it.isVisible })

        val upcoming = DeliveryStatus.Upcoming("2026-12-18T23:59:00+0000", "2026-12-23T12:00:00+0000")
        // The index 1 in ShowDeliveryStatus targets the second delivery row. Only that row should
        // become visible and receive the week id and the status.
        val shown = statuses(rows, ShowDeliveryStatus(1, HomeDeliveryModel("2026-W52", "main-1", upcoming, Locale.GERMANY, false, false)))

        // Destructuring needs at least two delivery rows, and it takes them in list order.
        val (thisWeek, nextWeek) = shown.items.filterIsInstance<HomeDeliveryUiModel>()
        assertFalse(thisWeek.isVisible)
        assertTrue(nextWeek.isVisible)
        assertEquals("2026-W52", nextWeek.weekId)
        assertEquals(upcoming, nextWeek.deliveryStatus)
    }

    /**
     * Filled by the delegate's callbacks. Each test gets a new class instance, so each test starts
     * with both lists empty.
     */
    private val openedWeeks = mutableListOf<String>()
    private val settledScrolls = mutableListOf<DeliveryStatus>()
    /**
     * Built lazily on first use. Only the second callback, which records the opened week's id, and
     * the eighth, which records the status of a settled scroll, do anything; all the other
     * callbacks ignore their input.
     */
    private val weekRows by lazy {
        HomeDeliveriesDelegate(
            fake(), { week, _ -> openedWeeks += week.weekId }, {}, {}, {}, { _, _, _, _, _ -> }, { _, _ -> },
            { status, _ -> settledScrolls += status }, { _, _ -> }, {},
            { _, _, _ -> }, {}, {}, {}, { _, _ -> }, {}, {},
        )
    }

    /**
     * Starts a new activity on every call and creates the holder inside a FrameLayout parent. The
     * cast fails if the delegate returns a different holder type.
     */
    private fun weekRow(): HomeDeliveriesDelegate.HomeDeliveriesViewHolder {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return weekRows.onCreateViewHolder(FrameLayout(activity)) as HomeDeliveriesDelegate.HomeDeliveriesViewHolder
    }

    /**
     * The base week is already visible, so the tests only change the fields under test.
     */
    private val week = HomeDeliveryUiModel.empty.copy(weekId = "2026-W52", subscriptionId = "main-1", isVisible = true)

    @Test
    fun `a week without a wallet pill, bound to a row that showed one, hides the pill`() {
        val row = weekRow()
        // The pill shows when the bound week carries one.
        weekRows.onBindViewHolder(week.copy(walletPill = WalletPillUiModel("5 € in your wallet")), row)
        assertTrue(row.customerWalletPill.isVisible)

        // The same holder is rebound to a different week that has no pill. Binding must hide the
        // pill explicitly, or the one from the first week would stay visible.
        weekRows.onBindViewHolder(week.copy(weekId = "2026-W53"), row)
        assertFalse(row.customerWalletPill.isVisible)
    }

    @Test
    fun `a failed week's row, bound where another week was, does not open that week`() {
        val row = weekRow()
        weekRows.onBindViewHolder(week.copy(deliveryStatus = DeliveryStatus.Upcoming("2026-12-18T23:59:00+0000", "2026-12-23T12:00:00+0000")), row)
        // The Failed week reuses the holder that was first bound to an Upcoming week. After the
        // click, the recorded list must be empty: the row may open neither the failed week nor the
        // week bound before it.
        weekRows.onBindViewHolder(week.copy(weekId = "2026-W51", deliveryStatus = DeliveryStatus.Failed("2026-12-16T12:00:00+0000", false)), row)
        row.calendarRow.performClick()
        assertEquals(emptyList<String>(), openedWeeks)
    }

    @Test
    fun `a row bound to a second week reports a settled recipe scroll once, with that week's status`() {
        // The computation scheduler is replaced before the row is created, so any delay the row
        // schedules runs on this virtual clock and only moves forward through advanceTimeBy.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val row = weekRow()
        val recipes = List(6) { HomeRecipeUiModel.ShowMore("2026-W52", "main-1", "More $it", true, HomeDeliveryUiModel.DeliveryType.ACTIVE) }
        val first = DeliveryStatus.Upcoming("2026-12-18T23:59:00+0000", "2026-12-23T12:00:00+0000")
        val second = DeliveryStatus.Upcoming("2026-12-25T23:59:00+0000", "2026-12-30T12:00:00+0000")
        // The same holder is bound twice with different statuses. Only the second binding's status
        // may be reported.
        weekRows.onBindViewHolder(week.copy(recipes = recipes, deliveryStatus = first), row)
        weekRows.onBindViewHolder(week.copy(weekId = "2026-W53", recipes = recipes, deliveryStatus = second), row)

        val list = row.recipesRecyclerView
        // The holder is never attached to a laid-out window, so the recipe list is measured and
        // laid out by hand at 320 by 200. Otherwise it would have no size for the touches to land
        // on.
        list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 200)
        // A drag from x 300 to x 100 at a fixed y of 100, the middle of the list's height. It ends
        // with a cancel instead of an up event.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_CANCEL to 100f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        }
        // Advances the virtual clock by 600 ms. Exactly one report is expected, carrying the
        // second week's status, so a report from the first binding or a duplicate fails the test.
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(second), settledScrolls)
    }

    @Test
    fun `a market deals banner status with no banner for the week hides the market deal`() {
        // The status asks for a banner but holds an empty list of them. The mapper is expected to
        // return Hide for the week rather than an empty banner.
        val deals = HomeMarketDeals.Empty.copy(status = AddonsHomeMarketDealsStatus.Show.Banner(emptyList()))
        val model = HomeAddonMarketDealMapper(fake(), fake(), HomeAddonBannerBackgroundColorMapper()).apply(deals, "2026-W52")
        assertEquals(HomeAddonsMarketDealModel.Hide, model)
    }
}
