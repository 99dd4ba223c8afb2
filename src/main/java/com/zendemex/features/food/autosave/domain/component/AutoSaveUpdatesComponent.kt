/*
 * Hot event bus for auto-save outcomes: produce pushes into a PublishSubject and observe hands out
 * that same subject. Subscribers therefore see only events sent after they subscribe.
 */
package com.zendemex.features.food.autosave.domain.component

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class AutoSaveUpdatesComponent : AutoSaveUpdatesConsumer, AutoSavesUpdatesProducer {
    private val internalState = PublishSubject.create<AutoSaveEvent>()
    override fun observe(): Observable<AutoSaveEvent> = internalState
    override fun produce(autoSaveEvent: AutoSaveEvent) {
        internalState.onNext(autoSaveEvent)
    }
}
