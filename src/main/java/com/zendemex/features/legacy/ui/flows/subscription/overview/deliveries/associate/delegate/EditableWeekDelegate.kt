/*
 * Reacts to the menu's edit-mode and week-meals callbacks by flagging the shared MyDeliveriesState
 * as in edit mode and hiding the browsing controls of the deliveries screen. The two modes differ
 * only in toolbar handling. Edit mode hides the delivery toolbar and its back arrow, while
 * week-meals mode makes the collapsing toolbar not collapsable and shows both. bind has to be
 * called first, because view and state come from lateinit providers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract.MyDeliveries.EditModeListener
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract.MyDeliveries.WeekMealsListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.MyDeliveriesAssociate

class EditableWeekDelegate : MyDeliveriesAssociate,
    EditModeListener,
    WeekMealsListener {

    private val view
        get() = viewProvider.invoke()
    private val state
        get() = stateProvider.invoke()
    private lateinit var viewProvider: () -> MyDeliveriesContract.View?
    private lateinit var stateProvider: () -> MyDeliveriesState

    override fun bind(
        viewProvider: () -> MyDeliveriesContract.View?,
        stateProvider: () -> MyDeliveriesState,
    ) {
        this.viewProvider = viewProvider
        this.stateProvider = stateProvider
    }

    override fun onEditModeEnabled() {
        // The flag is set before the view check, so the state reflects edit mode even when no view
        // is attached.
        state.editMode = true
        view?.let {
            it.isDeliveryToolbarVisible(isVisible = false)
            it.isDeliveryToolbarBackArrowVisible(isVisible = false)
            hideViewModeComponents(it)
        }
    }

    override fun onWeekMealsModeEnabled() {
        state.editMode = true
        view?.let {
            it.setCollapsingToolbarNotCollapsable()
            it.isDeliveryToolbarVisible(isVisible = true)
            it.isDeliveryToolbarBackArrowVisible(isVisible = true)
            this.hideViewModeComponents(it)
        }
    }

    /**
     * Shared by both modes: collapses navigation, stops dragging and week swiping, and clears both
     * snackbars so no view-mode controls stay active.
     */
    private fun hideViewModeComponents(deliveryView: MyDeliveriesContract.View) {
        deliveryView.collapseNavigation()
        deliveryView.enableUserDragging(isUserDraggingEnabled = false)
        deliveryView.enableWeekNavigationSwiping(isUserDraggingEnabled = false)
        deliveryView.dismissSnackbar()
        deliveryView.hideEarlyCheckInSnackbar()
    }
}
