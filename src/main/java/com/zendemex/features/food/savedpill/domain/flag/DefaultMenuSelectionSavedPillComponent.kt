/*
 * Keeps a save state for each week in one mutable map, and the subject publishes that same map
 * again after every update. Observers read out a single week's state, use IDLE when the week has
 * no entry, and drop repeated values. Whether interactions are enabled is worked out from that
 * per-week stream.
 */
package com.zendemex.features.food.savedpill.domain.flag

import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class DefaultMenuSelectionSavedPillComponent : MenuSelectionSavedPillComponent, SaveStateComponent {

    private val savedSelectionHashMap = mutableMapOf<String, SaveState>()
    /**
     * Seeded with the empty map, so a new subscriber gets a value at once and sees IDLE for any
     * week.
     */
    private val stateChannel = BehaviorSubject.createDefault<Map<String, SaveState>>(savedSelectionHashMap)

    override fun update(state: SaveState, weekId: String) {
        savedSelectionHashMap[weekId] = state
        stateChannel.onNext(savedSelectionHashMap)
    }

    override fun observe(weekId: String): Observable<SaveState> {
        // Because the map itself is emitted again each time, distinctUntilChanged compares the
        // extracted SaveState, so updates to other weeks do not re-emit here.
        return stateChannel.map {
            it[weekId] ?: SaveState.IDLE
        }.distinctUntilChanged()
    }

    override fun observeInteractionsEnabled(weekId: String): Observable<Boolean> {
        // False only while SAVING.
        return observe(weekId).map { it != SaveState.SAVING }
    }
}
