/*
 * Holds a PublishSubject of strings, so subscribers get only values emitted after they subscribe.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class MyMenuPublisher {
    val mealChoiceDoneSubject: Subject<String> = PublishSubject.create()
}
