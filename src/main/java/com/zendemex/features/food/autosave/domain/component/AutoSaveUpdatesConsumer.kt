/*
 * Read side of the auto-save event stream; observers receive AutoSaveEvent values.
 */
package com.zendemex.features.food.autosave.domain.component

import io.reactivex.rxjava3.core.Observable

interface AutoSaveUpdatesConsumer {
    fun observe(): Observable<AutoSaveEvent>
}
