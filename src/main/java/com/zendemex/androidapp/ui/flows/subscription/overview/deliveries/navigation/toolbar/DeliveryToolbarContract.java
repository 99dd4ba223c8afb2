/*
 * Declares a toolbar view whose one operation binds a DeliveryToolbarUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar;

import com.zendemex.legacy.presentation.MvpView;

public interface DeliveryToolbarContract {
    public interface View extends MvpView {

       void bind(DeliveryToolbarUiModel uiModel);
    }
}
