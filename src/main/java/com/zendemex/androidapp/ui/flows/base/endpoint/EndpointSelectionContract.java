/*
 * A view contract with one call: a free-text dialog showing the available options.
 */
package com.zendemex.androidapp.ui.flows.base.endpoint;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface EndpointSelectionContract {
    public interface View extends UIView {
        void showFreeTextDialog(String availableOptions);
    }
}
