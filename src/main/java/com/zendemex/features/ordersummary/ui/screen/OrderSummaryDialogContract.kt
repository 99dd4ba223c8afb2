/*
 * Declares the view side of the order summary dialog: showing a loaded model, expanding the sheet
 * when shown, and closing it.
 */
package com.zendemex.features.ordersummary.ui.screen

import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface OrderSummaryDialogContract {
    interface View : MvpView, ProgressLoad {
        fun setUi(model: OrderSummaryUiModel)
        fun setOnShowListenerToExpandDialog()
        fun dismiss()
    }
}
