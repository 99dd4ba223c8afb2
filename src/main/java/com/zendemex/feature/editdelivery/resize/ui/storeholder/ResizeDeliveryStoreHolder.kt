/*
 * Starts the resize-delivery store for a view model. Construction reads the entry point, week id
 * and subscription id from the saved navigation arguments, then sends one Init event that carries
 * them.
 */
package com.zendemex.feature.editdelivery.resize.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class ResizeDeliveryStoreHolder(
    savedStateHandle: SavedStateHandle,
    resizeDeliveryStore: Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState>
) : ViewModelStoreHolder<ResizeDeliveryEvent, ResizeDeliveryState, Unit>(resizeDeliveryStore) {

    /**
     * Each argument is required, so a missing key fails construction with IllegalStateException
     * before any event is sent.
     */
    private val entryPoint = savedStateHandle.get<EditDeliveryRoute.EntryPoint>("entryPoint") ?: error("Required value was null.")
    private val weekId = WeekId(
        savedStateHandle.get<String>("weekId") ?: error("Required value was null."),
        savedStateHandle.get<String>("subscriptionId") ?: error("Required value was null.")
    )

    /**
     * Runs after the property initializers above, so both values are set when Init is sent.
     */
    init {
        store.accept(ResizeDeliveryEvent.Ui.Init(entryPoint, weekId))
    }
}
