/*
 * Turns each Analytics intent from the landing page into tracking side effects and emits Ignored
 * once they have run. Each side effect is wrapped in fromCallable, so it runs on subscription, not
 * when the Observable is built. Every event is tagged with the ONBOARDING_INITIAL_PAGE source.
 * CheckAdjustInternalTracking is the one case that does not call trackingHelper: it may schedule a
 * background worker. A thrown error becomes Error(throwable).
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.features.onboarding.domain.OnboardingTrackingHelper
import com.zendemex.features.onboarding.domain.model.OnboardingTrackingSource
import com.zendemex.features.onboarding.domain.model.OnboardingTrackingSource.ONBOARDING_INITIAL_PAGE
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.Analytics
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.Error
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.Ignored
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.features.onboarding.tracking.AdjustInternalTrackingWorker
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.system.services.WorkScheduler
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.fromCallable

@Suppress("ReturnCount")
internal class LandingPageAnalyticsMiddleware(
    private val trackingHelper: OnboardingTrackingHelper,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper,
    private val workScheduler: WorkScheduler
) : BaseMviMiddleware<Analytics, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType() = Analytics::class.java

    override fun processIntent(
        intent: Analytics,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> = when (intent) {
        Analytics.LogCountrySelectorClick -> trackCountrySelectorClickEvent()
        Analytics.LogLoginClick -> trackLoginClickEvent()
        Analytics.LogOpenScreen -> trackOpenScreenEvent()
        Analytics.LogTellMeMoreClick -> trackTellMeMoreClickEvent()
        Analytics.LogSelectPlanClick -> trackSelectPlanClickEvent()
        is Analytics.LogOnboardDiscountSelectionResult -> trackOnboardingDiscountSelectionResultEvent(intent)
        Analytics.CheckAdjustInternalTracking -> checkAdjustInternalTrack()
    }

    /**
     * Checks if the Adjust internal tracking App exists on the device, if it does, we schedule a worker to track the event.
     */
    private fun checkAdjustInternalTrack(): Observable<OnboardingLandingPageIntents> = fromCallable {
        // The installed check also runs inside fromCallable, so it reflects the device at
        // subscription time. When the app is absent, nothing is scheduled and Ignored is still
        // emitted.
        if (adjustInternalTrackingHelper.isAppInstalled()) {
            workScheduler.schedule(AdjustInternalTrackingWorker.defaultRequest())
        }
        Ignored
    }

    private fun trackOnboardingDiscountSelectionResultEvent(intent: Analytics.LogOnboardDiscountSelectionResult): Observable<OnboardingLandingPageIntents> =
        fromCallable {
            // The accepted or declined flag from the intent is passed through unchanged, with the
            // source fixed to the initial page.
            trackingHelper.sendOnDiscountSelectionEvent(
                discountAccepted = intent.discountAccepted,
                source = OnboardingTrackingSource.ONBOARDING_INITIAL_PAGE
            )
            Ignored
        }

    private fun trackSelectPlanClickEvent(): Observable<OnboardingLandingPageIntents> = fromCallable {
        // The landing page is reported here with the page number "page_0"; trackOpenScreenEvent
        // reports the same page as "0".
        trackingHelper.sendOnSelectPlanClickEvent(
            pageNumber = "page_0",
            source = OnboardingTrackingSource.ONBOARDING_INITIAL_PAGE
        )
        Ignored
    }

    private fun trackTellMeMoreClickEvent(): Observable<OnboardingLandingPageIntents> = fromCallable {
        // One click sends two events in this order: the tell-me-more click, then the Adjust
        // onboarding-start event.
        trackingHelper.sendOnTellMeMoreClickEvent(ONBOARDING_INITIAL_PAGE)
        trackingHelper.sendAdjustOnboardingStartEvent(ONBOARDING_INITIAL_PAGE)
        Ignored
    }

    private fun trackOpenScreenEvent(): Observable<OnboardingLandingPageIntents> = fromCallable {
        // Opening the screen sends the screen-displayed event for page "0", followed by the
        // open-screen event.
        trackingHelper.sendOnScreenDisplayedEvent("0", ONBOARDING_INITIAL_PAGE)
        trackingHelper.sendOpenScreenEvent(ONBOARDING_INITIAL_PAGE)
        Ignored
    }

    private fun trackLoginClickEvent(): Observable<OnboardingLandingPageIntents> = fromCallable {
        trackingHelper.sendOnLoginClickEvent(ONBOARDING_INITIAL_PAGE)
        Ignored
    }

    private fun trackCountrySelectorClickEvent(): Observable<OnboardingLandingPageIntents> = fromCallable {
        trackingHelper.sendOnCountrySelectorClickEvent(ONBOARDING_INITIAL_PAGE)
        Ignored
    }

    /**
     * An exception thrown by any helper or scheduler call above becomes an Error intent carrying
     * that throwable.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents = Error(throwable)
}
