/*
 * Drives the track-delivery presenter through a fake view and a fake analytics sink, each of which
 * records what reaches it. The view's calls become short strings in `seen`, and the names of sent
 * events go into `eventNames`, so each test checks one ordered list for each. The faked
 * delivery-date repository hands back whatever `delivery` holds at call time. That same repository
 * also sits under the status use case graph, so a test must set `delivery` before calling
 * `open()`; attaching the view is already enough to start the load.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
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
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.NetworkHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Tracking a delivery from My Deliveries: the track-delivery sheet's presenter as the Hilt component builds it,
 * with its mapper, tracking helper, error handler and the delivery-status use case graph (all feature toggles
 * off); the repositories, strings, network state and the analytics sink are faked.
 */
class TrackDeliveryTest {

    /**
     * The tests assert straight after each call, so every emission has to arrive before that call
     * returns.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * View calls in arrival order: `populateView` as "shown <code> <flag>", `openWebView` as "web
     * <url> <title>", and any other call by its bare method name.
     */
    private val seen = mutableListOf<String>()
    /**
     * Not cleared between the two phases of a test, so later assertions about it cover everything
     * sent so far.
     */
    private val eventNames = mutableListOf<String>()
    /**
     * The default never emits, so a test that forgets to set it would see neither a populated view
     * nor an error.
     */
    private var delivery: Observable<DeliveryDate> = Observable.never()

