/*
 * Holds four PublishSubjects that act as event channels for menu actions. Subscribers only receive
 * events emitted after they subscribe, because nothing is replayed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class MyMenuPublisher {
    val mealChoiceDoneSubject: Subject<String> = PublishSubject.create()
    val orderSummaryShowSubject: Subject<WeekId> = PublishSubject.create()
    val walletClickSubject: Subject<WeekId> = PublishSubject.create()
    val viewMenuClickSubject: Subject<WeekId> = PublishSubject.create()
}
