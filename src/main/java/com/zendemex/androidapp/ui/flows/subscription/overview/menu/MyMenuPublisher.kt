/*
 * Holds a PublishSubject of strings for meal-choice-done events, and subscribers get only values
 * emitted after they subscribe.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class MyMenuPublisher {

    val mealChoiceDoneSubject: Subject<String> = PublishSubject.create()
}
