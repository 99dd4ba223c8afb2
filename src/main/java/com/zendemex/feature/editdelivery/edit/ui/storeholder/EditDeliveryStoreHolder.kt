/*
 * Reads the navigation arguments from SavedStateHandle when the holder is built. It then sends the
 * store one Init event carrying the week, the entry point and the onboarding flag. The weekId and
 * subscriptionId arguments together form one WeekId.
 */
package com.zendemex.feature.editdelivery.edit.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class EditDeliveryStoreHolder(
    savedStateHandle: SavedStateHandle,
    editDeliveryStore: Store<EditDeliveryEvent, Any, EditDeliveryState>
): ViewModelStoreHolder<EditDeliveryEvent, EditDeliveryState, Any>(editDeliveryStore) {

    /**
     * checkNotNull throws IllegalStateException if an argument is missing, so building the holder
     * fails at once instead of going on with nulls.
     */
    private val weekId = WeekId(
        checkNotNull(savedStateHandle.get<String>("weekId")),
        checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    )
    private val entryPoint = checkNotNull(savedStateHandle.get<EditDeliveryRoute.EntryPoint>("entry_point"))
    private val forceShowOnboarding = checkNotNull(savedStateHandle.get<Boolean>("forceShowOnboarding"))

    /**
     * Kotlin runs property initializers before this init block, so all three values are set here.
     * The block sends Init once for each holder instance.
     */
    init {
        store.accept(EditDeliveryEvent.Ui.Init(weekId, entryPoint, forceShowOnboarding))
    }
}
