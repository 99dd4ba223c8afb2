/*
 * Toggles week-navigation swiping on the deliveries screen as the header expands or collapses:
 * swiping is enabled while the header is expanded and disabled while it is collapsed. bind must
 * run before either callback, because view and state are read through lateinit providers that
 * throw if unset.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.MyDeliveriesAssociate
import timber.log.Timber

class DeliveryHeaderDelegate : MyDeliveriesAssociate {

    /**
     * Calls the provider on every access, so the current view is always used; when it is null, the
     * view call is skipped.
     */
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

    fun onHeaderExpanded() {
        Timber.tag("MyDeliveriesPresenter").i("onHeaderExpanded")
        view?.enableWeekNavigationSwiping(isUserDraggingEnabled = true)
    }

    fun onHeaderCollapsed() {
        // Reads the state only; fails if the delegate has not been bound yet.
        state
        Timber.tag("MyDeliveriesPresenter").i("onHeaderCollapsed")
        view?.enableWeekNavigationSwiping(isUserDraggingEnabled = false)
    }

    companion object
}
