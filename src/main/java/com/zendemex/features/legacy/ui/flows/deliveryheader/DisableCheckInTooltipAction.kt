/*
 * A zero-argument action that, when invoked, has the presenter disable the check-in tooltip and
 * record its dismissal event.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal class DisableCheckInTooltipAction(private val presenter: DeliveryHeaderPresenter) :
    Function0<Unit> by ({
        presenter.disableDeliveryCheckInTooltipWithDismissalEvent()
    })
