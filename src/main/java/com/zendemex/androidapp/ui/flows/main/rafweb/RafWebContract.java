/*
 * Declares the view for a web page screen: it loads a URL with an extra value, opens a share
 * panel, sets its title, toggles debug mode, and reports or shows a no-internet state.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface RafWebContract {
    public interface View extends UIView, ProgressLoad {
      void showUrl(String url, String value);

      boolean isNoInternetConnectionShown();

      void openSharingPanel(String url);

      void setToolbarTitle(String title);

      void enableDebugMode(boolean enable);

      void showNoInternetState();
    }
}
