package com.zendemex.support.mvi

import io.reactivex.rxjava3.core.Observable

/**
 * An MviViewModel has the responsibility to process every user action,
 * produce a new state and notify its host.
 *
 * The intent dispatch is the gateway used by the controller to notify the MviViewModel about an
 * action which can lead to a new state. Because 'user actions' are not generated just from
 * the user, the I keyword is used as a general indicator for an source of intent.
 *
 * A new state is produced for every user action and is observed by the host;
 * conventionally the host of the view model is the UI.
 *
 * The communication between the view model and its host is based on methods that fall under the
 * definition of a unidirectional data flow, i.e., the user action is going from the view and
 * the new state is sent from MviViewModel.
 *
 */

interface MviViewModel<I : Intent, S : State, E : Effect> {
    /**
     * Holds the latest state, so a newly bound view renders right away.
     */
    val state: Observable<S>
    /**
     * Effects are not replayed to views that subscribe later.
     */
    val effects: Observable<E>
}
