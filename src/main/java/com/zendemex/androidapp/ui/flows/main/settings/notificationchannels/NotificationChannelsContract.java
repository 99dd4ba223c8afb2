/*
 * Declares a list view whose presenter signals either one changed position or a change to the
 * whole data set.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface NotificationChannelsContract {
    public interface View extends UIView {

      void notifyItemChanged(int position);

      void notifyDataSetChanged();
    }
}
