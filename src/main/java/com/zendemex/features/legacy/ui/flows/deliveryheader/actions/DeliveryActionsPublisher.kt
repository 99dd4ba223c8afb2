/*
 * Holds four PublishSubjects for pushing and observing delivery header actions. Subscribers
 * receive only events emitted after subscribing, since nothing is replayed.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions

import com.zendemex.domain.delivery.model.WeekId

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class DeliveryActionsPublisher {
    val unskipDeliverySubject: Subject<Unit> = PublishSubject.create()
    val editDeliverySubject: Subject<Unit> = PublishSubject.create()
    val deliveryCheckInSubject: Subject<Unit> = PublishSubject.create()
    val editableOrderSummarySubject: Subject<WeekId> = PublishSubject.create()
}
