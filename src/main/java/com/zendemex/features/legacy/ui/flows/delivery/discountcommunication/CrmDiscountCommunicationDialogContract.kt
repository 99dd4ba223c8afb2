/*
 * View half of the discount dialog's MVP contract. Through it the presenter drives rendering,
 * dismissal and error display, and ProgressLoad supplies progress.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication

import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface CrmDiscountCommunicationDialogContract {

    interface View : MvpView, ProgressLoad {

        fun renderModel(model: DiscountCampaignDialogModel)

        fun closeDialog()

        fun showError(errorMessage: String?)
    }
}
