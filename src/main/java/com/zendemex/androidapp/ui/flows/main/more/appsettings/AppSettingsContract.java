/*
 * Declares the view for app settings: it opens the open-source licenses and shows or hides version
 * information.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import com.zendemex.legacy.presentation.MvpView;

public interface AppSettingsContract {
    public interface View extends MvpView {

        void openOpenSourceLicenses();

        void showVersionInfo(boolean visible);
    }
}
