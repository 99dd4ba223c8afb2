/*
 * Holds shared Rx subjects through which delivery events are pushed with onNext and observed by
 * subscribers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class MyDeliveriesPublisher {
    /**
     * PublishSubject sends only items emitted after a subscriber joins;
     * FeatureDiscoveryShownHandler pushes a delivery id here.
     */
    val showFeatureDiscoveryForDeliveryTrackingSubject: Subject<String> = PublishSubject.create()
    val showEarlyCheckInTooltipSubject: Subject<MyDeliveriesEarlyCheckInUiModel.Tooltip> = PublishSubject.create()
    val showDeliveryCheckInTooltipSubject: Subject<String> = PublishSubject.create()
    /**
     * BehaviorSubject replays its latest value to each new subscriber; it starts empty, so nothing
     * arrives before the first onNext.
     */
    val isEarlyCheckInSnackbarShowing: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Also a BehaviorSubject, so late subscribers still receive the most recent WeekId.
     */
    val checkPaymentMethodSubject: BehaviorSubject<WeekId> = BehaviorSubject.create()
}
