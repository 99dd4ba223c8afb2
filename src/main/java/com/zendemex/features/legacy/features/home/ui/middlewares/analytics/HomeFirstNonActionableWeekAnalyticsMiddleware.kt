/*
 * Sends analytics events about the first non-actionable delivery week on the home screen, and only
 * when such a week exists for the current subscription. getFilterType names the intent class this
 * middleware takes. processIntent looks up eligibility for state.subscriptionId. For an Eligible
 * result, trackEvent picks the event by intent subtype and passes the eligible week's id along.
 * Every emission becomes HomeIntents.Ignored, so no state changes here.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.features.legacy.features.home.domain.HomeFirstNonActionableWeekTrackingHelper
import com.zendemex.features.legacy.features.home.domain.HomeFirstNonActionableWeekTrackingHelper.EventSource
import com.zendemex.features.legacy.features.home.domain.models.HomeFirstDeliveryNonActionableEligibility
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeFirstDeliveryNonActionableEligibilityUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.FirstNonActionableWeek.TrackIfExists
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.FirstNonActionableWeek.TrackOpenRecipe
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.FirstNonActionableWeek.TrackOpenWeek
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class HomeFirstNonActionableWeekAnalyticsMiddleware(
    private val getEligibilityUseCase: GetHomeFirstDeliveryNonActionableEligibilityUseCase,
    private val trackingHelper: HomeFirstNonActionableWeekTrackingHelper,
) : BaseMviMiddleware<HomeIntents.Analytics.FirstNonActionableWeek, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Analytics.FirstNonActionableWeek> {
        return HomeIntents.Analytics.FirstNonActionableWeek::class.java
    }

    override fun processIntent(
        intent: HomeIntents.Analytics.FirstNonActionableWeek,
        state: HomeState,
    ): Observable<HomeIntents> {
        // One tracking call is made per eligibility emission, so a stream that emits several
        // Eligible values sends the event several times.
        return getEligibilityUseCase.observe(state.subscriptionId)
            .map { eligibility ->
                if (eligibility is HomeFirstDeliveryNonActionableEligibility.Eligible) {
                    trackEvent(intent, eligibility.deliveryDateId)
                }
                // Ignored is returned for eligible and ineligible results alike, so each emission
                // yields exactly one intent.
                HomeIntents.Ignored
            }
    }

    private fun trackEvent(
        intent: HomeIntents.Analytics.FirstNonActionableWeek,
        firstNonActionableWeekId: String,
    ) {
        when (intent) {
            is TrackIfExists -> {
                // isShownToUser is true only when the eligible week is among the ids on screen.
                // For example, on-screen ["a","b"] with eligible "b" gives true, and eligible "c"
                // gives false.
                trackingHelper.sendEligibleWeekExistsEvent(
                    firstNonActionableWeekId = firstNonActionableWeekId,
                    isShownToUser = intent.deliveryDateIdsOnScreen.contains(
                        firstNonActionableWeekId
                    )
                )
            }

            is TrackOpenWeek -> {
                // deliveryDateId is the week the user opened, which may differ from the eligible
                // week id sent alongside it.
                trackingHelper.sendDeliveryInteractedEvent(
                    deliveryDateId = intent.deliveryDateId,
                    source = EventSource.UPCOMING_WEEK,
                    firstNonActionableWeekId = firstNonActionableWeekId,
                )
            }

            is TrackOpenRecipe -> {
                // This is the same event as an opened week; only the source, RECIPE, differs.
                trackingHelper.sendDeliveryInteractedEvent(
                    deliveryDateId = intent.deliveryDateId,
                    source = EventSource.RECIPE,
                    firstNonActionableWeekId = firstNonActionableWeekId,
                )
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error {
        return HomeIntents.Error(throwable)
    }
}
