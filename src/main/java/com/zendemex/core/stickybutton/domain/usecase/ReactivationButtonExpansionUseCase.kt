/*
 * Keeps the sticky reactivation button's expansion value as a stream that starts at 1 and gives
 * its latest value to each new observer.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ReactivationButtonExpansionUseCase : ObservableUseCase<Unit, Float> {
    private val expandBehaviour = BehaviorSubject.createDefault(1f)

    override fun observe(params: Unit): Observable<Float> = expandBehaviour

    fun setValue(value: Float) {
        // Equal values are not re-emitted. For example, setValue(1f) right after creation emits
        // nothing.
        if (value != expandBehaviour.value) {
            expandBehaviour.onNext(value)
        }
    }

    companion object
}
