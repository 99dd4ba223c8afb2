/*
 * Extends the shared country selector view with closing the screen and relaunching the app, so a
 * single view object serves both contracts.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.country;

import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorContract;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface CountrySelectionContract {
    public interface View extends UIView, CountrySelectorContract.View {

        void close();

        void relaunchApp();
    }
}
