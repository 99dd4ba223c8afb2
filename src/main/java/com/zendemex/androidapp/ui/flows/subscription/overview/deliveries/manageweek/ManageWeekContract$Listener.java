package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate;

/**
 * Callbacks that the manage-week screen raises to its host after an action.
 */
public interface ManageWeekContract$Listener {
    void reloadDeliveries(String deliveryId);

    void showChangeBoxSizeConfirmDialog(String boxSize);

    void showMessage(String message);

    /**
     * Receives the skipped week's DeliveryDate so the host can update that entry.
     */
    void onManageWeekSkipSuccess(DeliveryDate deliveryDate);

    void showDonateSuccessDialog(DeliveryDate deliveryDate);
}
