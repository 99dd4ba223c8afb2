/*
 * Turns onboarding analytics commands into side effects. Load-start and load-end commands start
 * and stop a performance trace flow when subscribed. Click and screen-opened commands first fetch
 * enrollment tracking info and then send the matching tracking event. Every branch completes
 * without producing an event for the store.
 */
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
 * Holds no state of its own; each execute call builds a new stream, and the tracking-info use case
 * is called once per click or screen-opened command.
 */
class LoyaltyChallengeOnboardingAnalyticsMiddleware(
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val trackingHelper: LoyaltyChallengeTrackingHelper,
    private val tracer: Tracer,
) : SimpleMiddleware<Analytics, LoyaltyChallengeOnboardingEvent.Internal> {

    /**
     * Side-effect only: the switch to empty means no event ever reaches the store. Errors from the
     * tracking-info use case end the analytics stream quietly.
     */
    override fun execute(command: Analytics): Observable<LoyaltyChallengeOnboardingEvent.Internal> = when (command) {
        is Analytics.LogLoadStart -> Observable.fromAction<LoyaltyChallengeOnboardingEvent.Internal> {
            // Runs the action on subscription and completes without emitting; the explicit type
            // argument lets this stream match the method's declared event type.
            tracer.startTraceFlow(LoyaltyChallengeOnboardingLoadTraceFlow)
        }
        is Analytics.LogLoadEnd -> Observable.fromAction<LoyaltyChallengeOnboardingEvent.Internal> {
            // Stops the flow by its class rather than by an instance. Unlike the tracking branch,
            // an exception thrown by either tracer call is not swallowed by this method.
            tracer.stopTraceFlow(LoyaltyChallengeOnboardingLoadTraceFlow::class)
        }
        else -> getTrackingInfoUseCase
            .get(Unit)
            .toObservable()
            .doOnNext {
                // Load-trace commands are handled above without fetching tracking info.
                when (command) {
                    is Analytics.LogCtaButtonClick -> trackingHelper.sendOnboardingCTAClickEvent(
                        trackingInfo = it
                    )

                    is Analytics.LogOnboardingScreenOpened -> trackingHelper.sendOnboardingDrawerOpenedEvent(
                        trackingInfo = it
                    )

                    is Analytics.LogLoadStart, is Analytics.LogLoadEnd -> Unit
                }
            }
            .switchMap { Observable.empty<LoyaltyChallengeOnboardingEvent.Internal>() }
            .onErrorResumeNext { Observable.empty() }
    }
}
