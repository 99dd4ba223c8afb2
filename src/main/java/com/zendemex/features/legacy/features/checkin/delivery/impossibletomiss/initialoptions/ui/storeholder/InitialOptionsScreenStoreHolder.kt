/*
 * Builds the holder for the initial options screen's store and starts that store with the week id
 * read from saved navigation state. The Init event is sent once, while the holder is being
 * constructed.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState

class InitialOptionsScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    initialOptionsScreenStore: Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState>,
) : ViewModelStoreHolder<InitialOptionsScreenEvent, InitialOptionsScreenState, Unit>(
    initialOptionsScreenStore
) {
    /**
     * checkNotNull throws IllegalStateException if "weekId" is missing, so construction fails
     * instead of starting the store without a week.
     */
    private val weekId: String = checkNotNull(savedStateHandle["weekId"])

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this must
        // stay below weekId or it would read the field before it is assigned.
        store.accept(InitialOptionsScreenEvent.Ui.Init(weekId))
    }
}
