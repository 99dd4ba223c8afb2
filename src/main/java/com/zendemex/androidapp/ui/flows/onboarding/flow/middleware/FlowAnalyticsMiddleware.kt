/*
 * Sends one tracking event for each analytics intent and then emits Ignored, which the reducer
 * leaves without effect, so logging never changes state. A thrown exception becomes an Error
 * intent instead.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow.middleware

import com.zendemex.androidapp.ui.flows.onboarding.OnboardingTrackingHelper
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowIntent
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class FlowAnalyticsMiddleware(
    private val trackingHelper: OnboardingTrackingHelper
) : BaseMiddleware<OnboardingFlowIntent.Analytics, OnboardingFlowIntent, OnboardingFlowState>() {

    /**
     * Class token for the first type argument, Analytics, which covers the three log intents
     * handled below.
     */
    override val filterType = OnboardingFlowIntent.Analytics::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.Analytics,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // fromCallable defers the tracking call until subscription and emits the lambda's result,
        // which is Ignored whenever no exception is thrown.
        return Observable.fromCallable {
            when (intent) {
                is OnboardingFlowIntent.Analytics.LogLoginClick -> {
                    // Positions are zero-based but are sent one-based, so position 0 becomes
                    // page_1.
                    trackingHelper.sendOnLoginClickEvent("Onboarding Step Page", "page_${intent.position + 1}")
                }
                is OnboardingFlowIntent.Analytics.LogSelectPlanClick -> {
                    trackingHelper.sendOnSelectPlanClickEvent("Onboarding Step Page", "page_${intent.position + 1}")
                }
                is OnboardingFlowIntent.Analytics.LogShowScreen -> {
                    // Unlike the click events, the screen event sends the bare number: position 2
                    // becomes "3" with no page_ prefix.
                    trackingHelper.sendOnScreenDisplayedEvent("Onboarding Step Page", (intent.position + 1).toString())
                }
            }
            OnboardingFlowIntent.Ignored
        }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent =
        OnboardingFlowIntent.Error(throwable)
}
