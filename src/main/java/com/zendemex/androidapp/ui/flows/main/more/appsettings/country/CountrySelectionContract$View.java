package com.zendemex.androidapp.ui.flows.main.more.appsettings.country;

import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorContract$View;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

/**
 * Combines the shared country selector view with the close and relaunch actions of this screen.
 */
public interface CountrySelectionContract$View extends UIView, CountrySelectorContract$View {

    void close();

    void relaunchApp();
}
