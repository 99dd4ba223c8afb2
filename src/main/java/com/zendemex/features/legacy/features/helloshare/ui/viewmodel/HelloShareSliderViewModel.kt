/*
 * Keeps the slider's screen state in a BehaviorSubject and forwards tracking events to the
 * tracking helper. loadInitialData publishes a state wrapping the given UI model, and states
 * replays the latest state to each new subscriber. Tracking calls attach an entry-source map that
 * getDeeplinkData builds from the credit flag.
 */
package com.zendemex.features.legacy.features.helloshare.ui.viewmodel

import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderState
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.freebies.HelloShareSliderTrackingHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HelloShareSliderViewModel(
    private val trackingHelper: HelloShareSliderTrackingHelper
) {

    /**
     * Starts empty, so subscribers see nothing until loadInitialData runs, and each later call
     * replaces the state they receive.
     */
    private val _states: BehaviorSubject<HelloShareSliderState> = BehaviorSubject.create()
    val states: Observable<HelloShareSliderState> = _states

    fun loadInitialData(uiModel: HelloShareSliderUiModel) {
        _states.onNext(HelloShareSliderState(uiModel = uiModel))
    }

    fun sendHelloShareSliderTracking(
        actionType: HelloShareSliderTrackingHelper.ActionType,
        subscriptionId: String,
        isCredit: Boolean,
    ) {
        trackingHelper.sendFreebiesBannerEvent(
            actionType = actionType,
            subscriptionId = subscriptionId,
            entrySource = getDeeplinkData(isCredit),
        )
    }

    /**
     * For isCredit = true this maps origin to the slider string and type to "credit". For false
     * the type is "freebie".
     */
    fun getDeeplinkData(isCredit: Boolean) = mapOf(
        DEEPLINK_ORIGIN_KEY to "my-deliveries-mealchoice-slider-app",
        DEEPLINK_TYPE_KEY to if (isCredit) "credit" else "freebie"
    )

    private companion object {
        private const val DEEPLINK_ORIGIN_KEY = "origin"
        private const val DEEPLINK_TYPE_KEY = "type"
    }
}
