/*
 * Holds four RxJava PublishSubjects for delivery-action events; a PublishSubject replays nothing,
 * so observers get only events emitted after they subscribe.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonUiModel
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class DeliveryActionsPublisher {
    val unskipDeliverySubject: Subject<Unit> = PublishSubject.create()
    val manageWeekSubject: Subject<Unit> = PublishSubject.create()
    /**
     * Unlike the other three subjects, this one emits a WalletButtonUiModel payload instead of
     * Unit.
     */
    val emptyWalletSubject: Subject<WalletButtonUiModel> = PublishSubject.create()
    val deliveryCheckInSubject: Subject<Unit> = PublishSubject.create()
}
