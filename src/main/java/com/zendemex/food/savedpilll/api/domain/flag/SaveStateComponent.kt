package com.zendemex.food.savedpilll.api.domain.flag

import io.reactivex.rxjava3.core.Observable

/**
 * A component that determines whether the user is able to interact with the menu selection.
 */
interface SaveStateComponent {
    /**
     * Emits whether the menu selection for the given week can be interacted with.
     */
    fun observeInteractionsEnabled(weekId: String): Observable<Boolean>
}
