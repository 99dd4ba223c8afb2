/*
 * Backs the delivery-issues screen of the negative flow. It wraps the shared negative-flow store
 * and, as soon as it is created, tells that store which week and which option the screen is for.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeOption

class DeliveryIssuesScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    negativeFlowScreenStore: Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>,
) : ViewModelStoreHolder<NegativeFlowScreenEvent, NegativeFlowScreenState, Unit>(negativeFlowScreenStore) {
    /**
     * Read once from the saved state. checkNotNull throws IllegalStateException when the "weekId"
     * argument is absent, so the holder cannot be built without it.
     */
    private val weekId = checkNotNull(savedStateHandle.get<String>("weekId"))

    init {
        store.accept(NegativeFlowScreenEvent.Ui.Init(weekId, NegativeOption.DELIVERY))
    }
}
