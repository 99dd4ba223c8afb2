/*
 * Opens the browse-by-category screen for a week, with an optional subcategory, after making sure
 * the pager shows that week. It follows the same flow as the edit-mode component. Providers stored
 * by bind yield the current view and state on each access. The target week decides whether to
 * navigate immediately or after the swipe finishes.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.food.menu.api.WeekId

/**
 * Layer responsible for navigating to the browse by category screen
 */
class DefaultOpenBrowseNavigationComponent : BrowseNavigationComponent {

    /**
     * Assigned only in bind, so any call before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var viewProvider: () -> MyDeliveriesContract.View?
    private lateinit var stateProvider: () -> MyDeliveriesState
    private val view: MyDeliveriesContract.View? get() = viewProvider.invoke()
    private val state: MyDeliveriesState get() = stateProvider.invoke()

    override fun bind(viewProvider: () -> MyDeliveriesContract.View?, stateProvider: () -> MyDeliveriesState) {
        this.viewProvider = viewProvider
        this.stateProvider = stateProvider
    }

    override fun openBrowseByCategoryScreen(weekId: String, subscriptionId: String, category: String, subcategory: String?) {
        when {
            weekId.isNotEmpty() -> {

                val deliveryWeek = state.currentDelivery

                // A weekId equal to the current delivery's id navigates straight away; any other
                // id swipes first and navigates in onScrollEnd. With a null view, neither happens.
                if (weekId == deliveryWeek?.id) {
                    goToBrowse(weekId, subscriptionId, category, subcategory)
                } else {
                    view?.swipeToWeek(weekId, object : MyDeliveriesContract.ScrollEndListener {
                        override fun onScrollEnd() {
                            goToBrowse(weekId, subscriptionId, category, subcategory)
                        }
                    })
                }
            }
            // An empty weekId means the first editable week, and with none, nothing is opened.
            weekId.isEmpty() -> state.firstEditableWeek?.let { firstEditableWeekId ->
                view?.swipeToWeek(firstEditableWeekId, object : MyDeliveriesContract.ScrollEndListener {
                    override fun onScrollEnd() {
                        goToBrowse(firstEditableWeekId, subscriptionId, category, subcategory)
                    }
                })
            }
        }
    }

    private fun goToBrowse(weekId: String, subscriptionId: String, category: String, subcategory: String?) {
        // Pairs the week with the caller's subscriptionId to build the navigation key.
        val navigationWeekId = WeekId(weekId, subscriptionId)
        view?.navigateToBrowseScreen(navigationWeekId, category, subcategory)
    }
}
