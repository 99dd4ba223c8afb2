/*
 * Holds one hot subject per delivery action, so one side can push action events and others can
 * react. A PublishSubject delivers only to current subscribers, so events emitted before a
 * subscription are lost.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view

import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class DeliveryActionsPublisher {

    val deliveryCheckInSubject: Subject<Unit> = PublishSubject.create<Unit>()

    /**
     * This is the only subject here that carries a payload, the week it refers to.
     */
    val editableOrderSummarySubject: Subject<WeekId> = PublishSubject.create()

    val editDeliverySubject: Subject<Unit> = PublishSubject.create()

    val resizeDeliveryBoxSubject: Subject<Unit> = PublishSubject.create()

    val rescheduleDeliverySubject: Subject<Unit> = PublishSubject.create()

    val skipDeliverySubject: Subject<Unit> = PublishSubject.create()

    val unskipDeliverySubject: Subject<Unit> = PublishSubject.create<Unit>()
}
