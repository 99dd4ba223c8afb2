/*
 * Declares the view for data tracking settings, which only sets the state of one switch.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking;

import com.zendemex.legacy.presentation.MvpView;

public interface DataTrackingContract {
    public interface View extends MvpView {
      void setSwitchEnabled(boolean isEnabled);
    }
}