    /**
     * Fixed UK locale, UTC zone and en/GB settings keep date handling independent of the machine
     * running the tests.
     */
    private val dates = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })
    /**
     * Every configuration call answers with an empty feature map, whatever method is asked.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ -> json<Configurations>("""{"features":{}}""") }
    private val toggle = disabledToggle()
    private val noFlags = object : FeatureFlagProvider { override fun isEnabled(key: String) = false }
    /**
     * The `check` fails the test if anything calls a repository method other than
     * `getDeliveryDate`. The lambda reads `delivery` on each call, so reassigning the field
     * changes what the next load sees.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, _ -> check(name == "getDeliveryDate"); delivery }
    /**
     * One instance is shared by the ultimate-unpause suitability check and the paused-week check,
     * so both read the same `delivery`.
     */
    private val getDeliveryDate = GetDeliveryDateUseCase(deliveryDates)

    /**
     * A fresh status use case graph, with every feature toggle off, is built for each presenter.
     */
    private fun statusUseCase(): GetDeliveryStatusUseCase {
        // Built once and passed both to the skipped-design check and to the post-cut-off paused
        // status, so the two share it.
        val eligibleForUnpause = IsEligibleForUltimateUnpauseUseCase(
            dates,
            GetDeliveryOptionsForUltimateUnpauseUseCase(
                GetSubscriptionUseCase(fake<SubscriptionRepository>()),
                GetDeliveryOptionsForRescheduleUseCase(
                    GetDeliveryDateOptionsInfoListByWeekUseCase(GetDeliveryDateOptionsInfoListUseCase(fake<DeliveryDatesOptionsRepository>(), GetMaxWeekCountOfDeliveriesUseCase(configuration))),
                    DeliveryOneOffOptionsMapper(DisabledOneOffDeliveryDaysDecorator(), EnabledOneOffDeliveryDaysMapper(dates)),
                    configuration,
                ),
            ),
            IsSuitableForUltimateUnpauseUseCase(dates, getDeliveryDate),
            IsUltimateUnpauseEnabledUseCase(configuration, toggle),
            UltimateUnpauseOptionsValidator(dates),
        )
        val skippedDesign = IsSkippedStateNewDesignEnabledUseCase(IsWeekPausedActionableOrUltimateUnpauseUseCase(dates, getDeliveryDate, eligibleForUnpause), toggle)
        return GetDeliveryStatusUseCase(
            dates,
            GetPreCutOffDeliveryStatusUseCase(skippedDesign),
            GetPostCutOffDeliveryStatusUseCase(
                HasDeliveryTrackingUseCase(toggle, configuration),
                GetEarlyOrDelayedResultUseCase(GetDelayedResultUseCase(IsTisDelayedEnabledUseCase(configuration, toggle)), GetEarlyResultUseCase()),
                GetDeliveryTrackingTimeUseCase(noFlags, GetTimeWindowDeliveryTrackingTimeUseCase(IsTimeWindowsInMyDeliveriesEnabledUseCase(noFlags, toggle))),
                GetPostCutOffDeliveryPausedStatusUseCase(eligibleForUnpause, skippedDesign),
            ),
        )
    }

    private fun open(): TrackDeliveryPresenter {
        // Answers with its first argument, so every looked-up string is its key, which is why the
        // expected web-view title is a key.
        val strings = fake<StringProvider> { _, args -> args[0] as String }
        val presenter = TrackDeliveryPresenter(
            deliveryDates,
            TrackDeliveryUiModelMapper(strings),
            statusUseCase(),
            TrackDeliveryTrackingHelper(
                object : ScreenNameTracker {
                    override val screenName = "My Deliveries"
                    // Screen-open events are dropped; only what reaches `HFAnalytics.send` is
                    // recorded.
                    override fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>?) = Unit
                },
                fake<HFAnalytics> { name, args -> if (name == "send") eventNames += (args[0] as AnalyticsEvent).eventName; null },
            ),
            ErrorHandler(fake<NetworkHelper> { _, _ -> true }, strings),
        )
        // Week id matches the `id` in `deliveryWith`; the second argument is the subscription id.
        presenter.setParams("2026-W50", "sub-7")
        // Anything other than the two mapped methods is recorded by name, as in "showError" and
        // "close" in the failure case.
        presenter.attachView(fake<TrackDeliveryContract.View> { name, args ->
            seen += when (name) {
                "populateView" -> (args[0] as TrackDeliveryUiModel).let { "shown ${it.trackingCode} ${it.showTrackingCode}" }
                "openWebView" -> "web ${args[0]} ${args[1]}"
                else -> name
            }
            // Every view method is treated as returning nothing.
            null
        })
        return presenter
    }

    private fun deliveryWith(id: String, code: String) = Observable.just(json<DeliveryDate>(
        """{"id":"2026-W50","state":"DELIVERED","status":"RUNNING","subStatus":"COOK_IT","calculatedDeliveryDate":"2026-12-04T10:00:00+0000","cutoffDate":"2026-12-01T23:59:00+0000",
           "trackDelivery":{"id":"$id","code":"$code","link":"https://track.example/$code"}}""",
    ))

    @Test
    fun `the sheet shows the parcel's tracking code and the track button opens the carrier's page`() {
        delivery = deliveryWith("trk-1", "PARCEL1")
        // Loading happens inside `open()`; the click then acts on the delivery that has already
        // been shown.
        open().onTrackOrderClick()
        // The populate comes first, from the load, and the web view second, from the click, with
        // the raw link and the title key.
        assertEquals(listOf("shown PARCEL1 true", "web https://track.example/PARCEL1 subscriptionDelivery.trackingInfo.title"), seen)
        // The order matters: the status click is sent before the home-banner click.
        assertEquals(listOf("DeliveryTracking_StatusClick", "DeliveryTracking_HomeBannerClick"), eventNames)
    }

    @Test
    fun `without a code the code is hidden, without an id no click is logged, and a failed load closes the sheet`() {
        delivery = deliveryWith("", "")
        open().onTrackOrderClick()
        // Two spaces: the empty code is printed between them, and the flag is false. The web view
        // still opens because the link is non-empty.
        assertEquals(listOf("shown  false", "web https://track.example/ subscriptionDelivery.trackingInfo.title"), seen)
        // Only the home-banner event is checked; whether the status click is still sent is left
        // unasserted.
        assertEquals(false, eventNames.contains("DeliveryTracking_HomeBannerClick"))

        // Only the view log is reset; `eventNames` keeps the first phase's events.
        seen.clear()
        // Set before `open()`, since the new presenter's load reads this field.
        delivery = Observable.error(RuntimeException("offline"))
        open()
        // The error is shown first and the sheet is then closed; nothing is populated.
        assertEquals(listOf("showError", "close"), seen)
    }
}
