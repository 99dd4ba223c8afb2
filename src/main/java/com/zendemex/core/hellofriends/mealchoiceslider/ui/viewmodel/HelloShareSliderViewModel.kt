/*
 * Holds the slider's screen state and sends its tracking events. loadInitialData pushes a state
 * wrapping the given model into a BehaviorSubject, which replays the latest state to anyone who
 * subscribes to states later. Tracking calls pass straight through to the helper, with an
 * entry-source map built by getDeeplinkData.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.viewmodel

import com.zendemex.core.hellofriends.mealchoiceslider.domain.tracking.HelloShareSliderTrackingHelper
import com.zendemex.core.hellofriends.mealchoiceslider.domain.tracking.HelloShareSliderTrackingHelper.ActionType
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderState
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HelloShareSliderViewModel(
    private val trackingHelper: HelloShareSliderTrackingHelper
) {
    /**
     * Created empty, so subscribers get nothing until loadInitialData runs; each later call
     * replaces the replayed state.
     */
    private val _states: BehaviorSubject<HelloShareSliderState> = BehaviorSubject.create()

    val states: Observable<HelloShareSliderState> = _states

    fun loadInitialData(uiModel: HelloShareSliderUiModel) {
        _states.onNext(HelloShareSliderState(uiModel = uiModel))
    }

    fun sendHelloShareSliderTracking(
        actionType: ActionType,
        subscriptionId: String,
        isFreebieIntoHelloShare: Boolean
    ) {
        // The entry-source map is rebuilt from the flag on every call.
        trackingHelper.sendFreebiesBannerEvent(
            actionType = actionType,
            subscriptionId = subscriptionId,
            entrySource = getDeeplinkData(isFreebieIntoHelloShare)
        )
    }

    /**
     * Origin is fixed, and the flag picks the type: true gives type "credit", false gives
     * "freebie".
     */
    fun getDeeplinkData(isFreebieIntoHelloShare: Boolean): Map<String, String> {
        return mapOf(
            "origin" to TRACKING_ORIGIN_MY_DELIVERIES_MEALCHOICE_SLIDER_APP,
            "type" to if (isFreebieIntoHelloShare) TRACKING_TYPE_CREDIT_POTS else TRACKING_TYPE_FREEBIES
        )
    }

    private companion object {
        const val TRACKING_ORIGIN_MY_DELIVERIES_MEALCHOICE_SLIDER_APP = "my-deliveries-mealchoice-slider-app"
        const val TRACKING_TYPE_CREDIT_POTS = "credit"
        const val TRACKING_TYPE_FREEBIES = "freebie"
    }
}
