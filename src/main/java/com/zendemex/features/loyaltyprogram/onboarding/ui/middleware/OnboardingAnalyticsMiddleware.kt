/*
 * Logs one analytics event for each onboarding Analytics command and never produces a store event.
 * execute loads the tracking info through GetEnrollmentOnboardingTrackingInfoUseCase, builds the
 * event matching the command around that info, and hands it to FirebaseTrackingEventProcessor.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.middleware

import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentOnboardingTrackingInfoUseCase
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingFirstPageClickCloseEvent
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingFirstPageClickCtaEvent
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingFirstPageDisplayEvent
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingSecondPageClickCloseEvent
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingSecondPageClickCtaEvent
import com.zendemex.features.loyaltyprogram.onboarding.analytics.JourneyOnboardingSecondPageDisplayEvent
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand.Analytics
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.tracking.events.processor.FirebaseTrackingEventProcessor
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Sends the onboarding analytics events; emits no event back to the store.
 */
internal class OnboardingAnalyticsMiddleware(
    private val trackingEventProcessor: FirebaseTrackingEventProcessor,
    private val getEnrollmentOnboardingTrackingInfoUseCase: GetEnrollmentOnboardingTrackingInfoUseCase
) : SimpleMiddleware<Analytics, OnboardingEvent.Internal> {

    /**
     * switchMap replaces each value with Observable.empty, so the result only completes or errors.
     * If the use case fails, that error reaches the subscriber and nothing is tracked.
     */
    override fun execute(command: Analytics): Observable<OnboardingEvent.Internal> =
        getEnrollmentOnboardingTrackingInfoUseCase
            .get(Unit)
            .toObservable()
            .doOnNext { info ->
                // Page index 0 is the first page; any other index is the second, as in the reducer.
                val event = when (command) {
                    // The when is used as a value with no else branch, so it compiles only while
                    // it covers every Analytics case, and a new command must get its own mapping
                    // here.
                    Analytics.LogFirstPageDisplayed -> JourneyOnboardingFirstPageDisplayEvent(info)
                    Analytics.LogSecondPageDisplayed -> JourneyOnboardingSecondPageDisplayEvent(info)
                    Analytics.LogFirstPageCtaClicked -> JourneyOnboardingFirstPageClickCtaEvent(info)
                    Analytics.LogSecondPageCtaClicked -> JourneyOnboardingSecondPageClickCtaEvent(info)
                    is Analytics.LogCloseButtonClicked -> if (command.pageIndex == 0) {
                        // Example: LogCloseButtonClicked with pageIndex 0 lands here; pageIndex 1
                        // or -1 both take the else branch.
                        JourneyOnboardingFirstPageClickCloseEvent(info)
                    } else {
                        JourneyOnboardingSecondPageClickCloseEvent(info)
                    }
                }
                // Runs inside doOnNext, once per value the use case emits, before switchMap
                // discards that value.
                trackingEventProcessor.track(event)
            }
            .switchMap { Observable.empty<OnboardingEvent.Internal>() }
}
