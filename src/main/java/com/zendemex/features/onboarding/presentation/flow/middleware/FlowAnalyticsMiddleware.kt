/*
 * Handles only the Analytics intents of the onboarding flow, sending each to a private tracker
 * that calls OnboardingTrackingHelper with the ONBOARDING source and then emits Ignored, so
 * analytics never produce a state-changing intent. The tracking calls run only on subscription,
 * because they sit inside fromCallable, fromAction or defer. The select-plan and show-screen
 * events first resolve the guest-home revamp flag through validatePageNumber, which may shift the
 * position. getErrorHandler maps a throwable to an Error intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.onboarding.domain.OnboardingTrackingHelper
import com.zendemex.features.onboarding.domain.model.OnboardingTrackingSource.ONBOARDING
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class FlowAnalyticsMiddleware(
    private val trackingHelper: OnboardingTrackingHelper,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase
) : BaseMviMiddleware<OnboardingFlowIntent.Analytics, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType(): Class<OnboardingFlowIntent.Analytics> = OnboardingFlowIntent.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent = OnboardingFlowIntent.Error(throwable)

    override fun processIntent(
        intent: OnboardingFlowIntent.Analytics,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // This when is used as an expression with no else branch, so any new Analytics subtype
        // needs a branch here before the code compiles.
        return when (intent) {
            is OnboardingFlowIntent.Analytics.LogLoginClick -> trackLoginClickEvent()
            is OnboardingFlowIntent.Analytics.LogSelectPlanClick -> trackSelectPlanEvent(intent)
            is OnboardingFlowIntent.Analytics.LogShowScreen -> trackOpenScreenEvent(intent)
            is OnboardingFlowIntent.Analytics.LogOnboardDiscountSelectionResult -> trackOnboardingSelectionResultEvent(intent)
            is OnboardingFlowIntent.Analytics.LogCountrySelectorClick -> trackCountrySelectorClickEvent()
        }
    }

    /**
     * A login click sends two events, the login click and then the onboarding-finish event, and
     * emits Ignored after both.
     */
    private fun trackLoginClickEvent(): Observable<OnboardingFlowIntent> = Observable.fromCallable {
        trackingHelper.sendOnLoginClickEvent(ONBOARDING)
        trackingHelper.sendAdjustOnboardingFinishEvent(ONBOARDING)
        OnboardingFlowIntent.Ignored
    }

    /**
     * The page label gets a "page_" prefix. For example, position 0 with the revamp off becomes 1
     * and is sent as "page_1", while with the revamp on it stays "page_0".
     */
    private fun trackSelectPlanEvent(intent: OnboardingFlowIntent.Analytics.LogSelectPlanClick): Observable<OnboardingFlowIntent> {
        return intent.position.validatePageNumber()
            .map(Int::toString)
            .flatMapObservable {
                Observable.fromCallable {
                    trackingHelper.sendOnSelectPlanClickEvent(pageNumber = "page_$it", source = ONBOARDING)
                    trackingHelper.sendAdjustOnboardingFinishEvent(ONBOARDING)
                    OnboardingFlowIntent.Ignored
                }
            }
    }

    /**
     * Unlike the select-plan event, the page number is sent without a prefix. sendOpenScreenEvent
     * runs only after the screen-displayed event completes, and Ignored is emitted last. If the
     * flag lookup fails, neither event is sent.
     */
    private fun trackOpenScreenEvent(intent: OnboardingFlowIntent.Analytics.LogShowScreen): Observable<OnboardingFlowIntent> {
        return intent.position.validatePageNumber()
            .map(Int::toString)
            .flatMapCompletable {
                Completable.fromAction {
                    trackingHelper.sendOnScreenDisplayedEvent(
                        pageNumber = it,
                        source = ONBOARDING
                    )
                }
            }
            .andThen(
                Completable.defer {
                    Completable.fromAction {
                        trackingHelper.sendOpenScreenEvent(ONBOARDING)
                    }
                }
            )
            .andThen(Observable.defer { Observable.just(OnboardingFlowIntent.Ignored) })
    }

    /**
     * This event does not depend on the revamp flag or the page position; it sends only whether
     * the discount was accepted.
     */
    private fun trackOnboardingSelectionResultEvent(intent: OnboardingFlowIntent.Analytics.LogOnboardDiscountSelectionResult): Observable<OnboardingFlowIntent> =
        Observable.fromCallable {
            trackingHelper.sendOnDiscountSelectionEvent(
                discountAccepted = intent.discountAccepted,
                source = ONBOARDING
            )
            OnboardingFlowIntent.Ignored
        }

    private fun trackCountrySelectorClickEvent(): Observable<OnboardingFlowIntent> = Observable.fromCallable {
        trackingHelper.sendOnCountrySelectorClickEvent(source = ONBOARDING)
        OnboardingFlowIntent.Ignored
    }

    // Without the guest home revamp the tracked page number is shifted by one.
    private fun Int.validatePageNumber(): Single<Int> = isGuestHomeRevampEnabledUseCase.get(Unit).map {
        // inc returns a new value and leaves the receiver unchanged, so position 2 with the revamp
        // off yields 3.
        if (it) this else this.inc()
    }
}
