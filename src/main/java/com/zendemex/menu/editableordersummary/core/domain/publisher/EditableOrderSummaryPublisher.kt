/*
 * Broadcasts one-off editable order summary events, each tagged with its WeekId. Callers trigger
 * them through the two methods, and listeners subscribe to the matching read-only streams.
 */
package com.zendemex.menu.editableordersummary.core.domain.publisher

import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class EditableOrderSummaryPublisher {
    /**
     * Nothing is replayed, so a subscriber only gets events sent after it subscribes.
     */
    private val _showMealChoiceError = PublishSubject.create<WeekId>()
    val showMealChoiceError: Observable<WeekId> get() = _showMealChoiceError

    private val _close = PublishSubject.create<WeekId>()
    val close: Observable<WeekId> get() = _close

    fun showMealChoiceError(weekId: WeekId) {
        _showMealChoiceError.onNext(weekId)
    }

    fun close(weekId: WeekId) {
        _close.onNext(weekId)
    }
}
