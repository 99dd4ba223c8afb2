package com.zendemex.features.loyaltychallenge.ui.onboarding.middleware

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand.Analytics
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoyaltyChallengeOnboardingLoadTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Sends onboarding analytics and starts or stops the load performance trace.
 */
class LoyaltyChallengeOnboardingAnalyticsMiddleware(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer,
) : SimpleMiddleware<Analytics, LoyaltyChallengeOnboardingEvent.Internal> {

    /**
     * Side-effect only: the switch to empty means no event ever reaches the store. Errors from the
     * tracking-info use case are not caught here and propagate downstream.
     */
    override fun execute(command: Analytics): Observable<LoyaltyChallengeOnboardingEvent.Internal> =
        getTrackingInfoUseCase
            .get(Unit)
            .toObservable()
            .doOnNext {
                // Tracking info is fetched even for load-trace commands that don't use it. So if
                // the use case fails or emits nothing, the trace never starts or stops.
                when (command) {
                    is Analytics.LogCtaButtonClick -> trackingHelper.sendOnboardingCTAClickEvent(
                        trackingInfo = it
                    )

                    is Analytics.LogOnboardingScreenOpened -> trackingHelper.sendOnboardingDrawerOpenedEvent(
                        trackingInfo = it
                    )

                    is Analytics.LogLoadStart -> tracer.startTraceFlow(LoyaltyChallengeOnboardingLoadTraceFlow)
                    is Analytics.LogLoadEnd -> tracer.stopTraceFlow(LoyaltyChallengeOnboardingLoadTraceFlow::class)
                }
            }
            .switchMap { Observable.empty() }
}
