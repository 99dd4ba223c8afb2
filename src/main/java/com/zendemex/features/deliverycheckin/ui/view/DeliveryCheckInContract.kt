/*
 * Declares what the delivery check-in MVP view must support: rendering a DeliveryCheckInUiModel,
 * showing progress through ProgressLoad, closing, and reacting to positive-reinforcement and early
 * check-in CTA clicks.
 */
package com.zendemex.features.deliverycheckin.ui.view

import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface DeliveryCheckInContract {
    interface View : MvpView, ProgressLoad {
        fun close()
        fun renderModel(model: DeliveryCheckInUiModel)
        fun handlePositiveReinforcementClick()
        fun handleEarlyCheckInCtaClick(targetDeliveryDateId: String)
    }
}
