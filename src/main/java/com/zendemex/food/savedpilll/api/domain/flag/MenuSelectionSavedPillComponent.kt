/*
 * Contract to observe and update a SaveState for a week id string.
 */
package com.zendemex.food.savedpilll.api.domain.flag

import io.reactivex.rxjava3.core.Observable

interface MenuSelectionSavedPillComponent {
    fun observe(weekId: String): Observable<SaveState>

    fun update(state: SaveState, weekId: String)
}
