package com.zendemex.single.week.view.storeholder

import com.zendemex.single.week.view.model.SingleWeekEvent
import com.zendemex.single.week.view.model.SingleWeekState
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

/**
 * Holds the single week store with its events and state.
 */
class SingleWeekStoreHolder(
    editDeliveryStore: Store<SingleWeekEvent, Unit, SingleWeekState>
) : ViewModelStoreHolder<SingleWeekEvent, SingleWeekState, Unit>(editDeliveryStore)
