/*
 * Lists the callbacks the presenter uses to drive the reschedule dialog: switching panels,
 * rendering each panel's model, reporting errors and closing.
 */
package com.zendemex.features.legacy.features.hmt.ui

import com.zendemex.features.legacy.features.hmt.ui.model.AvailableSlotsUiModel
import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface RescheduleDeliveryDayContract {

    interface View : MvpView, ProgressLoad {

        fun close()

        fun showDelayView()

        fun showAvailableSlotsView()

        fun renderAvailableSlotsView(model: AvailableSlotsUiModel)
        fun hideRescheduleDeliveryDay()
        /**
         * isFromDelayView tells the view which panel to slide out before the confirmation appears.
         */
        fun showConfirmationView(model: RescheduleConfirmationUiModel, isFromDelayView: Boolean)
        fun showError(errorMessage: String)
        fun renderDelayView(model: DelayDialogUiModel)
    }
}
