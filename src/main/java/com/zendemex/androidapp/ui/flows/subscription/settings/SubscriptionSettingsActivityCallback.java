/*
 * Contract for a holder of subscription settings state and actions. Paired setters and getters
 * keep product options, the customer address, the menu-preferences redirect flag, an additional
 * note and address2comment. Going back, showing messages and a change confirmation dialog are also
 * exposed.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo;
import com.zendemex.domain.subscription.repository.model.CustomerAddress;
import com.zendemex.domain.subscription.repository.model.ProductOptions;
import com.zendemex.domain.subscription.repository.model.ProductType;

public interface SubscriptionSettingsActivityCallback {
    void setProductOptions(ProductOptions productOptions);

    ProductOptions getProductOptions();

    CustomerAddress getCustomerAddress();

    void setCustomerAddress(CustomerAddress customerAddress);

    void goBack();

    void setRedirectToMenuPreferences(boolean redirectToMenuPreferences);

    boolean getRedirectToMenuPreferences();

    /**
     * Delivery options can be set, but this contract has no getter for them.
     */
    void setDeliveryOption(DeliveryOptionInfo deliveryOptionInfo);

    void setAdditionalNote(String additionalNote);

    String getAdditionalNote();

    void setAddress2comment(String address2comment);

    String getAddress2comment();

    void showMessage(String message);

    /**
     * The listener type is nested in SubscriptionSettingsPresenter.
     */
    void showChangeConfirmationDialog(
                            ProductType productType,
                            SubscriptionSettingsPresenter.ChangeConfirmationListener listener
                        );
}
