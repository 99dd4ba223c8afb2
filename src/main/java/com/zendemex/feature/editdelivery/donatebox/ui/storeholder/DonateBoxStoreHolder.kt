/*
 * A Hilt view model that reads the week and subscription ids from saved state. It then sends its
 * store one init event for that week when it is created.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class DonateBoxStoreHolder @Inject constructor(
    savedStateHandle: SavedStateHandle,
    donateBoxStore: Store<DonateBoxEvent, Any, DonateBoxState>
) : ViewModelStoreHolder<DonateBoxEvent, DonateBoxState, Any>(donateBoxStore) {

    /**
     * Both saved-state keys must be present. If either is missing, error throws
     * IllegalStateException while the view model is being built.
     */
    private val weekId: WeekId = WeekId(
        id = savedStateHandle["weekId"]
            ?: error("Required value was null."),
        subscriptionId = savedStateHandle["subscriptionId"]
            ?: error("Required value was null.")
    )

    /**
     * This block must stay below weekId, because Kotlin runs property initializers and init blocks
     * in source order.
     */
    init {
        store.accept(DonateBoxEvent.Ui.Init(weekId))
    }
}
