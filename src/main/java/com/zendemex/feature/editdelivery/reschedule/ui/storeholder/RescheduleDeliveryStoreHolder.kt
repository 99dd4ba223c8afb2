/*
 * Reads the reschedule screen's arguments from saved state and starts its store with a single Init
 * event when the holder is created.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.holder.ViewModelStoreHolder

class RescheduleDeliveryStoreHolder(
    savedStateHandle: SavedStateHandle,
    rescheduleDeliveryStore: Store<RescheduleDeliveryEvent, Any, RescheduleDeliveryState>
) : ViewModelStoreHolder<RescheduleDeliveryEvent, RescheduleDeliveryState, Any>(rescheduleDeliveryStore) {

    /**
     * entryPoint, weekId and subscriptionId are required. If any is absent, error throws
     * IllegalStateException while the holder is being built.
     */
    private val entryPoint = savedStateHandle.get<EditDeliveryRoute.EntryPoint>("entryPoint") ?: error("Required value was null.")
    private val weekId = WeekId(
        savedStateHandle.get<String>("weekId") ?: error("Required value was null."),
        savedStateHandle.get<String>("subscriptionId") ?: error("Required value was null.")
    )
    /**
     * An absent title becomes empty, and an absent allowConfirmation becomes true.
     */
    private val title = savedStateHandle.get<String>("title") ?: ""
    private val allowConfirmation = savedStateHandle.get<Boolean>("allowConfirmation") ?: true
    /**
     * The route's filter is converted to the mapper's filter by constant name, with ALL when
     * absent. A route constant that has no same-named mapper constant makes valueOf throw
     * IllegalArgumentException.
     */
    private val utilizationFilter = DeliveryOneOffOptionsMapper.Filter.valueOf(
        (savedStateHandle.get<EditDeliveryRoute.UtilizationFilter>("utilizationFilter") ?: EditDeliveryRoute.UtilizationFilter.ALL).name
    )

    /**
     * Property initialisers above run first in declaration order, so every argument is ready when
     * Init is sent.
     */
    init {
        store.accept(RescheduleDeliveryEvent.Ui.Init(entryPoint, weekId, title, allowConfirmation, utilizationFilter))
    }
}
