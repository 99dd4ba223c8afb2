/*
 * Passes meal-choice-error and close events, each tagged with a week id, to subscribers through
 * two subjects exposed only as Observables.
 */
package com.zendemex.food.editableordersummary.domain.publisher

import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class EditableOrderSummaryPublisher {

    /**
     * A PublishSubject keeps no value, so late subscribers miss earlier events.
     */
    private val _showMealChoiceError = PublishSubject.create<WeekId>()
    private val _close = PublishSubject.create<WeekId>()

    val showMealChoiceError: Observable<WeekId> = _showMealChoiceError
    val close: Observable<WeekId> = _close

    fun showMealChoiceError(weekId: WeekId) {
        _showMealChoiceError.onNext(weekId)
    }

    fun close(weekId: WeekId) {
        _close.onNext(weekId)
    }
}
