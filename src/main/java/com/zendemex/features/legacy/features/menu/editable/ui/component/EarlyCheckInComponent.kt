/*
 * Passes the early check-in snackbar visibility from the shared deliveries publisher on to the
 * editable menu view. Binding starts one subscription, which runs through withDefaultSchedulers
 * and is registered with subscribeToDisposeLater.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher
import com.zendemex.rx.extensions.withDefaultSchedulers

class EarlyCheckInComponent(
    private val myDeliveriesPublisher: MyDeliveriesPublisher
) : BaseEditableMenuAssociate(), MyMenuContract.EarlyCheckIn.Internal {

    override fun onBind() {
        super.onBind()
        observeSnackBarVisibility()
    }

    private fun observeSnackBarVisibility() {
        // Each Boolean that is emitted goes straight to the view, and it is skipped while no view
        // is attached.
        myDeliveriesPublisher.isEarlyCheckInSnackbarShowing
            .withDefaultSchedulers()
            .subscribeToDisposeLater { isShowing ->
                view?.onSnackBarVisibilityChange(isShowing)
            }
    }
}
