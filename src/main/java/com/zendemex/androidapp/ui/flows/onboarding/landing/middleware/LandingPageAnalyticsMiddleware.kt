/*
 * Turns each analytics intent of the onboarding landing page into one tracking call, then emits
 * Ignored so the page state is left as it is. The base middleware picks the intents to handle by
 * the class that getFilterType returns. processIntent wraps the tracking call in fromCallable, so
 * no event is sent until the returned Observable is subscribed. getErrorHandler maps a throwable
 * to an Error intent.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.middleware

import com.zendemex.androidapp.ui.flows.onboarding.OnboardingTrackingHelper
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware which handles analytics for onboarding screen and user actions
 */
class LandingPageAnalyticsMiddleware(
    private val trackingHelper: OnboardingTrackingHelper,
) : BaseMiddleware<OnboardingLandingPageIntents.Analytics, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    /**
     * All events share one screen name. The screen-displayed event uses section "0", while every
     * click event uses "page_0".
     */
    companion object {
        private const val SCREEN_NAME = "Onboarding Initial Page"
        private const val SECTION = "page_0"
        private const val SCREEN_DISPLAYED_SECTION = "0"
    }

    override fun getFilterType(): Class<OnboardingLandingPageIntents.Analytics> {
        return OnboardingLandingPageIntents.Analytics::class.java
    }

    override fun processIntent(
        intent: OnboardingLandingPageIntents.Analytics,
        state: OnboardingLandingPageState,
    ): Observable<OnboardingLandingPageIntents> {
        return Observable.fromCallable {
            when (intent) {
                // Each branch picks the helper method for one user action and passes the screen
                // name with the matching section.
                OnboardingLandingPageIntents.Analytics.LogOpenScreen ->
                    trackingHelper.sendOnScreenDisplayedEvent(SCREEN_NAME, SCREEN_DISPLAYED_SECTION)
                OnboardingLandingPageIntents.Analytics.LogCountrySelectorClick ->
                    trackingHelper.sendOnCountrySelectorClickEvent(SCREEN_NAME, SECTION)
                OnboardingLandingPageIntents.Analytics.LogLoginClick ->
                    trackingHelper.sendOnLoginClickEvent(SCREEN_NAME, SECTION)
                OnboardingLandingPageIntents.Analytics.LogTellMeMoreClick ->
                    trackingHelper.sendOnTellMeMoreClickEvent(SCREEN_NAME, SECTION)
                OnboardingLandingPageIntents.Analytics.LogSelectPlanClick ->
                    trackingHelper.sendOnSelectPlanClickEvent(SCREEN_NAME, SECTION)
            }
            // Whatever the tracking call returns is discarded. Ignored is the single item emitted,
            // and only after the call has returned.
            OnboardingLandingPageIntents.Ignored
        }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents =
        OnboardingLandingPageIntents.Error(throwable)
}
