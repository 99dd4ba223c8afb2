/*
 * Opens a week's collection in edit mode from My Deliveries, first moving the pager to the right
 * week when needed. bind stores providers for the view and the state, and the view and state
 * properties call them on each access, so they give current values rather than copies taken at
 * bind time. openEditWeekInEditMode navigates at once when the week is already current; otherwise
 * it swipes and navigates when scrolling ends.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.food.menu.api.WeekId

/**
 * Layer responsible for navigating to a week's collection in edit mode
 */
class DefaultEditWeekNavigationComponent : EditWeekNavigationComponent {

    /**
     * Set only by bind, so reading view or state before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewProvider: () -> MyDeliveriesContract.View?
    private lateinit var stateProvider: () -> MyDeliveriesState
    private val view: MyDeliveriesContract.View? get() = viewProvider.invoke()
    private val state: MyDeliveriesState get() = stateProvider.invoke()

    override fun bind(viewProvider: () -> MyDeliveriesContract.View?, stateProvider: () -> MyDeliveriesState) {
        this.viewProvider = viewProvider
        this.stateProvider = stateProvider
    }

    override fun openEditWeekInEditMode(weekId: String, subscription: Subscription?, collection: String) {
        when {
            weekId.isNotEmpty() -> {
                val deliveryWeek = state.currentDelivery
                // If the requested week is the current delivery, there is no swipe. Otherwise
                // navigation waits for the ScrollEndListener, and a null view drops the request.
                if (weekId == deliveryWeek?.id) {
                    goToEditMode(weekId, subscription, collection)
                } else {
                    view?.swipeToWeek(weekId, object : MyDeliveriesContract.ScrollEndListener {
                        override fun onScrollEnd() {
                            goToEditMode(weekId, subscription, collection)
                        }
                    })
                }
            }
            // An empty weekId falls back to the first editable week, and if there is none, nothing
            // happens.
            weekId.isEmpty() -> state.firstEditableWeek?.let { firstEditableWeekId ->
                view?.swipeToWeek(firstEditableWeekId, object : MyDeliveriesContract.ScrollEndListener {
                    override fun onScrollEnd() {
                        goToEditMode(firstEditableWeekId, subscription, collection)
                    }
                })
            }
        }
    }

    private fun goToEditMode(weekId: String, subscription: Subscription?, collection: String) {
        // No WeekId can be built without a subscription id, so a null subscription or id skips
        // navigation without any feedback.
        subscription?.id?.run {
            val navigationWeekId = WeekId(weekId, this)
            view?.navigateToCollection(navigationWeekId, collection)
        }
    }
}
