/*
 * Defines what the order summary presenter may ask of its view: bind the model, expand the sheet
 * once it is shown, show progress, and close.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.screen

import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

public interface OrderSummaryDialogContract {
    public interface View : MvpView, ProgressLoad {
        public fun setUi(model: OrderSummaryUiModel)

        public fun setOnShowListenerToExpandDialog()

        public fun dismiss()
    }
}
