/*
 * Declares the view of the discount-campaign dialog: it renders a DiscountCampaignDialogModel,
 * shows an error message, closes itself, and shows loading through ProgressLoad.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication;

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface CrmDiscountCommunicationDialogContract {
    public interface View extends MvpView, ProgressLoad {
        void renderModel(DiscountCampaignDialogModel discountCampaignDialogModel);

        void closeDialog();

        void showError(String str);
    }
}
