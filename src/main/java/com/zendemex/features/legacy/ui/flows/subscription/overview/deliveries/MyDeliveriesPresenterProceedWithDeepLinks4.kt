/*
 * Passes every DeepLinkAction it receives to the presenter's onDeepLinkAction, acting as a
 * function-typed bridge to that method.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.route.deeplink.model.action.DeepLinkAction

private class MyDeliveriesPresenterProceedWithDeepLinks4(
    private val presenter: MyDeliveriesPresenter,
) : (DeepLinkAction) -> Unit {

    override fun invoke(action: DeepLinkAction) = presenter.onDeepLinkAction(action)

}
