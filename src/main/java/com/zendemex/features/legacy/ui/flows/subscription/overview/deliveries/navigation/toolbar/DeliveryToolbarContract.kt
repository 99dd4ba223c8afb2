/*
 * MVP view contract: a presenter binds a toolbar UI model and sets back-arrow visibility
 * separately.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.legacy.mvp.MvpView

interface DeliveryToolbarContract {
    interface View : MvpView {
        fun bind(model: DeliveryToolbarUiModel)
        fun isBackArrowVisible(isVisible: Boolean)
    }
}
